/*
 * Shows the bookkeeping screen: a horizontal strip of book-type icons that opens
 * ShowZhangBenActivity, summary totals for income, expenditure and balance, and a list of the
 * current month's entries. initialView restores the xianshi flag from MMKV, sets up both adapters
 * and then observes the LeftViewModel's entries from AppDatabase. Each emission recomputes the
 * string fields balanceNum, expenditureNum and incomNum and passes them to updateTarget, which
 * either shows them or masks them. The month list has two levels: each outer row holds one group
 * of entries and an inner RecyclerView, whose adapter initViewHolder attaches once and onConvert
 * refills on every bind.
 */
package com.er.city.bookkeeper.ui.left

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.annotation.JiZhangType
import com.er.city.bookkeeper.base.BaseFragment
import com.er.city.bookkeeper.databinding.AppModuleFragmentLeftBinding
import com.er.city.bookkeeper.databinding.ItemRclCunqianTypeBinding
import com.er.city.bookkeeper.databinding.ItemRclDayListBinding
import com.er.city.bookkeeper.databinding.ItemRclShujuBinding
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.entity.JiZhangEntity
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.show
import com.er.city.bookkeeper.recycler.ViewBindAdapter
import com.er.city.bookkeeper.recycler.bindAdapter
import com.er.city.bookkeeper.resources.jiZhangTypeIconWithText
import com.er.city.bookkeeper.resources.shouRuIcons
import com.er.city.bookkeeper.resources.shouRuIconsWithText
import com.er.city.bookkeeper.resources.zhiChuIcons
import com.er.city.bookkeeper.resources.zhiChuIconsWithText
import com.er.city.bookkeeper.ui.left.page.ShowZhangBenActivity
import com.er.city.bookkeeper.util.getWeek
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tencent.mmkv.MMKV
import me.leefeng.promptlibrary.PromptDialog
import java.text.DecimalFormat
import java.util.Calendar

/**
 * @description 账本
 */
class LeftFragment : BaseFragment() {

    private val model: LeftViewModel by viewModels()
    private val binding by FragmentViewBinding(AppModuleFragmentLeftBinding::class.java, this)
    private val promptDialog by lazy { PromptDialog(activity) }

    /**
     * Public and read by updateTarget; initialView loads it from MMKV and the eye icon toggles it.
     */
    var xianshi = true//是否显示金额
    /**
     * These three hold the last formatted totals, so updateTarget can redraw after a toggle
     * without recomputing them from the database.
     */
    private var balanceNum = "0.00"//结余
    private var expenditureNum = "0.00"//支出
    private var incomNum = "0.00"//收入
    /**
     * The pattern always gives two decimals, for example 380 becomes "380.00".
     */
    private val format by lazy { DecimalFormat("0.00") }

    /**
     * Assigned in initPlanList, which initialView calls before loadData, so the observer can use
     * it.
     */
    private lateinit var shuJuAdapter: ViewBindAdapter<Pair<Long, List<JiZhangEntity>>>

    override fun getBindView() = binding.root

    override fun initialView() {

        // Defaults to true when nothing has been stored yet.
        xianshi = MMKV.defaultMMKV().decodeBool("xianshi", true)
        // The first draw uses the "0.00" defaults until the database emits.
        updateTarget(binding)

        binding.apply {
            ivXianshi.setOnClickListener {
                this@LeftFragment.xianshi = !this@LeftFragment.xianshi
                // Persisted right away so the next initialView restores the same choice.
                MMKV.defaultMMKV().encode("xianshi", this@LeftFragment.xianshi)
                updateTarget(binding)
            }
        }

        initCardSaveTypeList(binding)

        initPlanList(binding)

        // Must run after initPlanList, because the observer writes into shuJuAdapter.
        loadData(binding)
    }

    private fun loadData(binding: AppModuleFragmentLeftBinding) {
        val currentMonthStartEnd = getCurrentMonthStartEnd()
        val dayBegin = currentMonthStartEnd.first
        val dayEnd = currentMonthStartEnd.second
        model.getAllJiZhang(AppDatabase.getInstance(requireContext().applicationContext))
            .observe(viewLifecycleOwner) { it ->
                if (it.isNullOrEmpty()) {
                    binding.groupEmpty.show()
                    binding.rclShuJu.hide()
                    balanceNum = "0.00"
                    expenditureNum = "0.00"
                    incomNum = "0.00"
                    updateTarget(binding)
                } else {
                    // The totals cover every entry returned, not just the current month. For
                    // example, income 500 and expenditure 120 give a balance of "380.00".
                    val jiGuoCun = it.sumOf { if (it.isIncome) it.num else 0 }
                    val jiZhiChu = it.sumOf { if (it.isIncome) 0 else it.num }
                    balanceNum = format.format(jiGuoCun - jiZhiChu)//结余
                    expenditureNum = format.format(jiZhiChu)//支出
                    incomNum = format.format(jiGuoCun)//收入
                    updateTarget(binding)

                    // The range is inclusive at both ends, matching the last-millisecond end from
                    // getCurrentMonthStartEnd.
                    val list = it.filter { it.incomeExpenseTime in dayBegin..dayEnd }
                    // If entries exist but none fall in this month, the empty state shows while
                    // the totals still reflect all entries.
                    if (list.isNullOrEmpty()) {
                        binding.groupEmpty.show()
                        binding.rclShuJu.hide()
                    } else {
                        shuJuAdapter.dataList.clear()
                        // groupBy keeps the order in which keys are first seen, and gives one
                        // outer row per distinct incomeExpenseTime value; entries with an equal
                        // timestamp share a row.
                        shuJuAdapter.dataList.addAll(list.groupBy{ it.incomeExpenseTime }.toList())
                        shuJuAdapter.notifyDataSetChanged()

                        binding.groupEmpty.hide()
                        binding.rclShuJu.show()
                    }
                }
            }
    }

    // 获取当月的开始和结束时间戳
    private fun getCurrentMonthStartEnd(): Pair<Long, Long> {
        // Uses the device's default time zone and locale.
        val calendar = Calendar.getInstance()

        // 将日历的日期设置为当月的第一天的0点
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startTimestamp = calendar.timeInMillis

        // 将日历的月份加上1，获取下个月的第一天的0点，再减去1毫秒，获取当月的最后一天的23点59分59.999秒
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1)
        // Calendar is lenient, so in December month 11 + 1 = 12 rolls over to January of the next
        // year. The end value is then still the last millisecond of December.
        val endTimestamp = calendar.timeInMillis - 1

        return Pair(startTimestamp, endTimestamp)
    }

    private fun initPlanList(binding: AppModuleFragmentLeftBinding) {
        shuJuAdapter = binding.rclShuJu.bindAdapter {
            createViewHolder { parent, _ ->
                initViewHolder(parent)
            }
            onConvert { holder, item, _ ->
                val currentBinding = holder.bindView as ItemRclShujuBinding
                // item.first is the group's shared timestamp. Calendar months are 0-based, hence
                // the +1 on the next line.
                val calendar = Calendar.getInstance().apply { timeInMillis = item.first }
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val week = requireContext().getWeek(calendar.get(Calendar.DAY_OF_WEEK))
                currentBinding.tvWeek.text =
                    getString(R.string.month_day_week, month.toString(), day.toString(), week)

                // These totals are computed only from this group's entries.
                val income = item.second.sumOf { if (it.isIncome) it.num else 0 }
                val expend = item.second.sumOf { if (it.isIncome) 0 else it.num }
                currentBinding.tvIncome.text = getString(R.string.income1, income.toString())
                currentBinding.tvExpenditure.text =
                    getString(R.string.expenditure1, expend.toString())

                // The cast relies on initViewHolder having bound a ViewBindAdapter<JiZhangEntity>
                // to rclDayList. Recycled rows reuse that adapter and only swap its data.
                val stillBinding = currentBinding.rclDayList.getAdapter()
                        as ViewBindAdapter<JiZhangEntity>
                stillBinding.dataList.clear()
                stillBinding.dataList.addAll(item.second)
                stillBinding.notifyDataSetChanged()
            }
        }
    }

    private fun initCardSaveTypeList(binding: AppModuleFragmentLeftBinding) {
        binding.rclCardSaveType.bindAdapter {
            layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Each element is used as a drawable resource id by setImageResource below.
            dataList = jiZhangTypeIconWithText
            createViewHolder { parent, _ ->
                ItemRclCunqianTypeBinding.inflate(layoutInflater, parent, false)
            }
            onConvert { holder, item, _ ->
                val view = holder.bindView as ItemRclCunqianTypeBinding
                view.ivIcon.setImageResource(item)
            }
            onItemClick { _, _, position ->
                LogUtils.d("rclCardSaveType -- position:${position}")
                val intent = Intent(activity, ShowZhangBenActivity::class.java)
                // The strip position selects a JiZhangType constant; any position past 6 sends -1.
                val type = when (position) {
                    0 -> JiZhangType.JIZHANG_DEFAULT
                    1 -> JiZhangType.JIZHANG_WORK
                    2 -> JiZhangType.JIZHANG_TRAVEL
                    3 -> JiZhangType.JIZHANG_BABY
                    4 -> JiZhangType.JIZHANG_pet
                    5 -> JiZhangType.JIZHANG_HAVE_FUN
                    6 -> JiZhangType.JIZHANG_HOME
                    else -> -1
                }
                // The chosen type goes to ShowZhangBenActivity under the "jizhang_type" key.
                intent.putExtra("jizhang_type", type)
                startActivity(intent)
            }
        }
    }

    /**
     * The selected state mirrors xianshi so view selectors can change appearance. When the amounts
     * are hidden, all three fields get the same placeholder whatever the stored values are.
     */
    internal fun updateTarget(binding: AppModuleFragmentLeftBinding) {
        binding.apply {
            ivXianshi.isSelected = xianshi
            tvIncome.isSelected = xianshi
            tvExpenditure.isSelected = xianshi
            tvBalance.isSelected = xianshi

            if (xianshi) {
                tvIncome.text = incomNum
                tvExpenditure.text = expenditureNum
                tvBalance.text = balanceNum
            } else {
                tvIncome.text = "*.**"
                tvExpenditure.text = "*.**"
                tvBalance.text = "*.**"
            }
        }
    }

    /**
     * Called from createViewHolder, so the inner adapter is created once per outer view holder,
     * not on each bind.
     */
    internal fun initViewHolder(parent: ViewGroup): ItemRclShujuBinding {
        val currentBinding = ItemRclShujuBinding.inflate(layoutInflater, parent, false)

        currentBinding.rclDayList.bindAdapter<JiZhangEntity> {
            layoutManger = DisableSrollLinearLayoutManager(requireContext())
            createViewHolder { parent, _ ->
                ItemRclDayListBinding.inflate(layoutInflater, parent, false)
            }
            onConvert { holder, item, _ ->
                val currentBinding = holder.bindView as ItemRclDayListBinding
                currentBinding.ivIcon.setImageResource(item.icon)
                // Because holders are recycled, the show() in the other branch is needed to undo
                // an earlier hide.
                if (item.remarks.isNullOrEmpty()) {
                    currentBinding.tvRemark.hide()
                } else {
                    currentBinding.tvRemark.show()
                    currentBinding.tvRemark.text = item.remarks.toString()
                }
                if (item.isIncome) {
                    currentBinding.ivIcon.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(shouRuIcons[item.icon] ?: "#D8D8D8"))
                    // tvName is only set when the map has a label for this icon.
                    shouRuIconsWithText[item.icon]?.let {
                        currentBinding.tvName.text = getString(it)
                    }
                    // The sign prefix and the text colour set income apart from expenditure.
                    currentBinding.tvNum.text =
                        "+" + getString(R.string.total_save, item.num.toString())
                    currentBinding.tvNum.setTextColor(Color.parseColor("#52AEFF"))
                } else {
                    currentBinding.ivIcon.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(zhiChuIcons[item.icon] ?: "#D8D8D8"))
                    zhiChuIconsWithText[item.icon]?.let {
                        currentBinding.tvName.text = getString(it)
                    }
                    currentBinding.tvNum.text =
                        "-" + getString(R.string.total_save, item.num.toString())
                    currentBinding.tvNum.setTextColor(Color.parseColor("#131416"))
                }
            }
        }

        return currentBinding
    }

    /**
     * Nothing is subscribed here; observation is set up in loadData.
     */
    override fun initialSubscribe() {
    }

    override fun onDestroy() {
        // Dismisses the dialog before the fragment's own teardown.
        promptDialog.dismiss()
        super.onDestroy()
    }
}
