/*
 * Shows the home screen of the savings bookkeeper: a horizontal row of plan-type icons that open
 * the add-plan screen, a list of existing plans with progress, and header figures for the target,
 * total saved and saved today. initialView restores the show/hide flag and target from MMKV,
 * builds both lists and then starts observing the view model's plans. Each emission refills the
 * plan adapter, recomputes allSaveNum and todaySaveNum, and calls updateTarget, which writes
 * either those strings or a mask into the header. The formatter, the flag and the three header
 * strings are shared across these steps.
 */
package com.er.city.bookkeeper.ui.home

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.annotation.CunQianType
import com.er.city.bookkeeper.base.BaseFragment
import com.er.city.bookkeeper.databinding.AppModuleFragmentHomeBinding
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.dialog.NumKeybordDialog
import com.er.city.bookkeeper.entity.CunQianAndDaysEntity
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.show
import com.er.city.bookkeeper.recycler.ViewBindAdapter
import com.er.city.bookkeeper.recycler.bindAdapter
import com.er.city.bookkeeper.resources.getCunQainIcons
import com.er.city.bookkeeper.resources.getCunQianTypeIconWithText
import com.er.city.bookkeeper.ui.home.page.AddCunQianActivity
import com.er.city.bookkeeper.ui.home.page.ShowCunQianActivity
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.tencent.mmkv.MMKV
import me.leefeng.promptlibrary.PromptDialog
import java.text.DecimalFormat
import java.util.Calendar
import com.er.city.bookkeeper.databinding.ItemRclCunqianBinding
import com.er.city.bookkeeper.databinding.ItemRclCunqianTypeBinding

class HomeFragment : BaseFragment() {

    private val binding: AppModuleFragmentHomeBinding by FragmentViewBinding(AppModuleFragmentHomeBinding::class.java, this)
    private val model: HomeViewModel by viewModels()
    private lateinit var planAdapter: ViewBindAdapter<CunQianAndDaysEntity>
    /**
     * One formatter is shared by the row binder and both sums, and its pattern is whatever was
     * last applied: onConvert sets "0.0", sumAllSave sets "0.00", and sumTodaySave sets none.
     */
    private val format by lazy { DecimalFormat("0.0") }
    private val promptDialog:PromptDialog by lazy { PromptDialog(activity) }
    /**
     * True shows the real amounts and false masks them; it is persisted under XIANSHI so the
     * choice survives restarts.
     */
    @JvmField
    var xianshi=true
    /**
     * Already-formatted header strings; both drop back to "0.00" when there are no plans.
     */
    private var allSaveNum="0.00"
    private var todaySaveNum="0.00"
    private val numKeybordDialog by lazy { NumKeybordDialog() }
    /**
     * Must be assigned in initialView before updateTarget first reads it, or the lateinit read
     * throws.
     */
    private lateinit var targetSaveNum: String

    override fun getBindView(): View = binding.root

    override fun initialView() {
        val binding = binding
        xianshi= MMKV.defaultMMKV().decodeBool(XIANSHI, true)
        // With no stored target, the fallback text is shown in the target field as-is.
        targetSaveNum=MMKV.defaultMMKV().decodeString(TARGET_SAVE, "点击设置")
        updateTarget(binding)
        binding.tvAllSave.typeface= Typeface.createFromAsset(requireContext().assets,"BebasNeue.ttf")
        initCardSaveTypeList(binding)
        initPlanList(binding)
        binding.ivXianshi.setOnClickListener {
            xianshi=!xianshi
            MMKV.defaultMMKV().encode(XIANSHI,xianshi)
            updateTarget(binding)
        }
        binding.tvTarget.setOnClickListener {
            numKeybordDialog.show(parentFragmentManager,"NumKeybordDialogTag")

        }
        // The entered text is stored under TARGET_SAVE and copied into targetSaveNum; a null input
        // becomes an empty target.
        numKeybordDialog.setOnCompleteListener { dialog, inputString ->

            LogUtils.d("inputs--->$inputString")
            MMKV.defaultMMKV().encode(TARGET_SAVE,inputString)
            targetSaveNum=inputString ?: ""
            updateTarget(binding)

        }



        // Runs last because the observer writes into planAdapter, which initPlanList must have
        // assigned first.
        loadData(binding)
    }

    private fun initCardSaveTypeList(binding: AppModuleFragmentHomeBinding) {
        binding.rclCardSaveType.bindAdapter {

           layoutManger = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Each item is a drawable resource id, and its index is what startAddCunQianActitity
            // maps to a plan type.
            dataList = getCunQianTypeIconWithText()
            createViewHolder { parent, viewType ->

                ItemRclCunqianTypeBinding.inflate(layoutInflater, parent, false)

            }
            onConvert { holder, item, position ->
                val binding = holder.bindView as ItemRclCunqianTypeBinding
                binding.ivIcon.setImageResource(item)
            }

            onItemClick { bindView, item, position ->
                LogUtils.d("rclCardSaveType -- position:${position}")
                startAddCunQianActitity(position)
            }
        }
    }

    private fun initPlanList(binding: AppModuleFragmentHomeBinding) {
        planAdapter = binding.rclPlan.bindAdapter {
            createViewHolder { parent, viewType ->
                ItemRclCunqianBinding.inflate(layoutInflater, parent, false)

            }
            onConvert { holder, item, position ->

                val binding = holder.bindView as ItemRclCunqianBinding
                binding.tvName.isSelected=true
                // The icon resource id is also the key into getCunQainIcons for the tint colour;
                // ids without an entry fall back to grey #D8D8D8.
                binding.ivIcon.setImageResource(item.cunQian.icon)
                binding.ivIcon.backgroundTintList= ColorStateList.valueOf(
                    Color.parseColor(
                        getCunQainIcons()[item.cunQian.icon] ?: "#D8D8D8"
                    )
                )

                binding.tvName.text=item.cunQian.name


                val totalSaveMoney=item.cunQian.totalSaveMoney.toString()
                binding.tvTotalSave.text=getString(R.string.total_save,totalSaveMoney)
                val currentSave=item.currentSave
                binding.tvSaveYet.text=getString(R.string.save_yet,currentSave.toString())
                // With 150 saved of 1000, percent is 15.0, so the bar shows 15 and the text
                // "15.0%"; with 1200 of 1000 the bar is capped at 100 while the text still reads
                // "120.0%".
                val percent=(currentSave.toDouble()/item.cunQian.totalSaveMoney)*100.00

                binding.saveProgress.progress=if (percent>100.0) 100 else percent.toInt()
                format.applyPattern("0.0")
                val percentStr=format.format(percent)
                binding.tvPercent.text=percentStr +"%"


            }

            onItemClick { bindView, item, position ->
                LogUtils.d(item)

                // Only plans that already have an id open the detail screen.
                item.cunQian.id?.let { startShowCunQianActivity(it) }
            }

        }

    }


    private fun loadData(binding: AppModuleFragmentHomeBinding) {

        model.getCunQianAndDays(AppDatabase.getInstance(requireContext().applicationContext)).observe(viewLifecycleOwner) {
            // A null or empty result shows the empty-state group and zeroes both totals before
            // refreshing the header.
            if (it.isNullOrEmpty()){
                binding.groupEmpty.show()
                binding.rclPlan.hide()
                allSaveNum="0.00"
                todaySaveNum="0.00"
                updateTarget(binding)
            }else{
                // The whole list is replaced and redrawn on every emission rather than diffed.
                planAdapter.dataList.clear()
                planAdapter.dataList.addAll(it)
                planAdapter.notifyDataSetChanged()
                binding.groupEmpty.hide()
                binding.rclPlan.show()
                // Both sums must finish before updateTarget so the header shows the new figures.
                sumAllSave(it)
                sumTodaySave(it)
                updateTarget(binding)
            }

        }
    }

    private fun sumTodaySave(it: List<CunQianAndDaysEntity>) {
        // Today's bounds come from the device's current time zone; both ends are inclusive, so a
        // record at 00:00:00.000 or 23:59:59.999 today counts and one from yesterday does not.
        val todayCalendar=Calendar.getInstance()
        todayCalendar[Calendar.HOUR_OF_DAY] = 23
        todayCalendar[Calendar.MINUTE] = 59
        todayCalendar[Calendar.SECOND] = 59
        todayCalendar[Calendar.MILLISECOND] = 999
        val endTime=todayCalendar.timeInMillis
        LogUtils.d("endTime-->${todayCalendar.time}")
        todayCalendar[Calendar.HOUR_OF_DAY] = 0
        todayCalendar[Calendar.MINUTE] = 0
        todayCalendar[Calendar.SECOND] = 0
        todayCalendar[Calendar.MILLISECOND] = 0
        LogUtils.d("startTime-->${todayCalendar.time}")
        val startTime=todayCalendar.timeInMillis

        // Amounts are summed as Int, and only entries marked saved whose createDate falls inside
        // today add to the total.
        var todaySave=0
        it.forEach {
            var itemSave=0
            it.cunQianDayList.forEach {
                itemSave=itemSave+(if (it.isSave) {
                    if (startTime<=it.createDate&&endTime>=it.createDate){
                        it.currentSaveMoney
                    }else{
                        0
                    }

                } else {
                    0
                })
            }
            todaySave=todaySave+itemSave

        }
        // Runs after sumAllSave, so a total of 35 is formatted with that method's pattern as
        // "35.00".
        todaySaveNum=format.format(todaySave)


    }

    private fun sumAllSave(it: List<CunQianAndDaysEntity>) {
        var allSave=0
        it.forEach {
            var itemSave=0
            it.cunQianDayList.forEach {
                // Entries not marked as saved add nothing, so the total is the sum of saved daily
                // amounts across every plan.
                itemSave=itemSave+(if (it.isSave) it.currentSaveMoney else 0)
            }
            allSave=allSave+itemSave

        }
        format.applyPattern("0.00")
        allSaveNum=format.format(allSave)

    }

    /**
     * The selected state is set on the eye icon and all three fields together so their selectors
     * follow the same flag; when masked, each field reads "*.**".
     */
    internal fun updateTarget(binding: AppModuleFragmentHomeBinding) {
        binding.ivXianshi.isSelected=xianshi
        binding.tvAllSave.isSelected=xianshi
        binding.tvTarget.isSelected=xianshi
        binding.tvTodaySave.isSelected=xianshi
        if (xianshi){
            binding.tvTarget.text=targetSaveNum
            binding.tvAllSave.text=allSaveNum
            binding.tvTodaySave.text=todaySaveNum
        }else{
            binding.tvTarget.text="*.**"
            binding.tvAllSave.text="*.**"
            binding.tvTodaySave.text="*.**"
        }

    }
    internal fun startShowCunQianActivity(cunQianId: Int) {
        val intent = Intent(activity, ShowCunQianActivity::class.java)
        // The detail screen reads the plan id from the "cun_qian_id" extra.
        intent.putExtra("cun_qian_id", cunQianId)
        startActivity(intent)
    }
    internal fun startAddCunQianActitity(position:Int){
        val intent = Intent(activity, AddCunQianActivity::class.java)
       // Maps the icon position in the type row to a plan type: position 2, for example, gives
       // CUNQIAN_TWELVE_MONTH, and any index beyond 6 gives -1.
       val type=  when(position){

            0->{
                CunQianType.CUNQIAN_ONE_YEAR
            }

            1->{
                CunQianType.CUNQIAN_FIFTY_TWO_WEEKS
            }
            2->{
                CunQianType.CUNQIAN_TWELVE_MONTH
            }
            3->{
                CunQianType.CUNQIAN_DINGE
            }

            4->{
                CunQianType.CUNQIAN_FREE
            }
            5->{
                CunQianType.CUNQIAN_TANXING
            }
            6->{
                CunQianType.CUNQIAN_RENYI
            }

            else->{
                -1
            }
        }
        // The add screen reads the chosen type from the "cun_qian_type" extra.
        intent.putExtra("cun_qian_type", type)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Closes the prompt dialog before the fragment is torn down.
        promptDialog.dismiss()
        super.onDestroy()
    }
    companion object{
        /**
         * MMKV keys for the saved target text and the show/hide flag.
         */
        const val TARGET_SAVE="target_save"

        const val XIANSHI="xianshi"
    }





}
