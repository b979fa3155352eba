/*
 * Shows the records of one ledger type for a single month, with the type read from an intent
 * extra. On creation the screen styles its header from that type and observes the result of
 * model.getAllJiZhang. Each emission keeps only this type's records in allList and works out the
 * bounds of the shown month. initData then narrows allList to that month and fills the header
 * totals. It also fills an outer list whose rows hold per-icon totals for one timestamp. Picking a
 * month reruns initData and stores the month in currentSelectMonth, so later emissions stay on
 * that month.
 */
package com.er.city.bookkeeper.ui.left.page

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.annotation.JiZhangType
import com.er.city.bookkeeper.databinding.ActivityShowZhangbenBinding
import com.er.city.bookkeeper.databinding.ItemRclJizhangBinding
import com.er.city.bookkeeper.databinding.ItemRclShujuBinding
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.entity.JiZhangEntity
import com.er.city.bookkeeper.entity.JiZhangTagEntity
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.show
import com.er.city.bookkeeper.recycler.ViewBindAdapter
import com.er.city.bookkeeper.recycler.bindAdapter
import com.er.city.bookkeeper.resources.getJiZhangTypeIcon
import com.er.city.bookkeeper.resources.getJiZhangTypeWithText
import com.er.city.bookkeeper.resources.getShouRuIcons
import com.er.city.bookkeeper.resources.getShouRuIconsWithText
import com.er.city.bookkeeper.resources.getZhiChuIcons
import com.er.city.bookkeeper.resources.getZhiChuIconsWithText
import com.er.city.bookkeeper.ui.left.DisableSrollLinearLayoutManager
import com.er.city.bookkeeper.ui.left.LeftViewModel
import com.er.city.bookkeeper.util.StatusBarUtil
import com.er.city.bookkeeper.util.getWeek
import com.google.android.material.button.MaterialButton
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import me.leefeng.promptlibrary.PromptDialog
import java.text.DecimalFormat
import java.util.Calendar

class ShowZhangBenActivity : AppCompatActivity() {
    private val binding: ActivityShowZhangbenBinding by ActivityViewBinding(ActivityShowZhangbenBinding::class.java, this)
    private val model: LeftViewModel by viewModels()
    private val promptDialog: PromptDialog by lazy {
        PromptDialog(this)
    }

    /**
     * Used as an index into the lists from getJiZhangTypeWithText and getJiZhangTypeIcon, so it
     * must be a valid index in both.
     */
    @JiZhangType
    private var jiZhangType = JiZhangType.JIZHANG_DEFAULT
    /**
     * Cleared and refilled on every emission with only the records whose jiZhangType matches this
     * screen; initData takes month subsets from it.
     */
    private val allList by lazy { arrayListOf<JiZhangEntity>() }
    /**
     * This and income are summed over every record of an emission, before the type filter is
     * applied.
     */
    private var expense: Int = 0
    private var income: Int = 0
    /**
     * Uses the default pattern for the current locale to render the percentage text of each inner
     * row.
     */
    private val format by lazy { DecimalFormat() }
    /**
     * Zero means no month has been shown yet; otherwise it holds the first millisecond of the
     * shown month.
     */
    private var currentSelectMonth = 0L
    /**
     * Built in initPickTime, which onCreate calls before the calendar label listener can fire.
     */
    private lateinit var pvCustomTime: TimePickerView

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setTranslucent(this)
        // A missing extra yields -1, and the screen closes before any view setup.
        val intValue = intent.getIntExtra(JIZHANG_TYPE, -1)
        LogUtils.d("jiZhangType = $intValue")
        if (intValue == -1) {
            finish()
            return
        }
        jiZhangType = intValue
        binding.apply {
            ivBack.setOnClickListener {
                finish()
            }
            saveOne.setOnClickListener {
                val intent = Intent(this@ShowZhangBenActivity, AddJiZhangActivity::class.java)
                // Passes the same type on, so new records are added under the ledger this screen
                // shows.
                intent.putExtra(JIZHANG_TYPE, jiZhangType)
                startActivity(intent)
            }

            tvTitle.text = getString(getJiZhangTypeWithText()[jiZhangType].second)
            initPickTime()
            tvRiLi.setOnClickListener {
                pvCustomTime.show()
            }

            // The second element of each pair is a color string, and the first is an image
            // resource.
            clContainer.setBackgroundColor(
                Color.parseColor(getJiZhangTypeIcon()[jiZhangType].second)
            )
            ivIcon.setImageResource(getJiZhangTypeIcon()[jiZhangType].first)

            // Each outer item pairs an exact timestamp with the per-icon totals recorded at that
            // timestamp.
            shuJuAdapter = rclShuJu.bindAdapter<Pair<Long, List<JiZhangTagEntity>>> {
                createViewHolder { vg, _ ->
                    initViewHolder(vg)
                }
                onConvert { holder, t, _ ->
                    val b = holder.bindView as ItemRclShujuBinding
                    b.apply {
                        val calendar = Calendar.getInstance().apply {
                            this.timeInMillis = t.first
                        }
                        // Calendar.MONTH counts from zero, so January becomes 1.
                        val month = (calendar.get(Calendar.MONTH) + 1)
                        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                        val dayOfWeek = this@ShowZhangBenActivity.getWeek(calendar.get(Calendar.DAY_OF_WEEK))

                        tvWeek.text = getString(R.string.month_day_week, month.toString(), dayOfMonth.toString(), dayOfWeek)
                        // Income and expense are totalled separately within the row, for example
                        // two income tags of 20 and 30 give 50.
                        var sumIncome = 0
                        t.second.forEach {
                            sumIncome += if (it.isIncome) it.num else 0
                        }

                        var sumExpense = 0
                        t.second.forEach {
                            sumExpense += if (!it.isIncome) it.num else 0
                        }
                        tvIncome.text = getString(R.string.income1, sumIncome.toString())
                        tvExpenditure.text = getString(R.string.expenditure1, sumExpense.toString())

                        // This inner adapter was attached once in initViewHolder when the row was
                        // inflated; binding only swaps its data.
                        val adapter = rclDayList.adapter as ViewBindAdapter<JiZhangTagEntity>
                        adapter.dataList.clear()
                        adapter.dataList.addAll(t.second)
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            // Dismissed on the first emission, whether it is empty or not.
            promptDialog.showLoading(getString(R.string.loading))
            model.getAllJiZhang(AppDatabase.getInstance(applicationContext))
                .observe(this@ShowZhangBenActivity) {
                    promptDialog.dismiss()
                    // A null or empty result shows the empty state and leaves allList and
                    // currentSelectMonth as they were.
                    if (it.isNullOrEmpty()) {
                        emptyView(binding)
                        return@observe
                    }
                    allList.clear()
                    allList.addAll(it.filter { item -> item.jiZhangType == jiZhangType })
                    income = it.sumOf { entity -> if (entity.isIncome) entity.num else 0 }
                    expense = it.sumOf { entity -> if (!entity.isIncome) entity.num else 0 }
                    // Starts from the shown month, or from now on the first emission, and clears
                    // day and time, giving the first instant of that month in the device's default
                    // time zone.
                    val calendar = Calendar.getInstance().apply {
                        if (currentSelectMonth != 0L) timeInMillis = currentSelectMonth
                        set(Calendar.DAY_OF_MONTH, 1)
                        // 凌晨 12:00 (24 小时制)
                        set(Calendar.HOUR_OF_DAY, 0)
                        // 0 分钟s
                        set(Calendar.MINUTE, 0)
                        // 0 秒钟
                        set(Calendar.SECOND, 0)
                        // 0 毫秒
                        set(Calendar.MILLISECOND, 0)
                    }
                    val firstOfMonth = calendar.timeInMillis

                    // Moving the calendar one month forward and subtracting 1 ms gives the last
                    // instant of the month. For example, 1 March 00:00 becomes 1 April 00:00 minus
                    // 1 ms, which is 31 March 23:59:59.999. Because Calendar is lenient by
                    // default, December rolls over into January of the next year.
                    val endOfMonth = calendar.apply {
                        set(Calendar.MONTH, this.get(Calendar.MONTH) + 1)
                    }.timeInMillis - 1
                    // Holds the start of the shown month, so later emissions keep the same month.
                    currentSelectMonth = firstOfMonth
                    initData(binding, firstOfMonth, endOfMonth)
                }
        }
    }

    /**
     * Both bounds are inclusive, matching the range built by the callers.
     */
    private fun initData(binding: ActivityShowZhangbenBinding, monthStart: Long, monthEnd: Long) {
        val list = allList
            .filter { it.incomeExpenseTime in monthStart..monthEnd }
        // A month with no records of this type shows the empty state and leaves the outer
        // adapter's old data in place.
        if (list.isEmpty()) {
            emptyView(binding)
            return
        }

        // These are month totals for this type and serve as the denominators of every inner row's
        // percentage.
        val sumIncome = list.sumOf { if (it.isIncome) it.num else 0 }
        val sumExpense = list.sumOf { if (!it.isIncome) it.num else 0 }
        binding.apply {
            tvBalance.text = getString(R.string.balance, (sumIncome - sumExpense).toString())
            tvExpenditure.text = getString(R.string.expenditure, sumExpense.toString())
            tvIncome.text = getString(R.string.income, sumIncome.toString())
            val outList = arrayListOf<Pair<Long, List<JiZhangTagEntity>>>()
            // Rows group only records whose times are equal to the millisecond. groupBy keeps
            // first-occurrence order, so rows follow the order of allList and are not sorted by
            // date.
            list.groupBy { it.incomeExpenseTime }.forEach {
                val inList = arrayListOf<JiZhangTagEntity>()
                // Within a timestamp, records with the same icon merge into one tag, and the tag
                // takes the income flag of the group's first record.
                it.value.groupBy { entity -> entity.icon }.forEach { item ->
                    val isIncome = item.value[0].isIncome
                    val icon = item.key
                    val num = item.value.sumOf { entity -> entity.num }
                    // If an icon's expense is 30 and the month's expense is 120, the inner row
                    // later shows 25%.
                    val allNum = if (isIncome) sumIncome else sumExpense
                    inList.add(JiZhangTagEntity(icon, isIncome, num, allNum))
                }
                outList.add(Pair(it.key, inList))
            }
            // The whole list is replaced at once, so a full notifyDataSetChanged is used rather
            // than item-level updates.
            shuJuAdapter.dataList.clear()
            shuJuAdapter.dataList.addAll(outList)
            shuJuAdapter.notifyDataSetChanged()
            this.groupEmpty.hide()
            rclShuJu.show()
        }
    }

    /**
     * Zeroes the three header totals, so figures from a previous month do not stay visible.
     */
    private fun emptyView(binding: ActivityShowZhangbenBinding) {
        binding.groupEmpty.show()
        binding.rclShuJu.hide()
        binding.tvBalance.text = getString(R.string.balance, "0")
        binding.tvExpenditure.text = getString(R.string.expenditure, "0")
        binding.tvIncome.text = getString(R.string.income, "0")
    }

    /**
     * Runs once per outer row view; recycled rows keep their inner adapter, and onConvert only
     * refills its data.
     */
    private fun initViewHolder(vg: ViewGroup): ItemRclShujuBinding {
        return ItemRclShujuBinding.inflate(layoutInflater, vg, false).apply {
            rclDayList.bindAdapter<JiZhangTagEntity> {
                setLayoutManger(DisableSrollLinearLayoutManager(this@ShowZhangBenActivity))
                createViewHolder { vg, _ ->
                    ItemRclJizhangBinding.inflate(layoutInflater, vg, false)
                }
                onConvert { holder, t, _ ->
                    val b = holder.bindView as ItemRclJizhangBinding
                    b.ivIcon.setImageResource(t.icon)
                    // A tag with num 30 and allNum 120 gives 25.0, which sets the progress to 25
                    // and the text to 25%.
                    val div = (t.num / t.allNum.toDouble()) * 100
                    // The progress bar value is capped at 100, while the text shows the uncapped
                    // percentage.
                    b.saveProgress.progress = if (div > 100) 100 else div.toInt()
                    b.tvPercent.text = "${format.format(div)}%"
                    if (t.isIncome) {
                        // The icon resource is the key into the income color map, and that color
                        // tints the icon background.
                        b.ivIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor(getShouRuIcons()[t.icon]))
                        getShouRuIconsWithText()[t.icon]?.let {
                            b.tvName.text = getString(it)
                        }
                        // Income amounts get a plus prefix and expense amounts a minus prefix,
                        // each with its own text color.
                        b.tvTotalSave.text = "+${getString(R.string.total_save, t.num.toString())}"
                        b.tvTotalSave.setTextColor(Color.parseColor("#004576"))
                    } else {
                        b.ivIcon.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(getZhiChuIcons()[t.icon]))
                        getZhiChuIconsWithText()[t.icon]?.let {
                            b.tvName.text = getString(it)
                        }
                        b.tvTotalSave.text = "-${getString(R.string.total_save, t.num.toString())}"
                        b.tvTotalSave.setTextColor(Color.parseColor("#131416"))
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreate before the database is observed, so initData always finds it set.
     */
    private lateinit var shuJuAdapter: ViewBindAdapter<Pair<Long, List<JiZhangTagEntity>>>
    private fun initPickTime() {
        // Runs when returnData is called from the OK button, and receives the date picked on the
        // year and month wheels.
        pvCustomTime = TimePickerBuilder(this) { date, v -> //选中事件回调
            LogUtils.d("date:$date")
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = date.time
                }.apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    // 凌晨 12:00 (24 小时制)
                    set(Calendar.HOUR_OF_DAY, 0)
                    // 0 分钟s
                    set(Calendar.MINUTE, 0)
                    // 0 秒钟
                    set(Calendar.SECOND, 0)
                    // 0 毫秒
                    set(Calendar.MILLISECOND, 0)
                }
                val firstOfMonth = calendar.timeInMillis
                // The year and month are read before the calendar is advanced to the next month
                // for endOfMonth.
                val selectYear = calendar.get(Calendar.YEAR)
                val selectMonth = calendar.get(Calendar.MONTH) + 1
                val endOfMonth = calendar.apply {
                    set(Calendar.MONTH, this.get(Calendar.MONTH) + 1)
                }.timeInMillis - 1
                // Shows the current-month label when the picked month is the present month.
                // Otherwise it shows the year and the month joined by a hyphen.
                val now = Calendar.getInstance()
                binding.tvRiLi.text = if (selectYear == now.get(Calendar.YEAR) && selectMonth == now.get(Calendar.MONTH) + 1) {
                    getString(R.string.current_month)
                } else {
                    "%s-%s".format(selectYear, selectMonth)
                }
                // Stored so that a later database emission, for example after a record is added,
                // rebuilds this month and not the current one.
                currentSelectMonth = firstOfMonth
                initData(binding, firstOfMonth, endOfMonth)
        }.setLayoutRes(R.layout.pickerview_custom_time) { v ->
            val ivSubmit = v.findViewById<View>(R.id.btnOk) as MaterialButton
            val ivCancel = v.findViewById<View>(R.id.btnCancel) as MaterialButton
            val linearlayout = v.findViewById<LinearLayout>(R.id.linearlayout)
            // Bottom padding equal to the navigation bar height keeps the buttons above that bar.
            linearlayout.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            ivSubmit.setOnClickListener {
                // returnData delivers the current wheel value to the select callback before the
                // picker closes.
                pvCustomTime.returnData()
                pvCustomTime.dismiss()
            }
            ivCancel.setOnClickListener { pvCustomTime.dismiss() }
        }.setType(booleanArrayOf(true, true, false, false, false, false))
            .setLabel(
                getString(R.string.app_module_year),
                getString(R.string.app_module_month),
                getString(R.string.app_module_ri),
                getString(R.string.app_module_hour),
                getString(R.string.app_module_minute),
                getString(R.string.app_module_second)
            )
            .setContentTextSize(18)
            .isCenterLabel(true)
            .setTextColorCenter(resources.getColor(R.color.app_module_color131416))
            .setLineSpacingMultiplier(2.0f)
            .build()
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before the activity goes away, so it does not stay
        // attached to a destroyed window.
        promptDialog.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * The same key is read from the incoming intent and written to the intent that opens
         * AddJiZhangActivity.
         */
        const val JIZHANG_TYPE = "jizhang_type"
    }
}
