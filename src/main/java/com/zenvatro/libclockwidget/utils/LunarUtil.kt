/*
 * Converts a Gregorian date to its Chinese lunar month and day text using the ICU ChineseCalendar.
 * The names come from two fixed character tables.
 */
package com.zenvatro.libclockwidget.utils

import android.content.Context
import android.icu.util.ChineseCalendar
import android.icu.util.GregorianCalendar
import android.icu.util.TimeZone

/**
 * 农历
 */
object LunarUtil {
    private val monthNames = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
    private val digits = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /**
     * 公历 year/month(1-12)/day 的农历月和日，如 "八月十五"、"闰四月初一"
     */
    @JvmStatic
    fun getMonthAndDay(context: Context, year: Int, month: Int, day: Int): String {
        // A fixed UTC+8 zone and a noon instant keep the conversion on the same civil day whatever
        // the device's own time zone is.
        val zone = TimeZone.getTimeZone("GMT+08:00")
        val solar = GregorianCalendar(zone)
        solar.clear()
        solar.set(year, month - 1, day, 12, 0, 0)
        val lunar = ChineseCalendar(zone)
        lunar.timeInMillis = solar.timeInMillis
        val leap = if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) "闰" else ""
        // ChineseCalendar.MONTH counts from 0, so 0 picks the first month's name.
        return leap + monthNames[lunar.get(ChineseCalendar.MONTH)] + "月" + dayName(lunar.get(ChineseCalendar.DAY_OF_MONTH))
    }

    private fun dayName(day: Int): String = when {
        // For example, 1 gives 初一, 15 gives 十五 and 21 gives 廿一.
        day <= 10 -> "初" + digits[day - 1]
        day < 20 -> "十" + digits[day - 11]
        day == 20 -> "二十"
        day < 30 -> "廿" + digits[day - 21]
        else -> "三十"
    }
}
