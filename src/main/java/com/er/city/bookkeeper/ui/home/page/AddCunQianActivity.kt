/*
 * Runs a screen that lists the CunQian plans of one type and creates new ones; the type comes from
 * an Int intent extra. onCreate builds the date picker and a bottom-sheet form, then observes
 * HomeViewModel. The plan-list LiveData fills the adapter or shows an empty state, and the
 * message, loading and save-result LiveData drive toasts, a PromptDialog and form resets. The form
 * edits one shared CunQianEntity draft in place: text watchers and the date picker update its
 * fields and call calcTotalSaveMoney, which picks a formula by cunQianType and shows the total in
 * tvCanSave. The OK button checks the icon and name, then hands the draft to the view model to
 * save.
 */
package com.er.city.bookkeeper.ui.home.page

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.annotation.CunQianDingEType
import com.er.city.bookkeeper.annotation.CunQianType
import com.er.city.bookkeeper.databinding.ActivityAddCunqianBinding
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.entity.CunQianAndDaysEntity
import com.er.city.bookkeeper.entity.CunQianEntity
import com.er.city.bookkeeper.extension.dp2px
import com.er.city.bookkeeper.extension.hide
import com.er.city.bookkeeper.extension.invisible
import com.er.city.bookkeeper.extension.show
import com.er.city.bookkeeper.recycler.ViewBindAdapter
import com.er.city.bookkeeper.recycler.bindAdapter
import com.er.city.bookkeeper.resources.getCunQianTypeIcon2
import com.er.city.bookkeeper.resources.getCunQianTypeText
import com.er.city.bookkeeper.ui.home.HomeViewModel
import com.er.city.bookkeeper.util.StatusBarUtil
import com.er.city.bookkeeper.util.TimeUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hi.dhl.binding.viewbind.ActivityViewBinding

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

import me.leefeng.promptlibrary.PromptDialog

/**
 * The steps in onCreate must keep their order: the draft entity has to exist before initViewState
 * reads it, and planAdapter has to be bound before the list observer writes into it.
 */
class AddCunQianActivity : AppCompatActivity() {

    /**
     * Set once in onCreate from the intent and never changed afterwards. It selects the formula,
     * the date rule, the defaults and the title everywhere in this class. Internal visibility lets
     * other classes in the module read it.
     */
    @CunQianType
    internal var cunQianType = 0
    /**
     * Built in initPickTime. Both date fields open this same picker, and its result goes through
     * setDate.
     */
    internal lateinit var pvCustomTime: TimePickerView
    /**
     * Assigned in initBottomSheet. Clicks, the save observer and onBackPressed all read it, so it
     * exists only if onCreate got past the type check.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    private lateinit var planAdapter: ViewBindAdapter<CunQianAndDaysEntity>
    internal val binding by ActivityViewBinding(ActivityAddCunqianBinding::class.java, this)
    private val model: HomeViewModel by viewModels()
    internal val format: DecimalFormat by lazy { DecimalFormat("0.00") }
    private val promptDialog by lazy { PromptDialog(this) }
    /**
     * The draft being edited in the sheet. It is replaced with a fresh default by
     * initDefaultCunQianEntity after each successful save, so the next plan starts clean.
     */
    internal lateinit var cunQianEntity: CunQianEntity


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setTranslucent(this)
        // A missing extra yields -1, and the activity then closes before any view or draft is set
        // up.
        val intExtra = intent.getIntExtra(CUN_QIAN_TYPE, -1)
        LogUtils.d("cunQianType = $intExtra")
        if (intExtra == -1) {
            finish()
            return
        }
        cunQianType = intExtra
        binding.run {
            initPickTime()
            initBottomSheet()
            saveOne.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED }
            ivBack.setOnClickListener { finish() }
            // Indexes the text and icon tables by the type value, so every type passed in must be
            // a valid index of those tables.
            tvTitle.text = getString(getCunQianTypeText()[cunQianType].second) + getString(R.string.save_money)
            tvTip.text = getString(getCunQianTypeText()[cunQianType].first)
            clContainer.setBackgroundColor(
                ContextCompat.getColor(
                    this@AddCunQianActivity, getCunQianTypeIcon2()[cunQianType].second
                )
            )
            ivIcon.setImageResource(getCunQianTypeIcon2()[cunQianType].first)
            // The adapter has to be bound before initSubScribe, because the first list emission
            // writes into planAdapter.dataList.
            initPlanList()
            initSubScribe()
        }
    }

    /**
     * The adapter comes from a configurator that is given this activity, and the list observer
     * fills it later.
     */
    private fun ActivityAddCunqianBinding.initPlanList() { planAdapter = rclPlan.bindAdapter(AddCunQianPlanListConfigurator(this@AddCunQianActivity)) }

    private fun initSubScribe() {
        // The loading dialog stays up until the first list emission arrives, whether that list is
        // empty or not.
        promptDialog.showLoading(getString(R.string.loading))
        model.getCunQianAndDaysByType(AppDatabase.getInstance(this), cunQianType).observe(this) {
            promptDialog.dismiss()
            // A null or empty result swaps the list for the empty-state group.
            if (it.isNullOrEmpty()) {
                binding.groupEmpty.show()
                binding.rclPlan.hide()
            } else {
                // Replaces the whole list on every emission instead of diffing it, so the adapter
                // always mirrors the latest query result.
                planAdapter.dataList.clear(); planAdapter.dataList.addAll(it); planAdapter.notifyDataSetChanged()
                binding.groupEmpty.hide()
                binding.rclPlan.show()
            }
        }
        // Resets the value to null after showing it, so a redelivered LiveData value does not
        // toast twice. The null that follows is skipped by the ?.run.
        model.messageLiveData.observe(this) { it?.run { model.messageLiveData.postValue(null); ToastUtils.showShort(this) } }
        model.loadingLiveData.observe(this) {
            it?.run {
                if (it) promptDialog.showLoading(getString(R.string.saving))
                else promptDialog.dismiss()
            }
        }
        // On true the draft and form are reset for a new plan. On false only the sheet closes, and
        // the typed values stay in the draft. The value is then cleared so it does not replay.
        model.saveSucessLiveData.observe(this) {
            it?.run {
                if (this) { initDefaultCunQianEntity(); initViewState() }
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                model.saveSucessLiveData.postValue(null)
            }
        }
    }

    private fun initBottomSheet() {
        initDefaultCunQianEntity()
        initViewState()
        // A click listener makes the sheet clickable, so taps on its empty areas are consumed and
        // do not fall through to viewMask, which would close it.
        binding.bottomSheet.setOnClickListener { }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet).apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Expanding shows the dimming mask. Hiding removes it and always returns the
                    // sheet to the form page, so reopening never starts on the icon picker.
                    when (newState) { BottomSheetBehavior.STATE_EXPANDED -> { binding.viewMask.show() }; BottomSheetBehavior.STATE_HIDDEN -> { binding.viewMask.hide(); binding.constraintLayout.show(); binding.rclPickIcon.hide() } }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // The sheet starts hidden and only opens from saveOne.
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.viewMask.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
        binding.run {
            tvSaveTypeTitle.text = getString(getCunQianTypeText()[cunQianType].second) + getString(R.string.cunqian_model)
            btnCancel.setOnClickListener { bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
            btnOk.setOnClickListener {
                // Defaults use -1 for the icon, so a pick is needed before saving. An empty name
                // is refused next.
                if (cunQianEntity.icon < 0) { ToastUtils.showShort(getString(R.string.slect_icon_tip)); return@setOnClickListener }
                if (cunQianEntity.name.isEmpty()) { ToastUtils.showShort(getString(R.string.input_hint)); return@setOnClickListener }
                model.saveCunQianEntity(this@AddCunQianActivity, AppDatabase.getInstance(applicationContext), cunQianEntity)
            }
            // switch the sheet to the icon picker
            ivAdd.setOnClickListener { constraintLayout.hide(); rclPickIcon.show() }
            edtInputPlanName.addTextChangedListener(object : TextWatcher {
                // Only non-empty text is copied, so clearing the field keeps the last non-empty
                // name in the draft.
                override fun afterTextChanged(s: Editable?) { if (s.toString().isNotEmpty()) cunQianEntity.name = s.toString() }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            edtInputStartMoney.addTextChangedListener(object : TextWatcher {
                // toIntOrNull gives null for empty, non-numeric or out-of-Int-range text, and that
                // counts as 0.
                override fun afterTextChanged(s: Editable?) { this@run.calcTotalSaveMoney(s.toString().toIntOrNull() ?: 0) }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            edtInputDays.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    cunQianEntity.saveDay = s.toString().toIntOrNull() ?: 0
                    // The end is always start plus the typed number of days, so editing the days
                    // moves the end while the start stays put.
                    cunQianEntity.endTime = cunQianEntity.startTime + TimeUtil.dayToMillisecond(cunQianEntity.saveDay)
                    // The total is recomputed from the money field's current text, because for
                    // FREE and TANXING the result depends on saveDay.
                    this@run.calcTotalSaveMoney(edtInputStartMoney.text.toString().toIntOrNull() ?: 0)
                }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            edtInputXiShu.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The step is stored before recomputing, since the TANXING loop reads xiShu
                    // from the draft.
                    cunQianEntity.xiShu = s.toString().toIntOrNull() ?: 0
                    this@run.calcTotalSaveMoney(edtInputStartMoney.text.toString().toIntOrNull() ?: 0)
                }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // Both fields open the same picker. setDate then derives start and end together from
            // the one picked day.
            tvInputStartTime.setOnClickListener { pvCustomTime.show() }
            tvInputEndTime.setOnClickListener { pvCustomTime.show() }
            rclPickIcon.addItemDecoration(GridItemDecoration(this@AddCunQianActivity.dp2px(8), this@AddCunQianActivity.dp2px(13), this@AddCunQianActivity.dp2px(16), 4))
            // The icon grid and the title click handler receive the binding and this activity, so
            // they can reach the internal draft and the helpers above.
            rclPickIcon.bindAdapter(IconPickerConfigurer(this, this@AddCunQianActivity))
            tvAddTitle.setOnClickListener(DingEClickListener(this, this@AddCunQianActivity))
        }
    }

    /**
     * Writes oneSaveMoney and totalSaveMoney into the draft and shows the total. With 2 per step,
     * ONE_YEAR gives 2 × (1+…+365) = 133590, and FIFTY_TWO_WEEKS gives 2 × 1378 = 2756.
     */
    internal fun ActivityAddCunqianBinding.calcTotalSaveMoney(oneSaveMoney: Int) {
        when (cunQianType) {
            CunQianType.CUNQIAN_ONE_YEAR -> { cunQianEntity.oneSaveMoney = oneSaveMoney; cunQianEntity.totalSaveMoney = (1..365).sumOf { it * oneSaveMoney }; tvCanSave.text = getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString()) }
            CunQianType.CUNQIAN_FIFTY_TWO_WEEKS -> { cunQianEntity.oneSaveMoney = oneSaveMoney; cunQianEntity.totalSaveMoney = (1..52).sumOf { it * oneSaveMoney }; tvCanSave.text = getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString()) }
            // A flat amount repeated twelve times, so 100 gives 1200.
            CunQianType.CUNQIAN_TWELVE_MONTH -> { cunQianEntity.oneSaveMoney = oneSaveMoney; cunQianEntity.totalSaveMoney = oneSaveMoney * 12; tvCanSave.text = getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString()) }
            CunQianType.CUNQIAN_DINGE -> {
                cunQianEntity.oneSaveMoney = oneSaveMoney
                // The count depends on dingEType: 365, 52 or 12 times the amount. Any other
                // dingEType leaves the previous total unchanged.
                when (cunQianEntity.dingEType) {
                    CunQianDingEType.DINGE_ONE_YEAR -> cunQianEntity.totalSaveMoney = oneSaveMoney * 365
                    CunQianDingEType.DINGE_FIFTY_TWO_WEEKS -> cunQianEntity.totalSaveMoney = oneSaveMoney * 52
                    CunQianDingEType.DINGE_TWELVE_MONTH -> cunQianEntity.totalSaveMoney = oneSaveMoney * 12
                }
                tvCanSave.text = getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
            // Free plans treat the input as the total and spread it evenly, truncated: 1000 over
            // 30 days gives 33 per day. A saveDay of 0 or less gives 0 per day.
            CunQianType.CUNQIAN_FREE -> { cunQianEntity.totalSaveMoney = oneSaveMoney; cunQianEntity.oneSaveMoney = if (cunQianEntity.saveDay > 0) (oneSaveMoney.toDouble() / cunQianEntity.saveDay).toInt() else 0; tvCanSave.text = getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString()) }
            CunQianType.CUNQIAN_TANXING -> {
                cunQianEntity.oneSaveMoney = oneSaveMoney
                var sum = 0
                // Each step grows by xiShu. With 5, a step of 2 and 3 days, that is 5 + 7 + 9 =
                // 21. A saveDay of 0 or less makes the range empty and the total 0.
                for (i in 1..cunQianEntity.saveDay) {
                    sum += cunQianEntity.oneSaveMoney + cunQianEntity.xiShu * (i - 1)
                }
                cunQianEntity.totalSaveMoney = sum
                tvCanSave.text = getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            }
        }
    }

    /**
     * The picker shows only the year, month and day columns. A confirmed pick goes to setDate.
     */
    private fun initPickTime() { pvCustomTime = TimePickerBuilder(this) { date, _ -> LogUtils.d("date:$date"); setDate(date) }.setLayoutRes(R.layout.pickerview_custom_time, PickTimeCustomListener(this)).setType(booleanArrayOf(true, true, true, false, false, false)).setLabel(getString(R.string.app_module_year), getString(R.string.app_module_month), getString(R.string.app_module_ri), getString(R.string.app_module_hour), getString(R.string.app_module_minute), getString(R.string.app_module_second)).setContentTextSize(18).isCenterLabel(true).setTextColorCenter(resources.getColor(R.color.app_module_color131416)).setLineSpacingMultiplier(2f).build() }

    private fun setDate(date: Date) {
        // The fixed-period types ignore saveDay. They run from midnight of the picked day to
        // 23:59:59.999 on the same calendar date one year later.
        if (cunQianType == CunQianType.CUNQIAN_ONE_YEAR || cunQianType == CunQianType.CUNQIAN_FIFTY_TWO_WEEKS
            || cunQianType == CunQianType.CUNQIAN_TWELVE_MONTH || cunQianType == CunQianType.CUNQIAN_DINGE) {
            val calendar = Calendar.getInstance(); calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 0; calendar[Calendar.MINUTE] = 0; calendar[Calendar.SECOND] = 0; calendar[Calendar.MILLISECOND] = 0
            val e1 = calendar.timeInMillis
            // Calendar.MONTH is zero-based, hence the +1 for display.
            binding.tvInputStartTime.text = String.format("%s-%s-%s", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + 1; calendar[Calendar.HOUR_OF_DAY] = 23; calendar[Calendar.MINUTE] = 59; calendar[Calendar.SECOND] = 59; calendar[Calendar.MILLISECOND] = 999
            val e2 = calendar.timeInMillis
            binding.tvInputEndTime.text = String.format("%s-%s-%s", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            cunQianEntity.startTime = e1; cunQianEntity.endTime = e2
        } else if (cunQianType == CunQianType.CUNQIAN_FREE || cunQianType == CunQianType.CUNQIAN_TANXING) {
            val calendar = Calendar.getInstance(); calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 0; calendar[Calendar.MINUTE] = 0; calendar[Calendar.SECOND] = 0; calendar[Calendar.MILLISECOND] = 0
            val startTime = calendar.timeInMillis
            val endTime = calendar.timeInMillis + TimeUtil.dayToMillisecond(cunQianEntity.saveDay)
            binding.tvInputStartTime.text = String.format("%s-%s-%s", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            binding.tvInputEndTime.text = String.format("%s-%s-%s", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            cunQianEntity.startTime = startTime; cunQianEntity.endTime = endTime
        }
    }

    /**
     * Pushes the draft into the form. The setText calls here fire the text watchers, which write
     * the same values back and recompute the total.
     */
    private fun initViewState() {
        binding.run {
            tvAddTitle.text = getAddTitle(); LogUtils.d("getAddTitle()--${getAddTitle()}")
            tvCanSave.text = getString(R.string.yuan, cunQianEntity.totalSaveMoney.toString())
            // A positive icon means one was picked. Otherwise a placeholder image is shown.
            if (cunQianEntity.icon > 0) ivAdd.setImageResource(cunQianEntity.icon) else ivAdd.setImageResource(R.drawable.round6)
            // The cast selects the CharSequence overload of setText, which clears the field.
            if (cunQianEntity.name.isEmpty()) edtInputPlanName.setText(null as CharSequence?) else edtInputPlanName.setText(cunQianEntity.name)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = cunQianEntity.startTime
            this.tvInputStartTime.text = String.format("%s-%s-%s", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            calendar.timeInMillis = cunQianEntity.endTime
            this.tvInputEndTime.text = String.format("%s-%s-%s", calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            // 自由存钱 asks for the total (存款金额) in this field
            edtInputStartMoney.setText((if (cunQianEntity.cunQianType == CunQianType.CUNQIAN_FREE) cunQianEntity.totalSaveMoney else cunQianEntity.oneSaveMoney).toString())
            // The FREE and TANXING layouts show the days input and hide the end date. TANXING also
            // shows the step input.
            if (cunQianEntity.cunQianType == CunQianType.CUNQIAN_FREE) {
                this.startMoney.text = getString(R.string.cunkuan_jine)
                tvInputEndTime.invisible(); endTime.invisible()
                randomModel.show(); edtInputDays.show(); tvDay.show()
                edtInputDays.setText(cunQianEntity.saveDay.toString())
            }
            if (cunQianEntity.cunQianType == CunQianType.CUNQIAN_TANXING) {
                tvInputEndTime.invisible(); endTime.invisible()
                randomModel.show(); edtInputDays.show(); tvDay.show(); tvXishu.show(); edtInputXiShu.show()
                edtInputXiShu.setText(cunQianEntity.xiShu.toString()); edtInputDays.setText(cunQianEntity.saveDay.toString())
            }
        }
    }

    /**
     * The DINGE title is built from its dingEType, so it changes after a new dingEType is chosen.
     * Unknown types give an empty title.
     */
    internal fun getAddTitle(): String {
        return when {
            cunQianType == CunQianType.CUNQIAN_ONE_YEAR -> getString(R.string.app_module_365)
            cunQianType == CunQianType.CUNQIAN_FIFTY_TWO_WEEKS -> getString(R.string.app_module_52)
            cunQianType == CunQianType.CUNQIAN_TWELVE_MONTH -> getString(R.string.app_module_cundan)
            cunQianType == CunQianType.CUNQIAN_DINGE -> {
                when (cunQianEntity.dingEType) {
                    CunQianDingEType.DINGE_ONE_YEAR -> getString(R.string.app_module_dinge) + getString(R.string.app_module_365)
                    CunQianDingEType.DINGE_FIFTY_TWO_WEEKS -> getString(R.string.app_module_dinge) + getString(R.string.app_module_52)
                    CunQianDingEType.DINGE_TWELVE_MONTH -> getString(R.string.app_module_dinge) + getString(R.string.app_module_12yue)
                    else -> getString(R.string.app_module_dinge)
                }
            }
            cunQianType == CunQianType.CUNQIAN_FREE -> getString(R.string.app_module_free)
            cunQianType == CunQianType.CUNQIAN_TANXING -> getString(R.string.app_module_tanxing)
            cunQianType == CunQianType.CUNQIAN_RENYI -> getString(R.string.app_module_renyi)
            else -> ""
        }
    }

    /**
     * Every branch that builds a draft uses an empty name and icon -1, plus start and end times
     * from one of the two calendar helpers. The sample figures agree with the formulas above:
     * 66795 is 1+…+365, 13780 is 10 × 1378, 36500 is 100 × 365, and 1020 is 5 over 30 days with a
     * step of 2 (150 + 2 × 435).
     */
    private fun initDefaultCunQianEntity() {
        when {
            cunQianType == CunQianType.CUNQIAN_ONE_YEAR -> { val (now, start, end) = initOneYearCalendar(); cunQianEntity = CunQianEntity("", CunQianType.CUNQIAN_ONE_YEAR, 66795, -1, start, end, 1, now) }
            cunQianType == CunQianType.CUNQIAN_FIFTY_TWO_WEEKS -> { val (now, start, end) = initOneYearCalendar(); cunQianEntity = CunQianEntity("", CunQianType.CUNQIAN_FIFTY_TWO_WEEKS, 13780, -1, start, end, 10, now) }
            cunQianType == CunQianType.CUNQIAN_TWELVE_MONTH -> { val (now, start, end) = initOneYearCalendar(); cunQianEntity = CunQianEntity("", CunQianType.CUNQIAN_TWELVE_MONTH, 1200, -1, start, end, 100, now) }
            cunQianType == CunQianType.CUNQIAN_DINGE -> { val (now, start, end) = initOneYearCalendar(); cunQianEntity = CunQianEntity("", CunQianType.CUNQIAN_DINGE, 36500, -1, start, end, 100, now, 0, 0, CunQianDingEType.DINGE_ONE_YEAR) }
            cunQianType == CunQianType.CUNQIAN_FREE -> { val calendar = Calendar.getInstance(); val d = initDayCalendar(calendar, 30); cunQianEntity = CunQianEntity("", CunQianType.CUNQIAN_FREE, 1000, -1, d.second, d.third, 34, d.first, 30) }
            cunQianType == CunQianType.CUNQIAN_TANXING -> { val calendar = Calendar.getInstance(); val d = initDayCalendar(calendar, 30); cunQianEntity = CunQianEntity("", CunQianType.CUNQIAN_TANXING, 1020, -1, d.second, d.third, 5, d.first, 30, 2) }
            cunQianType == CunQianType.CUNQIAN_RENYI -> { }
        }
    }

    /**
     * Returns the current instant, today's midnight and midnight plus the given number of days. It
     * mutates the calendar passed in.
     */
    private fun initDayCalendar(calendar: Calendar, days: Int): Triple<Long, Long, Long> {
        val day = calendar.timeInMillis; calendar[Calendar.HOUR_OF_DAY] = 0; calendar[Calendar.MINUTE] = 0; calendar[Calendar.SECOND] = 0; calendar[Calendar.MILLISECOND] = 0
        val start = calendar.timeInMillis
        val end = calendar.timeInMillis + TimeUtil.dayToMillisecond(days)
        return Triple(day, start, end)
    }

    /**
     * Returns the current instant, today's midnight and 23:59:59.999 on the same date next year,
     * matching the range setDate uses for fixed-period types.
     */
    private fun initOneYearCalendar(): Triple<Long, Long, Long> {
        val calendar = Calendar.getInstance()
        val day = calendar.timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = 0; calendar[Calendar.MINUTE] = 0; calendar[Calendar.SECOND] = 0; calendar[Calendar.MILLISECOND] = 0
        val s = calendar.timeInMillis
        calendar[Calendar.YEAR] = calendar[Calendar.YEAR] + 1; calendar[Calendar.HOUR_OF_DAY] = 23; calendar[Calendar.MINUTE] = 59; calendar[Calendar.SECOND] = 59; calendar[Calendar.MILLISECOND] = 999
        val e = calendar.timeInMillis
        return Triple(day, s, e)
    }

    /**
     * Back first leaves the icon picker for the form, then closes an open sheet, and only after
     * that leaves the screen.
     */
    override fun onBackPressed() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            if (binding.rclPickIcon.visibility == View.VISIBLE) { binding.constraintLayout.show(); binding.rclPickIcon.hide(); return }
        }
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        else super.onBackPressed()
    }

    /**
     * Dismisses the dialog before the window goes away, so it is not left showing on a destroyed
     * activity.
     */
    override fun onDestroy() { promptDialog.dismiss(); super.onDestroy() }

    /**
     * The key for the Int extra read in onCreate. Without it the screen closes at once.
     */
    companion object { const val CUN_QIAN_TYPE = "cun_qian_type" }
}
