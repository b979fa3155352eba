/*
 * Shows one saving plan and its day-by-day entries, loaded by the id passed in the launching
 * intent, and lets the user tick days, rename the plan, change its icon or delete it. onCreate
 * reads the id, builds the bottom edit sheet, then binds a two-column grid of days and observes
 * the plan query from HomeViewModel. Each non-null emission redraws the header and progress and
 * then either refills the grid or, when the day list is empty, asks the model to generate it.
 * Edits change the loaded entity in place and are handed to the model to write, while toast
 * messages and delete results come back through LiveData watched in initSubScribe. The name field,
 * OK and delete handlers dereference the loaded entity with !!, so data must have arrived before
 * they run.
 */
package com.er.city.bookkeeper.ui.home.page

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.databinding.ActivityShowCunqianBinding
import com.er.city.bookkeeper.databinding.ItemRclPickIconBinding
import com.er.city.bookkeeper.databinding.ItemShowDayDetailBinding
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.dialog.TipDialog
import com.er.city.bookkeeper.entity.CunQianAndDaysEntity
import com.er.city.bookkeeper.entity.CunQianDayEntity
import com.er.city.bookkeeper.extension.dp2px
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.show
import com.er.city.bookkeeper.recycler.ViewBindAdapter
import com.er.city.bookkeeper.recycler.bindAdapter
import com.er.city.bookkeeper.resources.getCunQainIcons
import com.er.city.bookkeeper.resources.getCunQianTypeText
import com.er.city.bookkeeper.ui.home.HomeViewModel
import com.er.city.bookkeeper.util.StatusBarUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hi.dhl.binding.viewbind
import java.text.DecimalFormat
import java.util.Calendar
import me.leefeng.promptlibrary.PromptDialog

/**
 *
 * 展示存钱计划详情
 *
 *
 */
class ShowCunQianActivity : AppCompatActivity() {
    private val binding: ActivityShowCunqianBinding by viewbind()
    private val model: HomeViewModel by viewModels()
    private val promptDialog: PromptDialog by lazy { PromptDialog(this@ShowCunQianActivity) }
    /**
     * Two fixed decimals for the percentage text, e.g. 37.5 becomes "37.50".
     */
    private val format: DecimalFormat by lazy { DecimalFormat("0.00") }
    private var cunQianId = 0

    /**
     * Assigned in initBottomSheet, which onCreate calls before any listener that reads it can
     * fire.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Day grid adapter; its dataList is cleared and refilled on each emission that carries days.
     */
    private lateinit var adapter: ViewBindAdapter<CunQianDayEntity>

    /**
     * Latest plan with its days from the observed query, null until the first non-null emission.
     * Name and icon edits are written straight into its cunQian.
     */
    private var cunQianAndDaysEntity: CunQianAndDaysEntity? = null

    /**
     * Icon chosen in the picker but not yet applied; null means keep the current icon. Cleared
     * whenever the sheet hides.
     */
    private var pickedIcon: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this@ShowCunQianActivity)

        // -1 marks a missing extra. With no valid id there is nothing to load, so the screen
        // closes before any view is set up.
        val cun_qian_id = intent.getIntExtra(CUN_QIAN_ID, -1)
        LogUtils.d("CUN_QIAN_ID =$cun_qian_id")
        if (cun_qian_id == -1) {
            finish()
            return
        }

        cunQianId = cun_qian_id

        // Must run before the ivEdit listener and the data observer, which use bottomSheetBehavior
        // and the sheet views.
        initBottomSheet()
        binding.run {
            ivBack.setOnClickListener {
                this@ShowCunQianActivity.finish()
            }

            ivEdit.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            // The last argument matches the grid's two columns.
            rclCunQianDay.addItemDecoration(GridItemDecoration(this@ShowCunQianActivity.dp2px(16), this@ShowCunQianActivity.dp2px(15), this@ShowCunQianActivity.dp2px(18),2))
            adapter = rclCunQianDay.bindAdapter {
                setLayoutManger(GridLayoutManager(this@ShowCunQianActivity, 2))

                createViewHolder { parent, viewType ->
                    ItemShowDayDetailBinding.inflate(layoutInflater, parent, false)
                }

                onConvert { holder, item, position ->
                    LogUtils.d("onConvert--position:$position")
                    val vbinding = holder.bindView as ItemShowDayDetailBinding
                    vbinding.tvCurrentSave.text = item.currentSaveMoney.toString()
                    vbinding.tvAddUp.text = getString(R.string.total_save, item.addUpSaveMoney.toString())
                    // Calendar months start at 0, hence the +1. Fields are not zero-padded, so
                    // month 3, day 5 shows as year-3-5.
                    val calendar = Calendar.getInstance().apply {
                        timeInMillis = item.saveDate
                    }
                    val date = String.format(
                        "%s-%s-%s",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    )
                    vbinding.tvDate.text = date

                    // Saved days get a strong fill with near-white text, and unsaved days a pale
                    // fill with grey labels and dark values. Both branches set every text colour
                    // because item views are recycled and would otherwise keep the previous item's
                    // colours.
                    if (item.isSave) {
                        vbinding.constraintLayout.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#FF9B9B"))
                        val enableColor = Color.parseColor("#FEFFFE")
                        vbinding.tvSavetip.setTextColor(enableColor)
                        vbinding.tvCurrentSave.setTextColor(enableColor)
                        vbinding.tvAddUpTip.setTextColor(enableColor)
                        vbinding.tvAddUp.setTextColor(enableColor)
                        vbinding.tvDate.setTextColor(enableColor)
                    } else {
                        vbinding.constraintLayout.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor("#FEE1E0"))
                        val unableColor = Color.parseColor("#949599")
                        val textColor = Color.parseColor("#131416")
                        vbinding.tvSavetip.setTextColor(unableColor)
                        vbinding.tvAddUpTip.setTextColor(unableColor)

                        vbinding.tvCurrentSave.setTextColor(textColor)
                        vbinding.tvAddUp.setTextColor(textColor)
                        vbinding.tvDate.setTextColor(textColor)
                    }
                }

                onItemClick { itemView, item, pos ->
                    LogUtils.d("position:$pos")
                    // Unsaving asks for confirmation first, while marking a day saved happens at
                    // once. Either way the item object is changed in place and passed to the
                    // model. The adapter is not notified here, so the grid is only redrawn when
                    // the observer below refills it.
                    if (item.isSave) {
                        TipDialog.newInstance(getString(R.string.cancel_save), null, getString(R.string.cancel), getString(R.string.ok)).apply {
                            mOnclcikListenr = (object :TipDialog.OnclickListen{
                                override fun onRight(dialog: TipDialog) {
                                    item.isSave = false
                                    model.updateCunQianDayEntity(this@ShowCunQianActivity,AppDatabase.getInstance(applicationContext),item)
                                }

                                override fun oncacel(dialog: TipDialog) {

                                }

                            })
                        }.show(supportFragmentManager,"tip_dialog")

                    } else {
                        item.isSave = true
                        model.updateCunQianDayEntity(this@ShowCunQianActivity,AppDatabase.getInstance(applicationContext),item)
                    }
                }

            }

            // The loading dialog is dismissed on the first emission, whether or not it holds data.
            promptDialog.showLoading(getString(R.string.loading))
            model.getCunQianAndDayById(AppDatabase.getInstance(applicationContext), cunQianId)
                .observe(this@ShowCunQianActivity) {
                    promptDialog.dismiss()
                    if (it != null) {
                        cunQianAndDaysEntity = it
                        binding.ivIcon.setImageResource(it.cunQian.icon)
                        binding.ivIcon.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(
                                getCunQainIcons()[it.cunQian.icon] ?: "#D8D8D8"
                            )
                        )

                        binding.tvTitle.text = it.cunQian.name
                        binding.tvTotalSave.text = getString(R.string.total_save, it.cunQian.totalSaveMoney.toString())

                        val currentSave = it.currentSave
                        binding.tvSaveYet.text = getString(R.string.save_yet, currentSave.toString())
                        // Worked example: currentSave 150 of total 400 gives 37.5, so the bar
                        // shows 37 and the text "37.50%". Above 100 the bar is clamped to 100, but
                        // the text keeps the real value, e.g. "125.00%".
                        val percent = currentSave * 1.0 / it.cunQian.totalSaveMoney * 100
                        binding.saveProgress.progress = if(percent>100) 100 else percent.toInt()
                        binding.tvPercent.text = "${format.format(percent)}%"
                        // The plan type indexes getCunQianTypeText(), and the pair's second is a
                        // string resource placed before the mode label. ivAdd mirrors the header
                        // icon so the edit sheet opens showing the saved icon.
                        binding.tvSaveTypeTitle.text = getString(getCunQianTypeText()[cunQianAndDaysEntity!!.cunQian.cunQianType].second)+getString(R.string.cunqian_model)
                        binding.ivAdd.setImageResource(cunQianAndDaysEntity!!.cunQian.icon)
                        binding.ivAdd.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(
                                getCunQainIcons()[cunQianAndDaysEntity!!.cunQian.icon] ?: "#D8D8D8"
                            )
                        )

                        // A null or empty list means the days have not been generated yet. The
                        // model builds and inserts them, and the grid is not touched in this
                        // branch.
                        if(it.cunQianDayList.isNullOrEmpty()){
                            //生成并且插入对应的存钱列表
                            model.calcDayList(AppDatabase.getInstance(applicationContext),it.cunQian)
                        }else{
                            LogUtils.d("notifyDataSetChanged")
                            adapter.dataList.clear()
                            adapter.dataList.addAll(it.cunQianDayList)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        // After a delete started on this screen, a null result is expected, so no
                        // failure toast is shown.
                        if(isDelete) return@observe
                        ToastUtils.showShort(getString(R.string.app_module_getdata_failed))
                    }
                }

        }

        initSubScribe()
    }


    private fun initSubScribe() {
        model.messageLiveData.observe(this@ShowCunQianActivity) {
            if (it != null) {
                // Resetting to null stops a later observer, e.g. after recreation, from receiving
                // the same message again. The null this posts is skipped by the check above.
                model.messageLiveData.postValue(null)
                ToastUtils.showShort(it)
            }
        }

        model.deleteSucessLiveData.observe(this@ShowCunQianActivity){
            if(it!=null){
                // Consumed the same way as messages. Only true closes the screen, and false is
                // dropped silently.
                model.deleteSucessLiveData.postValue(null)
                if(it){
                    finish()
                }
            }
        }

    }



    private fun initBottomSheet() {
        binding.run {
            // An empty click listener makes the sheet consume taps, so they do not fall through to
            // views behind it.
            bottomSheet.setOnClickListener {
                LogUtils.d("占用焦点")
            }

            bottomSheetBehavior =
                BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        // Hiding resets the sheet to its first page: edit and delete buttons
                        // shown, picker and edit fields hidden, and the icon preview restored to
                        // the saved icon with pickedIcon cleared, which discards an unconfirmed
                        // pick. Text already written to the entity by afterTextChanged is not
                        // reverted here.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            viewMask.hide()
                            constraintLayout.show()
                            rclPickIcon.hide()
                            tvEdit.show()
                            tvDelete.show()
                            groupEdti.hide()
                            pickedIcon = null
                            cunQianAndDaysEntity?.let {
                                ivAdd.setImageResource(it.cunQian.icon)
                                ivAdd.backgroundTintList = ColorStateList.valueOf(
                                    Color.parseColor(
                                        getCunQainIcons()[it.cunQian.icon] ?: "#D8D8D8"
                                    )
                                )
                            }
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            binding.viewMask.show()
                        }
                    }
                }

            })
            // The callback is registered before this call, so the sheet starts hidden and ivEdit
            // expands it later.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            viewMask.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            tvEdit.setOnClickListener {
                tvEdit.hide()
                tvDelete.hide()
                groupEdti.show()
            }

            btnCancel.setOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            btnOk.setOnClickListener {
                // Empty input is refused. afterTextChanged also ignores empty text, so the entity
                // keeps its last non-empty name.
                if(edtInputPlanName.text.isNullOrEmpty()){
                    ToastUtils.showShort(getString(R.string.input_hint))
                    return@setOnClickListener
                }
                // The name was already written into this entity by afterTextChanged. The picked
                // icon is applied here, then OK persists both.
                pickedIcon?.let { cunQianAndDaysEntity!!.cunQian.icon = it }
                model.updateCunQianEntity(this@ShowCunQianActivity,AppDatabase.getInstance(applicationContext),cunQianAndDaysEntity!!.cunQian)
                // Hiding triggers the STATE_HIDDEN reset, and the preview then shows the icon just
                // written into the entity.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            ivAdd.setOnClickListener {
                constraintLayout.hide()
                rclPickIcon.show()
            }

            edtInputPlanName.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    if(!s.isNullOrEmpty()){
                        cunQianAndDaysEntity!!.cunQian.name = s.toString()
                    }
                }

            })

            // isDelete records the choice so the data observer can tell a deliberate removal from
            // a failed load.
            tvDelete.setOnClickListener {
                TipDialog().apply {
                    mOnclcikListenr = (object :TipDialog.OnclickListen{
                        override fun oncacel(dialog: TipDialog) {
                            isDelete = false
                        }

                        override fun onRight(dialog: TipDialog) {
                            isDelete = true
                            model.deleteCunQianAnDaysEntity(this@ShowCunQianActivity,AppDatabase.getInstance(applicationContext),cunQianAndDaysEntity!!)
                        }

                    })
                }.show(supportFragmentManager,"tip_dialog")
            }

            rclPickIcon.addItemDecoration(GridItemDecoration(this@ShowCunQianActivity.dp2px(8), this@ShowCunQianActivity.dp2px(13), this@ShowCunQianActivity.dp2px(16),4))
            rclPickIcon.bindAdapter<Int> {
                // Picker choices are the keys of the icon-to-colour map, so each pickable icon has
                // a tint entry.
                dataList = getCunQainIcons().keys.toMutableList()
                setLayoutManger(GridLayoutManager(this@ShowCunQianActivity, 4))

                createViewHolder { parent, viewType ->
                    ItemRclPickIconBinding.inflate(layoutInflater, parent, false)
                }
                onConvert { holder, item, position ->
                    val vbinding = holder.bindView as ItemRclPickIconBinding
                    vbinding.ivPickIcon.setImageResource(item)
                }

                onItemClick { itemView, item, position ->
                    ivAdd.setImageResource(item)
                    ivAdd.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(
                            getCunQainIcons()[item] ?: "#D8D8D8"
                        )
                    )
                    // Only the preview changes here. The icon is applied and saved on OK.
                    pickedIcon = item
                    rclPickIcon.hide()
                    constraintLayout.show()
                }
            }
        }

    }


    override fun onBackPressed() {
        // Back closes one layer at a time: first the icon picker, then the expanded sheet, then
        // the activity.
        if(binding.rclPickIcon.visibility ==View.VISIBLE){
            binding.rclPickIcon.hide()
            binding.constraintLayout.show()
        }else{
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Set only by the delete dialog and read by the data observer's null branch.
     */
    private var isDelete:Boolean = false

    companion object {
        /**
         * Intent extra key for the plan id. An Int is expected, and a missing value closes the
         * screen.
         */
        const val CUN_QIAN_ID = "cun_qian_id"
    }
}
