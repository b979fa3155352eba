/*
 * A numeric keypad view for entering an amount and a date: a 4-column grid of 16 keys is built
 * from keyNumtList, and onclick edits inputString, evaluating a single pending + or - term
 * whenever another operator key or the complete key is pressed. Each accepted key reports the new
 * text through onInputListener, and the complete key also reports currentPick, the chosen day as
 * midnight millis, through onCompleteListener. The date key opens a year/month/day picker built by
 * initPickTime, so setActivity must be called before that key is tapped, or the lateinit
 * pvCustomTime is read before it is set. Picking a day relabels the date key and calls
 * onPickDateListener.
 */
package com.er.city.bookkeeper

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.er.city.bookkeeper.databinding.ItemKeyNumBinding
import com.er.city.bookkeeper.databinding.KeybordViewBinding
import com.er.city.bookkeeper.recycler.ViewBindAdapter
import com.er.city.bookkeeper.recycler.bindAdapter
import com.google.android.material.button.MaterialButton

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NumkeyBord : FrameLayout {
    private lateinit var pvCustomTime: TimePickerView
    private var activity: FragmentActivity? = null
    /**
     * Midnight of the current day in local time, in epoch millis; it stays 0 until setActivity
     * runs initPickTime.
     */
    private var today = 0L
    /**
     * The selected day, also truncated to midnight. It starts equal to today and is what
     * onCompleteListener receives, so it is 0 if setActivity was never called.
     */
    private var currentPick = 0L
    private var onPickDateListener:((date: Long, inpout: String) -> Unit)? = null
    private var onInputListener:((input: String) -> Unit)? = null
    private var onCompleteListener:((date: Long, inpout: String)->Unit)? = null
    fun setOnInputListener(inputListener: (String) -> Unit) {
        onInputListener = inputListener
    }
    fun setOnPickDateListener(pickDateListener: (date: Long, inpout: String) -> Unit) {
        onPickDateListener = pickDateListener
    }
    fun setOnCompleteListener(onCompleteListener: (date: Long, inpout: String) -> Unit) {
        this.onCompleteListener = onCompleteListener
    }
    /**
     * The expression being typed, such as 12.5 or 12.5+3. Because each operator key first
     * evaluates any pending term, it holds at most one operator, apart from a leading minus left
     * by a negative result.
     */
    private var inputString: String = "";

    /**
     * Blocks a second decimal point. It is recomputed from the whole string after deletes and
     * evaluations, and cleared when an appended operator starts a new term.
     */
    private var hasDot = false;
    /**
     * Key labels in grid order. onclick dispatches on position rather than label, so reordering
     * this list means updating onclick and the position checks in onConvert. It is lazy because it
     * reads string resources through context, and entry 3 is rewritten with the picked date.
     */
    private val keyNumtList: ArrayList<String> by lazy {
        arrayListOf(
            "7",
            "8",
            "9",
            context.getString(R.string.today),
            "4",
            "5",
            "6",
            "+",
            "1",
            "2",
            "3",
            "-",
            ".",
            "0",
            context.getString(R.string.delete),
            context.getString(R.string.complete)
        )
    }

    private lateinit var adapter: ViewBindAdapter<String>
    private var calendarButtonShow: Boolean = false
    private var buttonBgColor: Int = 0
    private var buttonTextColor: Int = 0
    private var calendarButtonBgColor: Int = 0
    private var calendarButtonTextColor: Int = 0
    private var completeButtonBgColor: Int = 0
    private var completeButtonTextColor: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        calendarButtonShow = true
        // Reads colors and the calendar-key flag from the view's XML attributes, falling back to
        // the hex defaults; the typed array is recycled once all values are read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NumkeyBord)
        buttonBgColor =
            ta.getColor(R.styleable.NumkeyBord_nkb_button_bg, 0xFFE3F2FF.toInt())
        buttonTextColor =
            ta.getColor(R.styleable.NumkeyBord_nkb_button_textcolor, 0xFF02335E.toInt())
        calendarButtonBgColor =
            ta.getColor(R.styleable.NumkeyBord_nkb_button_bg, 0xFFFEFFFE.toInt())
        calendarButtonTextColor =
            ta.getColor(R.styleable.NumkeyBord_nkb_button_textcolor, 0xFF02335E.toInt())
        completeButtonBgColor =
            ta.getColor(R.styleable.NumkeyBord_nkb_complete_button_bg, 0xFF093963.toInt())
        completeButtonTextColor =
            ta.getColor(R.styleable.NumkeyBord_nkb_complete_button_textcolor, 0xFFFEFFFE.toInt())
        calendarButtonShow =
            ta.getBoolean(R.styleable.NumkeyBord_nkb_calendar_button_show, true)
        ta.recycle()
        val layoutInflater = LayoutInflater.from(context)
        val inflate = KeybordViewBinding.inflate(layoutInflater, this, false)
        addView(inflate.root)
        // The grid is bound in a coroutine posted to the main dispatcher, so adapter is assigned
        // only after the constructor has returned.
        GlobalScope.launch(Dispatchers.Main){
            adapter = inflate.rclKeys.bindAdapter {
                layoutManger = GridLayoutManager(context,4)
                dataList = keyNumtList
                createViewHolder{parent,_-> ItemKeyNumBinding.inflate(layoutInflater,parent,false)}
                // Every key gets the default colors first, so a recycled holder does not keep
                // calendar or complete styling; position 3 and the last index then override them.
                onConvert { holder, item, position ->
                    val viewBinding = holder.bindView as ItemKeyNumBinding
                    viewBinding.tvKey.text = item
                    viewBinding.tvKey.setTextColor(buttonTextColor)
                    viewBinding.tvKey.backgroundTintList = ColorStateList.valueOf(buttonBgColor)
                    if (position == 3) {
                        if (!calendarButtonShow) {
                            // INVISIBLE rather than GONE keeps the empty cell, so the remaining
                            // keys stay in their columns.
                            viewBinding.tvKey.visibility = View.INVISIBLE
                        } else {
                            viewBinding.tvKey.visibility = View.VISIBLE
                            viewBinding.tvKey.setTextColor(calendarButtonTextColor)
                            viewBinding.tvKey.backgroundTintList =
                                ColorStateList.valueOf(calendarButtonBgColor)
                        }
                    }
                    // The last index, 15 for the 16 labels, is the complete key.
                    if (position == (dataList?.size ?: 1) - 1) {
                        viewBinding.tvKey.setTextColor(completeButtonTextColor)
                        viewBinding.tvKey.backgroundTintList =
                            ColorStateList.valueOf(completeButtonBgColor)
                    }
                }
                onItemClick { view, item, position ->

                    if (this@NumkeyBord.onclick(position, item)) {
                        return@onItemClick
                    }
                }
            }
        }

    }

    /**
     * Applies one key press to inputString by grid position and returns true when the press is
     * ignored, in which case no listener is called; otherwise it ends by reporting inputString to
     * onInputListener. Digit keys simply append their label.
     */
    internal fun onclick(position: Int, item: String): Boolean {
        when (position) {
            0 -> {
                inputString += item
            }
            1 -> {
                inputString += item
            }
            2 -> {
                inputString += item
            }
            3 -> {
                if (calendarButtonShow) {
                    // pvCustomTime exists only after setActivity; the chosen date arrives later
                    // through the listener set up in initPickTime.
                    pvCustomTime.show()
                }
            }
            4 -> {
                inputString += item
            }
            5 -> {
                inputString += item
            }
            6 -> {
                inputString += item
            }
            7 -> {
                // An operator cannot start the input or follow another operator, so pressing + on
                // an empty string or after 5- is ignored.
                if (inputString.isEmpty() || inputString.last()
                        .toString() == "+"
                    || inputString.last()
                        .toString() == "-"
                ) {
                    return true
                }
                // An index above 0 means a real subtraction. A minus at index 0 is only the sign
                // of an earlier negative result, which the + branch below handles: -5+3 splits on
                // + into -5 and 3, giving -2.0.
                val contains = inputString.lastIndexOf("-") > 0
                if (contains) {
                    var sum = 0.0
                    val terms = inputString.split("-").toMutableList()
                    // a leading minus leaves an empty first part; fold the sign into the next term
                    if (terms.size > 2) {
                        terms.removeAt(0)
                        terms[0] = "-" + terms[0]
                    }
                    // The part after the minus is negated, so 5-3 becomes 5 and -3, summing to
                    // 2.0, and -5-3, after the fold above, becomes -5 and -3, summing to -8.0.
                    terms[1] = "-" + terms[1];

                    terms.forEach {
                        sum += it.toDouble()
                    }
                    // The result replaces the whole string in Double form, e.g. 2.0, and the
                    // pressed + is not appended, so a further + press starts the next term.
                    inputString = sum.toString()
                    hasDot = inputString.contains(".")
                } else {
                    val contains = inputString.contains("+")
                    if (contains) {
                        var sum = 0.0
                        val terms = inputString.split("+")
                        terms.forEach {

                            sum += it.toDouble()
                        }
                        inputString = sum.toString()
                        hasDot = inputString.contains(".")
                    } else {
                        // With no pending operator the + is appended and a new term begins, so a
                        // decimal point is allowed again.
                        hasDot = false
                        inputString += item
                    }
                }
            }
            8 -> {
                inputString += item
            }
            9 -> {
                inputString += item
            }
            10 -> {
                inputString += item
            }
            11 -> {
                // Same checks and evaluation as the + key at position 7; only the appended
                // operator differs.
                if (inputString.isEmpty() || inputString.last()
                        .toString() == "+"
                    || inputString.last()
                        .toString() == "-"
                ) {
                    return true
                }
                val contains = inputString.lastIndexOf("-") > 0
                if (contains) {
                    var sum = 0.0
                    val terms = inputString.split("-").toMutableList()
                    if (terms.size > 2) {
                        terms.removeAt(0)
                        terms[0] = "-" + terms[0]
                    }
                    terms[1] = "-" + terms[1];

                    terms.forEach {
                        sum += it.toDouble()
                    }
                    inputString = sum.toString()
                    hasDot = inputString.contains(".")
                } else {
                    val contains = inputString.contains("+")
                    if (contains) {
                        var sum = 0.0
                        val terms = inputString.split("+")
                        terms.forEach {

                            sum += it.toDouble()
                        }
                        inputString = sum.toString()
                        hasDot = inputString.contains(".")
                    } else {
                        hasDot = false
                        inputString += item
                    }
                }
            }
            12 -> {
                // A point needs a character before it, and only one is accepted while hasDot is
                // set.
                if (inputString.isEmpty() || hasDot) {
                    return true
                }
                inputString += item
                hasDot = true
            }
            13 -> {
                inputString += item
            }
            14 -> {

                // Delete on empty input is ignored; otherwise the last character is dropped and
                // hasDot is recomputed from what remains.
                if (inputString.isEmpty()) return true
                inputString =
                    inputString.substring(0, inputString.length - 1)
                hasDot = inputString.contains(".")
            }
            15 -> {


                // Completing with nothing typed reports 0.
                if (inputString.isEmpty()) {
                    inputString = "0"
                } else {
                    if (inputString.last()
                            .toString() == "+"
                        || inputString.last()
                            .toString() == "-"
                    ) {

                        // A trailing operator is dropped, so 5+ completes as 5.
                        inputString = inputString.substring(0, inputString.length - 1)
                        hasDot = inputString.contains(".")
                    } else {
                        // A pending term is evaluated exactly as by the operator keys, so 5+3
                        // completes as 8.0.
                        val contains = inputString.lastIndexOf("-") > 0
                        if (contains) {
                            var sum = 0.0
                            val terms = inputString.split("-").toMutableList()
                            if (terms.size > 2) {
                                terms.removeAt(0)
                                terms[0] = "-" + terms[0]
                            }
                            terms[1] = "-" + terms[1];

                            terms.forEach {
                                sum += it.toDouble()
                            }
                            inputString = sum.toString()
                            hasDot = inputString.contains(".")
                        } else {
                            val contains = inputString.contains("+")
                            if (contains) {
                                var sum = 0.0
                                val terms = inputString.split("+")
                                terms.forEach {

                                    sum += it.toDouble()
                                }
                                inputString = sum.toString()
                                hasDot = inputString.contains(".")
                            } else {
                                hasDot = inputString.contains(".")
                            }

                        }
                    }
                }
                // Reports the day chosen in the picker, or today if none was picked, together with
                // the final amount text.
                onCompleteListener?.invoke(currentPick, inputString)
            }
            else -> {
            }
        }

        // Every accepted press ends here, including complete and any position outside 0 to 15.
        onInputListener?.invoke(inputString)
        return false
    }


    /**
     * Builds the date picker and resets today and currentPick to midnight of the current local
     * day. The same calendar instance is captured by timeListener and reused to truncate each
     * picked date.
     */
    private fun initPickTime() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        today = calendar.timeInMillis
        currentPick = today
        val timeListener =
            OnTimeSelectListener { date, v ->
                LogUtils.d("date:" + date)
                calendar.time = date
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MILLISECOND] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                // Truncating to midnight makes a pick of the current day equal today exactly,
                // which the label check below relies on.
                currentPick = calendar.timeInMillis
                // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so a
                // single-digit month or day appears as one digit.
                val date =
                    String.format(
                        "%s-%s-%s",
                        calendar[Calendar.YEAR],
                        (calendar[Calendar.MONTH] + 1),
                        calendar[Calendar.DAY_OF_MONTH]
                    )
                onPickDateListener?.run {
                    invoke(currentPick, date)
                }
                // The key shows the today label again when the current day is picked and the
                // formatted date otherwise. keyNumtList is the list given to the adapter as
                // dataList, and only position 3 is rebound.
                if (currentPick == today) {
                    keyNumtList[3] = context.getString(R.string.today)
                } else {
                    keyNumtList[3] = date
                }
                adapter.notifyItemChanged(3)
            }
        val timeLayout = R.layout.pickerview_custom_time
        val listener = CustomListener { v ->
            val tvSubmit = v.findViewById<View>(R.id.btnOk) as MaterialButton
            val tvCancel = v.findViewById<View>(R.id.btnCancel) as MaterialButton
            val layout = v.findViewById<LinearLayout>(R.id.linearlayout)
            // Bottom padding equal to the navigation bar height keeps the picker's buttons above
            // the system navigation bar.
            layout.setPadding(
                0,
                0,
                0,
                BarUtils.getNavBarHeight()
            )
            tvSubmit.setOnClickListener {
                // returnData hands the wheel selection to timeListener before the dialog closes.
                pvCustomTime.returnData()
                pvCustomTime.dismiss()
            }
            tvCancel.setOnClickListener { pvCustomTime.dismiss() }
        }
        val build = TimePickerBuilder(
            activity,
            timeListener
        ).setLayoutRes(timeLayout, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                context.getString(R.string.app_module_year),
                context.getString(R.string.app_module_month),
                context.getString(R.string.app_module_ri),
                context.getString(R.string.app_module_hour),
                context.getString(R.string.app_module_minute),
                context.getString(R.string.app_module_second)
            )
            .setContentTextSize(18)
            .isCenterLabel(true)
            .setTextColorCenter(resources.getColor(R.color.app_module_color131416))
            .setLineSpacingMultiplier(2f)
            .build()
        pvCustomTime = build
    }

    /**
     * Must run before the date key is tapped. Calling it again rebuilds the picker and resets the
     * picked day to today.
     */
    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
        initPickTime()
    }
}
