/*
 * Drives the bookkeeper's activities under Robolectric and checks them against the Room database
 * and the views. It covers savings plans of six types with their generated deposit schedules,
 * marking and editing a plan, records typed on the keypad, and the month and chart totals those
 * records feed. Each test opens screens through start and uses waitFor to idle the main looper
 * until background database work shows up. It reads results back through the DAOs with runBlocking
 * and first() on their flows. resetDatabase runs before and after each test, closing and clearing
 * the database singleton.
 */
package com.er.city.bookkeeper

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.dialog.TipDialog
import com.er.city.bookkeeper.entity.JiZhangEntity
import com.er.city.bookkeeper.ui.home.page.AddCunQianActivity
import com.er.city.bookkeeper.ui.home.page.ShowCunQianActivity
import com.er.city.bookkeeper.ui.left.page.AddJiZhangActivity
import com.er.city.bookkeeper.ui.left.page.ShowZhangBenActivity
import com.er.city.bookkeeper.util.TimeUtil
import com.lixs.charts.BarChart.LBarChartView
import com.zaltabex.mine.AccountBookActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BookkeeperTest {
    /**
     * These are getters rather than stored values, so each access fetches the current database
     * singleton, including the new one created after resetDatabase clears the old.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val db get() = AppDatabase.getInstance(app)

    @Before
    @After
    fun resetDatabase() {
        // Reflection reaches the static field named instance. Closing the held database and
        // setting the field to null makes the next getInstance call build a new instance rather
        // than return a closed one.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as AppDatabase?)?.close(); it.set(null, null)
        }
    }

    /** Idles the main looper until the condition holds (Room and the view models work on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The condition is polled up to 300 times with a 20 ms sleep after each failed check. That
        // is about six seconds of real time before the named AssertionError.
        repeat(300) {
            // Idling first runs whatever background threads have posted to the main looper, so the
            // condition sees their results.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * setup() takes the activity through create, start, resume and visible. A null key sends the
     * intent without any extra.
     */
    private fun <T : AppCompatActivity> start(type: Class<T>, key: String? = null, value: Int = 0): ActivityController<T> =
        Robolectric.buildActivity(type, Intent(app, type).apply { key?.let { putExtra(it, value) } }).setup()

    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun AppCompatActivity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun RecyclerView.clickItem(position: Int) {
        // The list is measured 1080 wide and at most 4000 tall, then laid out, so that view
        // holders get bound. Without this, findViewHolderForAdapterPosition returns null and the
        // !! throws. Nothing scrolls, so the position must fit within that height.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling here runs the work posted by the click. This is why callers can look up a dialog
        // or check text right after clickItem.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens the add screen for a type and returns the new plan's id. It clicks tvAddTitle, types
     * the optional days and the name, picks the first icon and saves with btnOk. It waits until
     * rclPlan shows a row, then finds the plan by name, so names must be unique within a test.
     */
    private fun addPlan(type: Int, name: String, dingEClicks: Int = 0, days: String? = null): Int {
        val add = start(AddCunQianActivity::class.java, AddCunQianActivity.CUN_QIAN_TYPE, type).get()
        repeat(dingEClicks) { add.findViewById<View>(R.id.tvAddTitle).performClick() }
        days?.let { add.findViewById<EditText>(R.id.edtInputDays).setText(it) }
        add.findViewById<EditText>(R.id.edtInputPlanName).setText(name)
        add.findViewById<View>(R.id.ivAdd).performClick()
        add.list(R.id.rclPickIcon).clickItem(0)
        add.findViewById<View>(R.id.btnOk).performClick()
        waitFor("plan $name saved") { add.list(R.id.rclPlan).adapter!!.itemCount > 0 }
        // first { } throws NoSuchElementException when no plan has that name.
        return runBlocking { db.cunQianDao().getCunQianAndDays().first() }.first { it.cunQian.name == name }.cunQian.id!!
    }

    @Test
    fun accountBookOpensTheBookkeeperWithItsAddSheet() {
        val entry = start(AccountBookActivity::class.java).get()
        // Only the class of the forwarded intent is checked; MainActivity is then built
        // separately.
        assertEquals(MainActivity::class.java.name, shadowOf(entry).nextStartedActivity.component!!.className)
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.btnAdd).performClick()
        // Item 5 of the save-type list must pass type 5 as the CUN_QIAN_TYPE extra.
        main.list(R.id.rlcSaveType).clickItem(5)
        val plan = shadowOf(main).nextStartedActivity
        assertEquals(AddCunQianActivity::class.java.name, plan.component!!.className)
        assertEquals(5, plan.getIntExtra(AddCunQianActivity.CUN_QIAN_TYPE, -1))
        main.findViewById<View>(R.id.bookKeeping).performClick()
        assertEquals(AddJiZhangActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun plansOfEveryKindGetTheirScheduleAndTotals() {
        // type -> (plan total, deposits, first deposit); 定额 is switched once, to every week for 52 weeks
        val expected = mapOf(0 to Triple(66795, 365, 1), 1 to Triple(13780, 52, 10), 2 to Triple(1200, 12, 100),
            3 to Triple(5200, 52, 100), 4 to Triple(1000, 30, 34), 5 to Triple(1020, 30, 5))
        // The totals are arithmetic sums. Type 0 gives 1+2+…+365 = 365·366/2 = 66795. Type 1 gives
        // 10·(1+…+52) = 10·1378 = 13780. Types 2 and 3 give 12·100 and 52·100. Type 5 gives 5, 7,
        // …, 63 over 30 deposits, so 30·(5+63)/2 = 1020.
        expected.forEach { (type, want) ->
            val id = addPlan(type, "plan$type", dingEClicks = if (type == 3) 1 else 0)
            val show = start(ShowCunQianActivity::class.java, ShowCunQianActivity.CUN_QIAN_ID, id).get()
            waitFor("schedule of type $type") { show.list(R.id.rclCunQianDay).adapter!!.itemCount > 0 }
            assertEquals("¥${want.first}", show.text(R.id.tvTotalSave))
            val days = runBlocking { db.cunQianDao().getCunQianAndDayById(id).first() }.cunQianDayList
            assertEquals(want.second, days.size)
            assertEquals(want.third, days[0].currentSaveMoney)
            // Type 4 skips the running-total check, so its last addUpSaveMoney is not required to
            // equal 1000.
            if (type != 4) assertEquals(want.first, days.last().addUpSaveMoney)
            // each deposit one step after the one before: a day, a week or a month, across the year end too
            days.zipWithNext().forEach { (a, b) ->
                val c = Calendar.getInstance().apply { timeInMillis = a.saveDate }
                // The step is chosen from the deposit count: 52 means a week, 12 a month, and
                // anything else a day, so both 365 and 30 step by a day. Calendar.add carries past
                // December into the next year.
                val step = when (want.second) { 52 -> Calendar.WEEK_OF_YEAR; 12 -> Calendar.MONTH; else -> Calendar.DAY_OF_YEAR }
                c.add(step, 1)
                assertEquals("type $type after ${a.saveDate}", c.timeInMillis, b.saveDate)
            }
        }
    }

    @Test
    fun depositIsMarkedAndUnmarkedAndThePlanEditedAndDeleted() {
        val id = addPlan(0, "旅行")
        val show = start(ShowCunQianActivity::class.java, ShowCunQianActivity.CUN_QIAN_ID, id).get()
        val days = show.list(R.id.rclCunQianDay)
        // 旅行 is a type 0 plan, so its schedule has 365 rows.
        waitFor("schedule") { days.adapter!!.itemCount == 365 }
        // Position 1 is the second deposit, which for type 0 is 2, so marking it makes the saved
        // total 2.
        days.clickItem(1)
        waitFor("day 2 saved") { show.text(R.id.tvSaveYet) == "已存 ¥2" }
        // unmarking asks first
        days.clickItem(1)
        // clickItem has already idled, so the TipDialog tagged tip_dialog can be looked up
        // directly. Confirming it with btn_yes unmarks the day, bringing the total back to 0.
        val tip = show.supportFragmentManager.findFragmentByTag("tip_dialog") as TipDialog
        tip.dialog!!.findViewById<View>(R.id.btn_yes).performClick()
        waitFor("day 2 unmarked") { show.text(R.id.tvSaveYet) == "已存 ¥0" }

        show.findViewById<View>(R.id.ivEdit).performClick()
        show.findViewById<View>(R.id.tvEdit).performClick()
        show.findViewById<EditText>(R.id.edtInputPlanName).setText("新车")
        show.findViewById<View>(R.id.btnOk).performClick()
        waitFor("renamed") { show.text(R.id.tvTitle) == "新车" }

        show.findViewById<View>(R.id.ivEdit).performClick()
        show.findViewById<View>(R.id.tvDelete).performClick()
        // DialogFragment.show commits a fragment transaction asynchronously, so the looper is
        // idled before the delete tip is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        (show.supportFragmentManager.findFragmentByTag("tip_dialog") as TipDialog).dialog!!.findViewById<View>(R.id.btn_yes).performClick()
        waitFor("deleted") { show.isFinishing }
        assertTrue(runBlocking { db.cunQianDao().getCunQianAndDays().first() }.isEmpty())
        // The ?. and ?: 0 accept either a missing row or an empty day list after the delete.
        assertEquals(0, runBlocking { db.cunQianDao().getCunQianAndDayById(id).first() }?.cunQianDayList?.size ?: 0)
    }

    /** Keys by position: 7 8 9 [today] / 4 5 6 + / 1 2 3 - / . 0 [del] [complete]. */
    private fun addRecord(income: Boolean, vararg keys: Int): AddJiZhangActivity {
        // Keys map to positions as follows: 0 is 7, 1 is 8, 2 is 9, 3 is today, 4 to 6 are 4 to 6,
        // 7 is +, 8 to 10 are 1 to 3, 11 is -, 12 is the dot, 13 is 0, 14 is delete and 15 is
        // complete.
        val add = start(AddJiZhangActivity::class.java, AddJiZhangActivity.JIZHANG_TYPE, 0).get()
        // tvShouRu is clicked before any key, so the amount is entered on the income side.
        if (income) add.findViewById<View>(R.id.tvShouRu).performClick()
        val keypad = add.findViewById<NumkeyBord>(R.id.numkeyBord).findViewById<RecyclerView>(R.id.rclKeys)
        keys.forEach { keypad.clickItem(it) }
        return add
    }

    @Test
    fun recordsFromTheKeypadShowInTheMonthAndTheCharts() {
        // Position 15 is complete. With no digits typed, nothing is saved and the screen stays
        // open.
        val empty = addRecord(false, 15)
        assertFalse(empty.isFinishing)

        // Positions 10, 7, 5 type 3, +, 5, so tvNun shows the evaluated 8.0 before the save
        // finishes the activity.
        val expense = addRecord(false, 10, 7, 5, 15) // 3+5
        assertEquals("¥8.0", expense.text(R.id.tvNun))
        waitFor("expense saved") { expense.isFinishing }
        // Positions 0 and 13 type 7 and 0.
        val income = addRecord(true, 0, 13, 15) // 70
        waitFor("income saved") { income.isFinishing }

        val month = start(ShowZhangBenActivity::class.java, ShowZhangBenActivity.JIZHANG_TYPE, 0).get()
        // The balance 62 is the income 70 minus the expense 8.
        waitFor("month totals") { month.text(R.id.tvBalance) == "结余 62" }
        assertEquals("收入 70", month.text(R.id.tvIncome))
        assertEquals("支出 8", month.text(R.id.tvExpenditure))
        // "还没有记录" goes with the empty group once the list has records
        assertEquals(View.GONE, month.findViewById<View>(R.id.textView2).visibility)

        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.tvCharts).performClick()
        waitFor("expense chart") { main.text(R.id.tvNum) == "¥8" }
        val chart = main.findViewById<LBarChartView>(R.id.chartView)
        // Both records carry today's time, so the week, month and year views each hold only the 8,
        // and the bar data sums to 8.0.
        listOf(R.id.tvWeek, R.id.tvMonth, R.id.tvYear).forEach {
            main.findViewById<View>(it).performClick()
            assertEquals("¥8", main.text(R.id.tvNum))
            assertEquals(8.0, chart.datas.sum(), 0.0)
        }
        main.findViewById<View>(R.id.tvShouRu).performClick()
        assertEquals("¥70", main.text(R.id.tvNum))
        // a new record re-emits the records: the totals add it once, the earlier ones are not counted again
        addRecord(true, 8, 15).also { a -> waitFor("second income saved") { a.isFinishing } }
        waitFor("chart after the new record") { main.text(R.id.tvNum) == "¥71" }
    }

    @Test
    fun aCancelledIconIsNotSavedWithALaterRename() {
        val id = addPlan(0, "旅行")
        // The icon is read before the edit, so the final check can compare against it.
        val icon = runBlocking { db.cunQianDao().getCunQianAndDayById(id).first() }.cunQian.icon
        val show = start(ShowCunQianActivity::class.java, ShowCunQianActivity.CUN_QIAN_ID, id).get()
        waitFor("schedule") { show.list(R.id.rclCunQianDay).adapter!!.itemCount == 365 }
        show.findViewById<View>(R.id.ivEdit).performClick()
        show.findViewById<View>(R.id.tvEdit).performClick()
        show.findViewById<View>(R.id.ivAdd).performClick()
        // Icon 1 is a different choice from the icon 0 picked by addPlan. btnCancel must discard
        // it, so the rename that follows must not save it.
        show.list(R.id.rclPickIcon).clickItem(1)
        show.findViewById<View>(R.id.btnCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        show.findViewById<View>(R.id.ivEdit).performClick()
        show.findViewById<View>(R.id.tvEdit).performClick()
        show.findViewById<EditText>(R.id.edtInputPlanName).setText("新车")
        show.findViewById<View>(R.id.btnOk).performClick()
        waitFor("renamed") { show.text(R.id.tvTitle) == "新车" }
        assertEquals(icon, runBlocking { db.cunQianDao().getCunQianAndDayById(id).first() }.cunQian.icon)
    }

    @Test
    fun aFreePlanEndsAfterItsChangedDays() {
        val id = addPlan(4, "旅行", days = "10")
        val plan = runBlocking { db.cunQianDao().getCunQianAndDayById(id).first() }.cunQian
        // The end time is exactly ten days in milliseconds after the start, with no extra day
        // added.
        assertEquals(plan.startTime + TimeUtil.dayToMillisecond(10), plan.endTime)
    }

    /**
     * The first entry is positions 10, 11, 5, 7, 15, which type 3, -, 5, + and complete. The
     * second is 9, 7, 10, 7, 12, 15, which type 2, +, 3, +, the dot and complete.
     */
    @Test
    fun aNegativeOrDecimalResultCanBeTypedOn() {
        // 3-5, then + evaluates to -2.0, and complete takes it as it is
        assertEquals("¥-2.0", addRecord(false, 10, 11, 5, 7, 15).text(R.id.tvNun))
        // 2+3, then + evaluates to 5.0, and a second dot is refused
        assertEquals("¥5.0", addRecord(false, 9, 7, 10, 7, 12, 15).text(R.id.tvNun))
    }

    /**
     * The record is inserted straight through the DAO, bypassing the keypad, with amount num, a
     * fixed icon and the given time.
     */
    private fun insertRecord(num: Int, time: Long) =
        runBlocking { db.jiZhangDao().insertJiZhangEntity(JiZhangEntity(num, R.mipmap.aa_zhichu_shuma, time)) }

    @Test
    fun theChartsMonthTotalCountsOnlyThisYear() {
        insertRecord(3, System.currentTimeMillis())
        // A year back falls in the same calendar month. A month total that ignored the year would
        // show 3 + 7 = 10.
        insertRecord(7, Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis)
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.tvCharts).performClick()
        waitFor("this week's expense") { main.text(R.id.tvNum) == "¥3" }
        main.findViewById<View>(R.id.tvMonth).performClick()
        assertEquals("¥3", main.text(R.id.tvNum))
    }

    @Test
    fun aPickedMonthStaysShownWhenARecordIsAdded() {
        // Going back one month from January gives December of the previous year, which is why the
        // year picker is set as well.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        insertRecord(5, lastMonth.timeInMillis)
        val book = start(ShowZhangBenActivity::class.java, ShowZhangBenActivity.JIZHANG_TYPE, 0).get()
        waitFor("this month, empty") { book.findViewById<View>(R.id.groupEmpty).visibility == View.VISIBLE }
        book.findViewById<View>(R.id.tvRiLi).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<NumberPicker>(R.id.year).value = lastMonth[Calendar.YEAR]
        // The month picker takes 1-based months, while Calendar.MONTH is 0-based, hence the +1.
        picker.findViewById<NumberPicker>(R.id.month).value = lastMonth[Calendar.MONTH] + 1
        picker.findViewById<View>(R.id.btnOk).performClick()
        assertEquals("支出 5", book.text(R.id.tvExpenditure))
        insertRecord(3, lastMonth.timeInMillis)
        // The total grows from 5 to 5 + 3 = 8 only if the screen stays on the picked month.
        // Switching back to the current month would show it empty instead.
        waitFor("the new record in the picked month") { book.text(R.id.tvExpenditure) == "支出 8" }
    }
}
