/*
 * Shows income or expense totals for the current week, for each month of the current year, or for
 * each year, as a grouped list and a chart. The fragment observes all records from
 * LeftViewModel.getAllJiZhang and keeps them in allList. initData rebuilds the screen from that
 * list whenever records arrive or a tab changes, reading the shared state isIncome and
 * seclectType. It filters records by type, groups them by period and then by icon into
 * JiZhangTagEntity rows, fills the outer adapter and sends the per-period sums to chartView. Each
 * outer row has a nested list, built in initViewHolder, with one progress bar and percentage per
 * icon.
 */
package com.er.city.bookkeeper.ui.right

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.base.BaseFragment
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
import com.er.city.bookkeeper.util.getWeek
import com.er.city.bookkeeper.util.getWeek2
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import me.leefeng.promptlibrary.PromptDialog
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

class RightFragment : BaseFragment() {

    /**
     * Selects which records initData keeps. The default false means the expense tab is shown
     * first.
     */
    var isIncome = false

    private val binding: ActivityShowDetailBinding by FragmentViewBinding(ActivityShowDetailBinding::class.java, this)
    private val model: LeftViewModel by viewModels()

    private val promptDialog by lazy {
        PromptDialog(requireActivity())
    }


    /**
     * Used for the percentage label. With HALF_UP and two fixed decimals, a share of 12.5 prints
     * as "12.50" and one third prints as "33.33".
     */
    private val format by lazy {
        DecimalFormat("0.00").apply {
            roundingMode = RoundingMode.HALF_UP
        }
    }

    /**
     * Holds the latest records from the observer. Tab clicks re-run initData against this copy
     * instead of querying again.
     */
    private val allList by lazy {
        ArrayList<JiZhangEntity>()
    }

    /**
     * Sets the period: 0 is the current week, 1 is months of this year and 2 is years. It also
     * decides how the first value of each adapter Pair is read and labelled.
     */
    var seclectType = 0

    override fun getBindView() = binding.root

    override fun initialSubscribe() {
    }

/**
 * Wires the two type tabs and the three period tabs, builds the outer adapter, then starts
 * observing the records. Every listener first updates isIncome or seclectType and then calls
 * initData, so the rebuild reads the new state.
 */
override fun initialView() {
        val activityBinding = binding
        // Draws the initial underline and header for the default state before any record arrives.
        activityBinding.updateShouruZhiChuChecked()
        binding.tvShouRu.setOnClickListener {
            // The flag is set before updateShouruZhiChuChecked so the underline and header text
            // reflect the new choice.
            isIncome = true
            activityBinding.updateShouruZhiChuChecked()
            initData(activityBinding)
        }
        binding.tvZhiChu.setOnClickListener {
            isIncome = false
            activityBinding.updateShouruZhiChuChecked()
            initData(activityBinding)
        }

        binding.tvWeek.setOnClickListener {
            seclectType = 0
            // The chosen period tab is highlighted and the other two are reset. The header text is
            // rebuilt the same way tagStr and updateShouruZhiChuChecked build it.
            binding.tvWeek.setTextColor(Color.parseColor("#52AEFF"))
            val tintColor = Color.parseColor("#131416")
            binding.tvMonth.setTextColor(tintColor)
            binding.tvYear.setTextColor(tintColor)
            binding.tvSelectType.text =
                getString(R.string.current_week) + if (isIncome) getString(R.string.shouru) else getString(
                    R.string.zhichu
                )
            initData(activityBinding)
        }

        binding.tvMonth.setOnClickListener {
            seclectType = 1
            binding.tvMonth.setTextColor(Color.parseColor("#52AEFF"))
            val tintColor = Color.parseColor("#131416")
            binding.tvWeek.setTextColor(tintColor)
            binding.tvYear.setTextColor(tintColor)
            binding.tvSelectType.text =
                getString(R.string.by_month) + if (isIncome) getString(R.string.shouru) else getString(
                    R.string.zhichu
                )
            initData(activityBinding)
        }

        binding.tvYear.setOnClickListener {
            seclectType = 2
            binding.tvYear.setTextColor(Color.parseColor("#52AEFF"))
            val tintColor = Color.parseColor("#131416")
            binding.tvWeek.setTextColor(tintColor)
            binding.tvMonth.setTextColor(tintColor)
            binding.tvSelectType.text =
                getString(R.string.by_year) + if (isIncome) getString(R.string.shouru) else getString(
                    R.string.zhichu
                )
            initData(activityBinding)
        }

        // Each outer row is inflated by initViewHolder, so every row gets its own nested adapter.
        // t.first is a day timestamp in week mode, a zero-based month in month mode and a year in
        // year mode.
        shuJuAdapter = binding.rclShuJu.bindAdapter {
            createViewHolder { parent, viewType -> initViewHolder(parent) }
            onConvert { holder, t, pos ->
                val itemBinding = holder.bindView as ItemRclShujuBinding
                when (seclectType) {

                    // 本周
                    0 -> {
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = t.first
                        // Calendar.MONTH is zero-based, so March reads as 2 and is shown as 3.
                        val month = calendar.get(Calendar.MONTH) + 1
                        val day = calendar.get(Calendar.DATE)
                        val week = this@RightFragment.requireContext().getWeek(calendar.get(Calendar.DAY_OF_WEEK))
                        itemBinding.tvWeek.text = getString(R.string.month_day_week, "$month", "$day", week)
                    }

                    // 按月
                    1 -> {
                        itemBinding.tvWeek.text = "${t.first + 1}月份"
                    }

                    // 按年
                    2 -> {
                        itemBinding.tvWeek.text = "${t.first}年"
                    }

                }

                // The row total is the sum of the per-icon sums. For tags of 20 and 15 the row
                // shows 35.
                var allNum = 0
                t.second.forEach {
                    allNum += it.num
                }

                // t.second is never empty, because each row is built from at least one grouped
                // record. After initData's filter, all tags in a row share one isIncome, so the
                // first tag decides which label is visible.
                if (t.second[0].isIncome) {
                    itemBinding.tvExpenditure.hide()
                    itemBinding.tvIncome.show()
                } else {
                    itemBinding.tvExpenditure.show()
                    itemBinding.tvIncome.hide()
                }

                itemBinding.tvIncome.text = getString(R.string.income1, "$allNum")
                itemBinding.tvExpenditure.text = getString(R.string.expenditure1, "$allNum")

                // Row holders are recycled, so the nested list is cleared and refilled on every
                // bind. Otherwise it could show tags from an earlier row.
                val dayList = itemBinding.rclDayList.adapter as ViewBindAdapter<JiZhangTagEntity>
                dayList.dataList.clear()
                dayList.dataList.addAll(t.second)
                dayList.notifyDataSetChanged()

            }
        }


        // The loading dialog stays up until the first emission and is dismissed whether the result
        // is empty or not.
        promptDialog.showLoading(getString(R.string.loading))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission replaces allList completely.
        model.getAllJiZhang(AppDatabase.getInstance(requireContext().applicationContext)).observe(viewLifecycleOwner) {
            promptDialog.dismiss()
            if (it.isNullOrEmpty()) {
                allList.clear()
                activityBinding.emptyView()
                return@observe
            } else {
                allList.clear()
                allList.addAll(it)
                initData(activityBinding)
            }
        }
    }

    /**
     * Assigned in initialView before the observer is registered. initData is only reached from
     * that observer and from click listeners, so it always finds this set.
     */
    private lateinit var shuJuAdapter: ViewBindAdapter<Pair<Long, List<JiZhangTagEntity>>>

    /**
     * Rebuilds the list, total and chart for the current isIncome and seclectType. Each period row
     * is a Pair of a key and one JiZhangTagEntity per icon, and every tag carries the period total
     * allNum as the denominator for its percentage.
     */
    private fun initData(activityBinding: ActivityShowDetailBinding) {
        val list = allList.filter {
            if (isIncome) {
                it.isIncome
            } else {
                !it.isIncome
            }
        }

        // The calendar starts at 00:00 today. The week and year bounds below are then whole-day
        // boundaries.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val newList = ArrayList<Pair<Long, MutableList<JiZhangTagEntity>>>()
        val valueList:List<Double>
        val keyList:List<String>
        when (seclectType) {
            // 本周
            0 -> {
                // 日期字段的最大值
                val day = calendar.getMaximum(Calendar.DATE)

                // Moves back to Monday of the current week, so the range starts on Monday in
                // every locale.
                calendar.add(Calendar.DATE, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7))
                val firstTs = calendar.timeInMillis

                // getMaximum(DATE) is always 31. For example, a start on the 10th gives remainDay
                // 21, so the end is the 16th. A start on the 28th gives 3, and the end is six days
                // later, in the next month.
                // lastTs is the last instant of that end day.
                val remainDay = day - calendar.get(Calendar.DAY_OF_MONTH)
                if (remainDay > 7) {
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 6)
                } else {
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 6)
                }
                calendar.add(Calendar.DATE, 1)
                val lastTs = calendar.timeInMillis - 1

                val weeklyList = list.filter {
                    if (firstTs > it.incomeExpenseTime || lastTs < it.incomeExpenseTime) {
                        false
                    } else {
                        true
                    }
                }

                var allNum = 0

                weeklyList.forEach {
                    allNum += it.num
                }
                activityBinding.tvNum.text = getString(R.string.total_save, "$allNum")

                // Records are keyed by their exact incomeExpenseTime, so two records share a row
                // only when their timestamps are equal. LinkedHashMap keeps rows in the order
                // records appear in allList.
                val dayMap = LinkedHashMap<Long, ArrayList<JiZhangEntity>>()
                weeklyList.forEach {
                    val key = it.incomeExpenseTime
                    dayMap.getOrPut(key) { ArrayList() }.add(it)
                }

                dayMap.forEach { map ->
                    val tempList = ArrayList<JiZhangTagEntity>()

                    // Within one row, records are summed per icon. Records of icon A with 10 and 5
                    // and one of icon B with 20 become tags A=15 and B=20. With allNum 100 these
                    // show as 15% and 20%.
                    val tempMap = LinkedHashMap<Int, ArrayList<JiZhangEntity>>()
                    map.value.forEach {
                        tempMap.getOrPut(it.icon) { ArrayList() }.add(it)
                    }

                    tempMap.forEach {
                        val isIncome = it.value[0].isIncome
                        val tableDes = it.key
                        var num = 0
                        it.value.forEach {
                            num += it.num
                        }
                        tempList.add(JiZhangTagEntity(tableDes, isIncome, num, allNum))
                    }
                    newList.add(Pair(map.key, tempList))
                }


            }

            // 按月
            1 -> {
                // ts1 is Jan 1 at 00:00 of this year. ts2 is the last instant of December 31.
                calendar.set(Calendar.MONTH, 0)
                calendar.set(Calendar.DATE, 1)
                val ts1 = calendar.timeInMillis

                // December always has 31 days, so setting DATE to getMaximum lands exactly on
                // December 31 before the one-day step.
                calendar.set(Calendar.MONTH, 11)
                calendar.set(Calendar.DATE, calendar.getMaximum(Calendar.DATE))
                calendar.add(Calendar.DATE, 1)
                val ts2 = calendar.timeInMillis - 1

                val yearList = list.filter {
                    if (ts1 > it.incomeExpenseTime || ts2 < it.incomeExpenseTime) {
                        false
                    } else {
                        true
                    }
                }

                // The total, like the rows below, covers only the current year.
                var allNum = 0
                yearList.forEach {
                    allNum += it.num
                }

                activityBinding.tvNum.text = getString(R.string.total_save, "$allNum")

                val yearMap = LinkedHashMap<Int, ArrayList<JiZhangEntity>>()
                yearList.forEach {
                    // The calendar is reused only after ts1 and ts2 are captured. The key is the
                    // zero-based month, which the labels later shift by one.
                    calendar.timeInMillis = it.incomeExpenseTime
                    val key = calendar.get(Calendar.MONTH)
                    yearMap.getOrPut(key) { ArrayList() }.add(it)
                }


                yearMap.forEach { map ->
                    val monthList = ArrayList<JiZhangTagEntity>()

                    val tempMap = LinkedHashMap<Int, ArrayList<JiZhangEntity>>()
                    map.value.forEach {
                        tempMap.getOrPut(it.icon) { ArrayList() }.add(it)
                    }

                    tempMap.forEach {
                        val isIncome = it.value[0].isIncome
                        val tableDes = it.key
                        var num = 0
                        it.value.forEach {
                            num += it.num
                        }
                        monthList.add(JiZhangTagEntity(tableDes, isIncome, num, allNum))
                    }
                    newList.add(Pair(map.key.toLong(), monthList))
                }
            }

            // 按年
            2 -> {
                // The year view does not filter by date, so the total covers all records of the
                // chosen type. Each tag's percentage is a share of that all-time total.
                var allNum = 0
                list.forEach {
                    allNum += it.num
                }

                activityBinding.tvNum.text = getString(R.string.total_save, "$allNum")

                val yearMap = LinkedHashMap<Int, ArrayList<JiZhangEntity>>()
                list.forEach {
                    calendar.timeInMillis = it.incomeExpenseTime
                    val key = calendar.get(Calendar.YEAR)
                    yearMap.getOrPut(key) { ArrayList() }.add(it)
                }

                yearMap.forEach { map ->
                    val justNowList = ArrayList<JiZhangTagEntity>()

                    val tempMap = LinkedHashMap<Int, ArrayList<JiZhangEntity>>()
                    map.value.forEach {
                        tempMap.getOrPut(it.icon) { ArrayList() }.add(it)
                    }

                    tempMap.forEach {
                        val isIncome = it.value[0].isIncome
                        val tableDes = it.key
                        var num = 0
                        it.value.forEach {
                            num += it.num
                        }
                        justNowList.add(JiZhangTagEntity(tableDes, isIncome, num, allNum))
                    }

                    newList.add(Pair(map.key.toLong(), justNowList))
                }
            }
        }

        // The adapter's list is replaced in full and redrawn. Showing the list here undoes any
        // earlier emptyView call.
        shuJuAdapter.dataList.clear()
        shuJuAdapter.dataList.addAll(newList)
        shuJuAdapter.notifyDataSetChanged()

        activityBinding.groupEmpty.hide()
        activityBinding.rclShuJu.show()

        // Every chart value is the sum of one row's tags, so bars match the row totals in the
        // list. The labels follow the same key meaning as the outer adapter's row titles.
        when (seclectType) {
            // 本周
            0 -> {
                valueList = newList.map {
                    it.second.sumOf {
                        it.num.toDouble()
                    }
                }
                val weekList = ArrayList<String>()
                newList.forEach {
                    calendar.timeInMillis = it.first
                    weekList.add((this@RightFragment.requireContext()).getWeek2(calendar.get(Calendar.DAY_OF_WEEK)))
                }
                keyList = weekList
                binding.chartView.setDatas(valueList, keyList, true)
            }
            // 按月
            1 -> {
                valueList = newList.map {
                    it.second.sumOf {
                        it.num.toDouble()
                    }
                }
                keyList = newList.map {
                    "${it.first + 1}月"
                }
                binding.chartView.setDatas(valueList, keyList, true)
            }
            // 按年
            2 -> {
                valueList = newList.map {
                    it.second.sumOf {
                        it.num.toDouble()
                    }
                }
                keyList = newList.map {
                    "${it.first}"
                }
                binding.chartView.setDatas(valueList, keyList, true)
            }
        }
    }

    /**
     * Used only when the observer gets a null or empty result.
     */
    private fun ActivityShowDetailBinding.emptyView() {
        groupEmpty.show()
        rclShuJu.hide()
    }

    /**
     * Builds one outer row and gives its rclDayList a non-scrolling adapter of JiZhangTagEntity,
     * so the nested list sizes with the outer row. The outer onConvert fills this adapter through
     * a cast.
     */
    private fun initViewHolder(parent: ViewGroup): ItemRclShujuBinding {
        val itemBinding = ItemRclShujuBinding.inflate(layoutInflater, parent, false)
        itemBinding.rclDayList.bindAdapter<JiZhangTagEntity> {

            setLayoutManger(DisableSrollLinearLayoutManager(this@RightFragment.requireContext()))

            createViewHolder { dayPar, _ ->
                ItemRclJizhangBinding.inflate(layoutInflater, dayPar, false)
            }
            onConvert { dayHolder, ji, _ ->
                val bindView = dayHolder.bindView as ItemRclJizhangBinding
                bindView.ivIcon.setImageResource(ji.icon)

                // Progress is the tag's share of the period total. A num of 25 against an allNum
                // of 200 gives 12.5, so the bar is set to 12 and the label reads "12.50%". The bar
                // is capped at 100, but the label is not.
                val progress = ji.num / (ji.allNum * 1.0) * 100
                bindView.saveProgress.progress = if (progress > 100.0) 100 else progress.toInt()
                bindView.tvPercent.text = "${format.format(progress)}%"

                if (ji.isIncome) {
                    // The icon's colour string comes from shouRuIcons, or from zhiChuIcons for
                    // expenses. The name is set only when the text map has an entry for the icon,
                    // and otherwise stays as it was.
                    bindView.ivIcon.backgroundTintList = ColorStateList.valueOf(
                        Color.parseColor(shouRuIcons[ji.icon])
                    )
                    shouRuIconsWithText[ji.icon]?.let {
                        bindView.tvName.text = getString(it)
                    }
                    bindView.tvTotalSave.text = "+${getString(R.string.total_save, "${ji.num}")}"
                    bindView.tvTotalSave.setTextColor(Color.parseColor("#FEAE02"))
                } else {
                    bindView.ivIcon.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(zhiChuIcons[ji.icon]))
                    zhiChuIconsWithText[ji.icon]?.let {
                        bindView.tvName.text = getString(it)
                    }
                    bindView.tvTotalSave.text = "-${getString(R.string.total_save, "${ji.num}")}"
                    bindView.tvTotalSave.setTextColor(Color.parseColor("#131416"))
                }
            }
        }
        return itemBinding
    }

    /**
     * Puts the bottom_line drawable under the selected type tab, clears the other tab, and
     * rebuilds the header from tagStr and the type label.
     */
    private fun ActivityShowDetailBinding.updateShouruZhiChuChecked(){

        if (isIncome){
            tvShouRu.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                ContextCompat.getDrawable(this@RightFragment.requireContext(), R.drawable.bottom_line)
            )
            tvZhiChu.setCompoundDrawables(null,null,null,null)
            tvSelectType.text = this@RightFragment.tagStr + getString(R.string.shouru)
        }else{
            tvZhiChu.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                ContextCompat.getDrawable(this@RightFragment.requireContext(), R.drawable.bottom_line)
            )
            tvShouRu.setCompoundDrawables(null,null,null,null)
            tvSelectType.text = this@RightFragment.tagStr + getString(R.string.zhichu)
        }
    }

    /**
     * Maps seclectType to its period label. Any other value yields an empty string.
     */
    private val tagStr:String
    get(){
        return when(seclectType){
            0 -> getString(R.string.current_week)
            1 -> getString(R.string.by_month)
            2 -> getString(R.string.by_year)
            else -> ""
        }
    }

    /**
     * Dismissing here keeps the lazy dialog from outliving the fragment if it is still showing.
     */
    override fun onDestroy() {
        promptDialog.dismiss()
        super.onDestroy()
    }
}
