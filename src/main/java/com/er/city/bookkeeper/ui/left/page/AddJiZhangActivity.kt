/*
 * Lets the user record one income or expense entry and save it through LeftViewModel. onCreate
 * reads the ledger type from the launching intent and builds one JiZhangEntity. It then wires the
 * views so that each one edits that single entity: the income/expense tabs, two icon grids, the
 * remark field, the ledger bottom sheet, and the numeric keyboard's date and amount. The
 * keyboard's complete action hands the entity to the view model. The model's loading, message and
 * success LiveData then drive a progress dialog, toasts and closing the screen. The entity is
 * lateinit, so it has to be built before any listener or tab update reads it.
 */
package com.er.city.bookkeeper.ui.left.page

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.annotation.JiZhangType
import com.er.city.bookkeeper.databinding.ActivityAddJizhangBinding
import com.er.city.bookkeeper.databinding.ItemRclPickZhangbenBinding
import com.er.city.bookkeeper.databinding.ItemRclShouruZhichuIconBinding
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.entity.JiZhangEntity
import com.er.city.bookkeeper.extension.dp2px
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.show
import com.er.city.bookkeeper.recycler.bindAdapter
import com.er.city.bookkeeper.resources.getJiZhangTypeIcon
import com.er.city.bookkeeper.resources.getJiZhangTypeWithText
import com.er.city.bookkeeper.resources.getShouRuIcons
import com.er.city.bookkeeper.resources.getShouRuIconsWithText
import com.er.city.bookkeeper.resources.getZhiChuIcons
import com.er.city.bookkeeper.resources.getZhiChuIconsWithText
import com.er.city.bookkeeper.ui.home.page.GridItemDecoration
import com.er.city.bookkeeper.ui.left.LeftViewModel
import com.er.city.bookkeeper.util.StatusBarUtil
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import java.text.DecimalFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.leefeng.promptlibrary.PromptDialog

class AddJiZhangActivity : AppCompatActivity() {
    /**
     * 支出和收入选中图标的位置
     */
    private var shouRuIconIndex = 0
    /**
     * Both indexes start at 0, so the first cell of each grid is drawn selected until the user
     * taps another.
     */
    private var zhiChuIconIndex = 0
    private val binding by ActivityViewBinding(ActivityAddJizhangBinding::class.java, this)
    private val model by viewModels<LeftViewModel>()
    /**
     * Created on first use; it is shown while the view model reports a save in progress.
     */
    private val promptDialog by lazy { PromptDialog(this) }

    companion object {
        /**
         * Key of the int extra holding the ledger type; when the extra is absent it reads as -1
         * and the screen closes at once.
         */
        const val JIZHANG_TYPE = "jizhang_type"
    }

    /**
     * Replaced by the intent value in onCreate and by the bottom-sheet pick. It is also used
     * directly as an index into getJiZhangTypeIcon().
     */
    @JiZhangType
    private var jiZhangType = JiZhangType.JIZHANG_DEFAULT

    /**
     * Last icon picked in each grid, kept apart so that switching between the income and expense
     * tabs puts that tab's own choice back into the entity.
     */
    private var zhichuIcon = R.mipmap.aa_zhichu_shuma
    private var shouruIcon = R.mipmap.aa_shouru_gongzi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        // -1 is the fallback for a missing extra. Returning right after finish skips all setup, so
        // none of the lateinit fields get assigned.
        val intExtra = intent.getIntExtra(JIZHANG_TYPE, -1)
        LogUtils.d("jiZhangType = $intExtra")
        if (intExtra == -1) {
            finish()
            return
        }
        jiZhangType = intExtra
        binding.apply {
            // Must run first: updateShouruZhiChuChecked and every listener below read the lateinit
            // jiZhangEntity.
            initJiZhangEntity()
            numkeyBord.setActivity(this@AddJiZhangActivity)
            ivBack.setOnClickListener { finish() }
            // Applies the expense tab at start, since the new entity has isIncome set to false.
            updateShouruZhiChuChecked(this@apply)

            tvShouRu.setOnClickListener {
                jiZhangEntity.isIncome = true
                updateShouruZhiChuChecked(this@apply)
            }

            tvZhiChu.setOnClickListener {
                jiZhangEntity.isIncome = false
                updateShouruZhiChuChecked(this@apply)
            }

            // The header icon is looked up with the ledger type value used as a list index.
            ivZhangBen.setImageResource(getJiZhangTypeIcon()[jiZhangType].first)
            ivZhangBen.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            initBottomSheet()

            // Dispatchers.Main queues this work, so the grids and the ledger list are filled after
            // onCreate returns rather than inline.
            GlobalScope.launch(Dispatchers.Main) {
                initList()
            }

            edtRemark.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The remark is copied on every edit, so the entity already holds the latest
                    // text when it is saved and the field is never read at save time.
                    jiZhangEntity.remarks = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            tvNun.text = getString(R.string.total_save, "0")

            // Only the label follows the typed text; an empty input shows "0". The saved amount
            // comes from the complete callback's string, not from here.
            numkeyBord.setOnInputListener { s ->
                binding.tvNun.text = getString(
                    R.string.total_save,
                    if (s.isEmpty()) "0" else s
                )
            }
            // Replaces the default midnight-of-today time with the picked value l; dateString is
            // not used.
            numkeyBord.setOnPickDateListener { l, dateString ->
                jiZhangEntity.incomeExpenseTime = l
            }
            // Only an empty string or the exact string "0" is rejected with a toast. Any other
            // text is parsed as a double and then cut to an int, so "12.75" is saved as 12.
            numkeyBord.setOnCompleteListener { view, inputString ->
                if (inputString.isNotEmpty() && inputString != "0") {
                    // When the stored "jizhang" value is not above 0, it is first set to 1. Apart
                    // from that, both branches set num the same way and pass the entity and the
                    // shared database instance to the view model.
                    if (MmkvUtils.get("jizhang", 0) > 0) {
                        jiZhangEntity.num = inputString.toDouble().toInt()
                        LogUtils.d("input--" + jiZhangEntity.toString())
                        model.savelJiZhangEntity(
                            this@AddJiZhangActivity,
                            AppDatabase.getInstance(applicationContext),
                            jiZhangEntity
                        )
                    } else {
                        MmkvUtils.save("jizhang", 1)
                        jiZhangEntity.num = inputString.toDouble().toInt()
                        LogUtils.d("input--" + jiZhangEntity.toString())
                        model.savelJiZhangEntity(
                            this@AddJiZhangActivity,
                            AppDatabase.getInstance(applicationContext),
                            jiZhangEntity
                        )
                    }
                } else { //输入为空
                    ToastUtils.showShort(getString(R.string.input_tip))
                }
            }
        }

        // Each observer ignores null and resets its LiveData with postValue(null). This way a
        // value is acted on once and is not replayed to a later observer.
        model.loadingLiveData.observe(this@AddJiZhangActivity) {
            if (it == null) return@observe
            model.loadingLiveData.postValue(null)
            if (it) promptDialog.showLoading(getString(R.string.saving))
            else promptDialog.dismiss()
        }

        model.messageLiveData.observe(this@AddJiZhangActivity) {
            if (it == null) return@observe
            model.messageLiveData.postValue(null)
            ToastUtils.showShort(it)
        }

        // true closes the screen; false is consumed with no effect.
        model.saveSucessLiveData.observe(this@AddJiZhangActivity) {
            if (it == null) return@observe
            model.saveSucessLiveData.postValue(null)
            if (it) {
                finish()
            }
        }
    }

    /**
     * Fills the expense grid, the income grid and the ledger list. Both grids use 5 columns with
     * the same spacing decoration.
     */
    private fun ActivityAddJizhangBinding.initList() {
        rclZhiChu.addItemDecoration(
            GridItemDecoration(
                0,
                this@AddJiZhangActivity.dp2px(12),
                this@AddJiZhangActivity.dp2px(16),
                5
            )
        )
        rclZhiChu.bindAdapter {
            layoutManger = GridLayoutManager(this@AddJiZhangActivity, 5)
            // Each item pairs an icon resource (first) with a string resource (second).
            dataList = getZhiChuIconsWithText().toList().toMutableList()
            createViewHolder { parent, viewType ->
                val bindView =
                    ItemRclShouruZhichuIconBinding.inflate(layoutInflater, parent, false)
                bindView
            }
            onConvert { holder, item, position ->
                val itemBinding = holder.bindView as ItemRclShouruZhichuIconBinding
                itemBinding.tvItemIcon.text = getString(item.second)
                val drawable = ContextCompat.getDrawable(this@AddJiZhangActivity, item.first)
                itemBinding.tvItemIcon.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    drawable,
                    null,
                    null
                )
                // The selected cell gets a tint from the colour string that getZhiChuIcons() maps
                // to its icon resource; every other cell is made transparent, so a rebound cell
                // loses an old highlight.
                if (position == zhiChuIconIndex) {
                    itemBinding.tvItemIcon
                        .setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    getZhiChuIcons()[item.first]
                                )
                            )
                        )
                } else {
                    itemBinding.tvItemIcon
                        .setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.TRANSPARENT
                            )
                        )
                }
            }
            // Tapping the selected cell does nothing. Otherwise both the old and the new positions
            // are rebound, so only one cell keeps the tint; for example, going from 0 to 3 redraws
            // cells 0 and 3. The icon goes into the entity at once, because this grid is visible
            // only on the expense tab.
            onItemClick { view, item, position ->
                if (position == zhiChuIconIndex) return@onItemClick
                val tmp = zhiChuIconIndex
                zhiChuIconIndex = position
                rclZhiChu.adapter?.notifyItemChanged(tmp)
                rclZhiChu.adapter?.notifyItemChanged(zhiChuIconIndex)
                jiZhangEntity.icon = item.first
                zhichuIcon = item.first
            }
        }

        rclShouRu.addItemDecoration(
            GridItemDecoration(
                0,
                this@AddJiZhangActivity.dp2px(12),
                this@AddJiZhangActivity.dp2px(16),
                5
            )
        )
        rclShouRu.bindAdapter {
            layoutManger = GridLayoutManager(this@AddJiZhangActivity, 5)
            dataList = getShouRuIconsWithText().toList().toMutableList()
            createViewHolder { parent, viewType ->
                val bindView =
                    ItemRclShouruZhichuIconBinding.inflate(layoutInflater, parent, false)
                bindView
            }
            onConvert { holder, item, position ->
                val itemBinding = holder.bindView as ItemRclShouruZhichuIconBinding
                itemBinding.tvItemIcon.text = getString(item.second)
                val drawable = ContextCompat.getDrawable(this@AddJiZhangActivity, item.first)
                itemBinding.tvItemIcon.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    drawable,
                    null,
                    null
                )
                if (position == shouRuIconIndex) {
                    itemBinding.tvItemIcon
                        .setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    getShouRuIcons()[item.first]
                                )
                            )
                        )
                } else {
                    itemBinding.tvItemIcon
                        .setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.TRANSPARENT
                            )
                        )
                }
            }
            // Works like the expense grid's click, but writes shouRuIconIndex and shouruIcon.
            onItemClick { view, item, position ->
                LogUtils.d("position:$position")
                if (position == shouRuIconIndex) return@onItemClick
                val tmp = shouRuIconIndex
                shouRuIconIndex = position
                rclShouRu.adapter?.notifyItemChanged(tmp)
                rclShouRu.adapter?.notifyItemChanged(shouRuIconIndex)
                jiZhangEntity.icon = item.first
                shouruIcon = item.first
            }
        }
        binding.rclZhangben.bindAdapter {
            // The adapter position is stored directly as the ledger type, so the order of this
            // list sets the type values. The same values index getJiZhangTypeIcon() for the header
            // icon.
            dataList = getJiZhangTypeWithText()
            createViewHolder { parent, viewType ->
                val bindView =
                    ItemRclPickZhangbenBinding.inflate(layoutInflater, parent, false)
                bindView
            }
            onConvert { holder, item, position ->
                val itemBinding = holder.bindView as ItemRclPickZhangbenBinding
                itemBinding.ivIcon.setImageResource(item.first)
                itemBinding.tvName.text = getString(item.second)
                // The tick shows only on the row whose position equals the entity's current type.
                if (position == jiZhangEntity.jiZhangType) {
                    itemBinding.ivpick.show()
                } else {
                    itemBinding.ivpick.hide()
                }
            }
            // Rebinds the old and new rows to move the tick and updates the header icon. It then
            // hides the sheet, which also hides the mask through the sheet callback.
            onItemClick { view, item, position ->
                val tmep = jiZhangEntity.jiZhangType
                jiZhangType = position
                jiZhangEntity.jiZhangType = jiZhangType
                binding.rclZhangben.adapter?.notifyItemChanged(tmep)
                binding.rclZhangben.adapter?.notifyItemChanged(jiZhangType)
                binding.ivZhangBen.setImageResource(getJiZhangTypeIcon()[jiZhangType].first)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
            }
        }

    }

    /**
     * Reads jiZhangEntity.isIncome. The chosen tab gets the bottom_line drawable under it and the
     * other tab's drawables are cleared. Only the chosen tab's grid is shown, and the entity icon
     * is reset to that tab's last pick.
     */
    private fun updateShouruZhiChuChecked(binding: ActivityAddJizhangBinding) {
        if (jiZhangEntity.isIncome) {
            jiZhangEntity.icon = shouruIcon
            binding.tvShouRu.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.bottom_line)
            )
            binding.tvZhiChu.setCompoundDrawables(null, null, null, null)
            binding.rclZhiChu.hide()
            binding.rclShouRu.show()
        } else {
            jiZhangEntity.icon = zhichuIcon
            binding.tvZhiChu.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                ContextCompat.getDrawable(
                    this,
                    R.drawable.bottom_line
                )
            )
            binding.tvShouRu.setCompoundDrawables(null, null, null, null)
            binding.rclZhiChu.show()
            binding.rclShouRu.hide()
        }
    }

    private lateinit var jiZhangEntity: JiZhangEntity
    /**
     * Starts a new expense entry with amount 0, the default expense icon and the ledger type from
     * the intent.
     */
    private fun initJiZhangEntity() {
        val calendar = Calendar.getInstance()
        // Clearing these fields moves the time to 00:00:00.000 of today in the device's time zone;
        // for example, a launch at 14:35 stores the start of that same day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        jiZhangEntity = JiZhangEntity(
            num = 0,
            icon = R.mipmap.aa_zhichu_shuma,
            incomeExpenseTime = calendar.timeInMillis,
            remarks = "",
            isIncome = false,

            jiZhangType = jiZhangType,

            )
    }

    /**
     * 账本弹框
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private fun initBottomSheet() {
        // A click listener makes the sheet take taps itself instead of passing them to the views
        // behind it.
        binding.bottomSheet.setOnClickListener {
            LogUtils.d("占用焦点")
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The mask is shown only while the sheet is fully expanded and hidden once the
                // sheet is hidden; other states leave it as it is.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.viewMask.show()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.viewMask.hide()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Starts hidden; tapping ivZhangBen expands it, and tapping the mask hides it again.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.viewMask.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }


    /**
     * Back first closes an expanded sheet; only the next press leaves the screen.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        super.onBackPressed()
    }

    private val format by lazy { DecimalFormat("0.00") }

    override fun onDestroy() {
        // The dialog is dismissed before the window goes away. Because it is lazy, this creates it
        // if it was never shown.
        promptDialog.dismiss()
        super.onDestroy()
    }

}
