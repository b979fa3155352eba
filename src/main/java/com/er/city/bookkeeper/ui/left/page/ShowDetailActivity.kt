/*
 * Shows a breakdown of bookkeeping entries for either income or expense, summed over the current
 * week, by month within the current year, or by year. onCreate wires the two side tabs and three
 * period tabs; each one updates isIncome or seclectType and then calls initData. It also observes
 * the LeftViewModel entry list and copies each emission into allList. initData filters allList by
 * side, groups the chosen period into rows keyed by an entry time, a month index or a year, and
 * inside each row sums amounts per icon into JiZhangTagEntity items. Those rows feed both the
 * outer RecyclerView, whose item views each hold a nested per-icon list built in initViewHolder,
 * and the chart view.
 */
package com.er.city.bookkeeper.ui.left.page

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.databinding.ActivityShowDetailBinding
import com.er.city.bookkeeper.databinding.ItemRclJizhangBinding
import com.er.city.bookkeeper.databinding.ItemRclShujuBinding
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.entity.JiZhangEntity
import com.er.city.bookkeeper.entity.JiZhangTagEntity
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.show
import com.er.city.bookkeeper.recycler.ViewBindAdapter
import com.er.city.bookkeeper.recycler.bindAdapter
import com.er.city.bookkeeper.resources.shouRuIcons
import com.er.city.bookkeeper.resources.shouRuIconsWithText
import com.er.city.bookkeeper.resources.zhiChuIcons
import com.er.city.bookkeeper.resources.zhiChuIconsWithText
import com.er.city.bookkeeper.ui.left.DisableSrollLinearLayoutManager
import com.er.city.bookkeeper.ui.left.LeftViewModel
import com.er.city.bookkeeper.util.StatusBarUtil
import com.er.city.bookkeeper.util.getWeek
import com.er.city.bookkeeper.util.getWeek2
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import me.leefeng.promptlibrary.PromptDialog
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Both flags below are read while rows are built, so every control that changes them calls
 * initData afterwards to rebuild the list and the chart.
 */
class ShowDetailActivity : AppCompatActivity() {
    //收入还是支出
    var isIncome = false

    //0：按周，1：按月，2：按年
    var seclectType = 0
    private val binding: ActivityShowDetailBinding by ActivityViewBinding(ActivityShowDetailBinding::class.java, this)
    private val promptDialog by lazy { PromptDialog(this) }
    private val model by viewModels<LeftViewModel>()
    /**
     * Assigned in onCreate before the data observer is registered; initData writes into it, so it
     * must exist before the first emission or tab click reaches initData.
     */
    private lateinit var shuJuAdapter: ViewBindAdapter<Pair<Long, List<JiZhangTagEntity>>>
    /**
     * One decimal digit for the percentage text of nested rows, so 33.333 becomes 33.3.
     */
    private val format by lazy { DecimalFormat("0.0") }
    /**
     * Holds the latest full entry list from the observer, so tab clicks recompute from it without
     * asking the database again.
     */
    private val allList by lazy { ArrayList<JiZhangEntity>() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        binding.run {
            ivBack.setOnClickListener { finish() }
            // Sets the underline and header text for the default expense side before any data
            // arrives.
            updateShouruZhiChuChecked(this)
            tvShouRu.setOnClickListener {
                isIncome = true
                updateShouruZhiChuChecked(this)
                initData(binding)
            }
            tvZhiChu.setOnClickListener {
                isIncome = false
                updateShouruZhiChuChecked(this)
                initData(binding)
            }
            tvWeek.setOnClickListener {
                seclectType = 0
                tvWeek.setTextColor(Color.parseColor("#fffeae02"))
                val color = Color.parseColor("#131416")
                tvMonth.setTextColor(color)
                tvYear.setTextColor(color)
                // The header shows the period label plus the side, the same text
                // updateShouruZhiChuChecked builds through getTagStr.
                tvSelectType.text = getString(R.string.current_week) + getString(if (isIncome) R.string.shouru else R.string.zhichu)
                initData(binding)
            }
            tvMonth.setOnClickListener {
                seclectType = 1
                tvMonth.setTextColor(Color.parseColor("#fffeae02"))
                val color = Color.parseColor("#131416")
                tvWeek.setTextColor(color)
                tvYear.setTextColor(color)
                tvSelectType.text = getString(R.string.by_month) + getString(if (isIncome) R.string.shouru else R.string.zhichu)
                initData(binding)
            }
            tvYear.setOnClickListener {
                seclectType = 2
                tvYear.setTextColor(Color.parseColor("#fffeae02"))
                val color = Color.parseColor("#131416")
                tvWeek.setTextColor(color)
                tvMonth.setTextColor(color)
                tvSelectType.text = getString(R.string.by_year) + getString(if (isIncome) R.string.shouru else R.string.zhichu)
                initData(binding)
            }
            // Each outer item pairs a period key with the per-icon totals for that period.
            shuJuAdapter = rclShuJu.bindAdapter<Pair<Long, List<JiZhangTagEntity>>> {
                createViewHolder { parent, _ ->
                    initViewHolder(parent)
                }
                onConvert { holder, item, _ ->
                    val itemBinding = holder.bindView as ItemRclShujuBinding
                    // The label comes from seclectType at bind time, so item.first is read as a
                    // time in millis, a zero-based month index or a calendar year; in month mode,
                    // key 4 shows 5月份.
                    when (seclectType) {
                        0 -> {
                            //周
                            val c = Calendar.getInstance()
                            c.timeInMillis = item.first
                            // Calendar months are zero-based, hence the +1.
                            val mouth = c[Calendar.MONTH] + 1
                            val days = c[Calendar.DAY_OF_MONTH]
                            val week = this@ShowDetailActivity.getWeek(c[Calendar.DAY_OF_WEEK])
                            itemBinding.tvWeek.text =
                                getString(R.string.month_day_week, mouth.toString(), days.toString(), week)
                        }
                        1 -> {
                            itemBinding.tvWeek.text = "${item.first + 1}月份"
                        }
                        2 -> {
                            itemBinding.tvWeek.text = "${item.first}年"
                        }
                    }
                    // Adds up the per-icon sums, giving the total for this row's period.
                    val totalNum = item.second.sumOf { it.num }
                    // groupBy never yields an empty group, so index 0 exists; initData puts only
                    // one side's entries into a row, so every tag in it shares this flag.
                    if (item.second[0].isIncome) {
                        itemBinding.tvExpenditure.hide()
                        itemBinding.tvIncome.show()
                    } else {
                        itemBinding.tvExpenditure.show()
                        itemBinding.tvIncome.hide()
                    }
                    itemBinding.tvIncome.text = getString(R.string.income1, totalNum.toString())
                    itemBinding.tvExpenditure.text = getString(R.string.expenditure1, totalNum.toString())
                    // The nested adapter was created once per holder in initViewHolder; binding
                    // only swaps its data, so recycled views reuse it.
                    val adapter = itemBinding.rclDayList.adapter as ViewBindAdapter<JiZhangTagEntity>
                    adapter.dataList.clear()
                    adapter.dataList.addAll(item.second)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // The loading indicator stays up until the observed list first emits.
        promptDialog.showLoading(getString(R.string.loading))
        // Registered after shuJuAdapter is assigned, which initData depends on; each emission
        // replaces allList entirely.
        model.getAllJiZhang(AppDatabase.getInstance(applicationContext)).observe(this) {
            promptDialog.dismiss()
            allList.clear()
            // With no entries at all, the empty view is shown and initData is not called.
            if (it == null || it.isEmpty()) {
                emptyView(binding)
            } else {
                allList.addAll(it)
                initData(binding)
            }
        }
    }

    private fun initData(viewBinding: ActivityShowDetailBinding) {
        // Tab clicks can run before any data arrives; an empty cache shows the empty view instead.
        if (allList.isEmpty()) {
            emptyView(viewBinding)
            return
        }
        // Only one side is kept; if it has no entries, no rows are built, and an empty list and
        // chart are shown rather than the empty view.
        val all = allList.filter { (if (isIncome) it.isIncome else !it.isIncome) }
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        // Both week bounds and the month bounds are computed from this midnight.
        calendar[Calendar.MILLISECOND] = 0
        // Each pair holds a period key and the per-icon sums for it; the same list drives the
        // outer adapter and the chart.
        val mBeans = mutableListOf<Pair<Long, MutableList<JiZhangTagEntity>>>()
        when (seclectType) {//0：按周，1：按月，2：按年
            0 -> {//本周，1到7
                val maxDay = calendar.getMaximum(Calendar.DAY_OF_MONTH)//月份可能的最大天数
                // Moves to the Monday of the current week, whatever the locale's first day.
                // Example: Wednesday the 15th goes to Monday the 13th.
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)//把周设置为1，此时的date是本周的第一天
                var weekStart = calendar.timeInMillis
                // Days left up to day 31. Starting on the 13th, w = 18, so the end is the 19th;
                // starting on the 26th, w = 5, and the end is six days later, in the next month.
                var w = maxDay - calendar[Calendar.DAY_OF_MONTH]
                var weekEnd: Long
                if (w > 7) {
                    calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + 6
                    weekEnd = calendar.timeInMillis
                } else {//这个月最后一周天数不足7天
                    calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + 6
                    weekEnd = calendar.timeInMillis
                }
                // weekEnd is moved to the last instant of its day.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                weekEnd = calendar.timeInMillis - 1
                // Both ends are inclusive, so an entry at exactly weekStart or weekEnd counts.
                val fl = all.filter { it.incomeExpenseTime >= weekStart && it.incomeExpenseTime <= weekEnd }
                // This week total fills the header and is passed into every tag built below.
                val totalNum = fl.sumOf { it.num }
                viewBinding.tvNum.text = getString(R.string.total_save, totalNum.toString())
                // One row per distinct incomeExpenseTime value, in the order groupBy first meets
                // each key, which follows allList order; inside a row, entries are summed per
                // icon, so icon A entries of 10 and 5 become one tag with num 15.
                fl.groupBy { it.incomeExpenseTime }.forEach {
                    val list = ArrayList<JiZhangTagEntity>()
                    it.value.groupBy { item -> item.icon }.forEach {
                        list.add(
                            JiZhangTagEntity(
                                it.key, it.value[0].isIncome, it.value.sumOf { it.num },
                                totalNum
                            )
                        )
                    }
                    mBeans.add(Pair(it.key, list))
                }
            }
          1 -> {//按月 0到11
                // January 1 of the current year at midnight gives the lower bound.
                calendar[Calendar.MONTH] = 0
                calendar[Calendar.DAY_OF_MONTH] = 1
                val minTime = calendar.timeInMillis
                calendar[Calendar.MONTH] = 11
                // December has 31 days, matching getMaximum, so this is December 31; adding a day
                // and then subtracting 1 ms gives the last millisecond of the year.
                calendar[Calendar.DAY_OF_MONTH] = calendar.getMaximum(Calendar.DAY_OF_MONTH)
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val maxTime = calendar.timeInMillis - 1
                val fl = all.filter { it.incomeExpenseTime >= minTime && it.incomeExpenseTime <= maxTime }
                // The total and the rows below both keep only the current year.
                val totalNum = fl.sumOf { it.num }
                viewBinding.tvNum.text = getString(R.string.total_save, totalNum.toString())
                // The key is each entry's zero-based month; the lambda reuses calendar as scratch,
                // leaving it at the last entry's time.
                fl.groupBy {
                    calendar.timeInMillis = it.incomeExpenseTime
                    calendar[Calendar.MONTH]
                }.forEach {
                    val list = ArrayList<JiZhangTagEntity>()
                    it.value.groupBy { item -> item.icon }.forEach {
                        list.add(
                            JiZhangTagEntity(
                                it.key, it.value[0].isIncome, it.value.sumOf { it.num },
                                totalNum
                            )
                        )
                    }
                    // The Int month index is widened to Long to share the pair type with week
                    // rows.
                    mBeans.add(Pair(it.key.toLong(), list))
                }
            }
            2 -> {//按年
                // No date filter here: the total and the rows span every year present in the data.
                val totalNum = all.sumOf { it.num }
                viewBinding.tvNum.text = getString(R.string.total_save, totalNum.toString())
                all.groupBy {
                    calendar.timeInMillis = it.incomeExpenseTime
                    calendar[Calendar.YEAR]
                }.forEach {
                    val list = ArrayList<JiZhangTagEntity>()
                    it.value.groupBy { item -> item.icon }.forEach {
                        list.add(
                            JiZhangTagEntity(
                                it.key, it.value[0].isIncome, it.value.sumOf { it.num },
                                totalNum
                            )
                        )
                    }
                    mBeans.add(Pair(it.key.toLong(), list))
                }
            }
        }
        // The outer list is replaced in full and then shown, even when mBeans is empty.
        shuJuAdapter.dataList.clear()
        shuJuAdapter.dataList.addAll(mBeans)
        shuJuAdapter.notifyDataSetChanged()
        viewBinding.groupEmpty.hide()
        viewBinding.rclShuJu.show()
        when (seclectType) {
            0 -> {
                // Chart values are each row's summed amount, in the same order as the list rows,
                // labelled by the weekday of the row's key time using calendar as scratch.
                binding.chartView.setDatas(mBeans.map { it.second.sumOf { it.num.toDouble() } },
                    mBeans.map {
                        calendar.timeInMillis = it.first
                        getWeek2(calendar[Calendar.DAY_OF_WEEK])
                    }, true)
            }
            // Month labels shift the zero-based index by one, as the row titles do.
            1->{
                binding.chartView.setDatas(mBeans.map { it.second.sumOf { it.num.toDouble() } },
                    mBeans.map {
                        "${it.first+1}月"
                    }, true)
            }
            2->{
                binding.chartView.setDatas(mBeans.map { it.second.sumOf { it.num.toDouble() } },
                    mBeans.map {
                        "${it.first}"
                    }, true)
            }
        }

    }

    /**
     * The reverse of the visibility set at the end of initData.
     */
    private fun emptyView(viewBinding: ActivityShowDetailBinding) {
        viewBinding.groupEmpty.show()
        viewBinding.rclShuJu.hide()
    }

    /**
     * Builds one outer item view and attaches its own per-icon adapter, which the outer onConvert
     * later refills.
     */
    private fun initViewHolder(parent: ViewGroup): ItemRclShujuBinding {
        val viewBinding = ItemRclShujuBinding.inflate(layoutInflater, parent, false)
        viewBinding.rclDayList.apply {
            bindAdapter<JiZhangTagEntity> {
                setLayoutManger(DisableSrollLinearLayoutManager(this@ShowDetailActivity))
                createViewHolder { parent, _ ->
                    ItemRclJizhangBinding.inflate(layoutInflater, parent, false)
                }
                onConvert { holder, item, _ ->
                    val bindView = holder.bindView as ItemRclJizhangBinding
                    bindView.ivIcon.setImageResource(item.icon)
                    // Share of the row total: num 1 with allNum 3 gives 33.333, a bar of 33 and
                    // the text 33.3%; the bar is capped at 100 while the text keeps the raw value.
                    val progress = item.num / item.allNum.toDouble() * 100
                    bindView.saveProgress.progress = if (progress > 100) 100 else progress.toInt()
                    bindView.tvPercent.text = format.format(progress) + "%"
                    if (item.isIncome) {
                        // Income and expense use separate maps, keyed by icon resource, for the
                        // tint colour and the name.
                        bindView.ivIcon.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(shouRuIcons[item.icon]))
                        shouRuIconsWithText[item.icon]?.let {
                            bindView.tvName.text = getString(it)
                        }
                        // The amount text gets a sign prefix: + for income in the highlight
                        // colour, - for expense in the dark colour.
                        bindView.tvTotalSave.text = "+" + getString(R.string.total_save, item.num.toString())
                        bindView.tvTotalSave.setTextColor(Color.parseColor("#FEAE02"))
                    } else {
                        bindView.ivIcon.backgroundTintList =
                            ColorStateList.valueOf(Color.parseColor(zhiChuIcons[item.icon]))
                        zhiChuIconsWithText[item.icon]?.let {
                            bindView.tvName.text = getString(it)
                        }
                        bindView.tvTotalSave.text = "-" + getString(R.string.total_save, item.num.toString())
                        bindView.tvTotalSave.setTextColor(Color.parseColor("#131416"))
                    }
                }
            }
        }
        return viewBinding
    }

    private fun updateShouruZhiChuChecked(viewBinding: ActivityShowDetailBinding) {
        // The selected side gets the underline drawable at its intrinsic size; the other side's
        // drawables are cleared.
        if (isIncome) {
            viewBinding.tvShouRu.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.bottom_line)
            )
            viewBinding.tvZhiChu.setCompoundDrawables(null, null, null, null)
            viewBinding.tvSelectType.text = getTagStr() + getString(R.string.shouru)
        } else {
            viewBinding.tvZhiChu.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.bottom_line)
            )
            viewBinding.tvShouRu.setCompoundDrawables(null, null, null, null)
            viewBinding.tvSelectType.text = getTagStr() + getString(R.string.zhichu)
        }
    }

    override fun onDestroy() {
        // Closes the loading dialog in case the activity ends before the first emission.
        promptDialog.dismiss()
        super.onDestroy()
    }

    /**
     * Header prefix for the current period; any value outside 0 to 2 gives no prefix.
     */
    private fun getTagStr() = when (seclectType) {
        0 -> getString(R.string.current_week)
        1 -> getString(R.string.by_month)
        2 -> getString(R.string.by_year)
        else -> ""
    }
}
