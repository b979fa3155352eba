/*
 * Maps a day-of-week number from 1 to 7 to a name, with 1 giving Sunday. getWeek reads string
 * resources, while getWeek2 returns hard-coded labels without using the Context. Any other number
 * yields an empty string.
 */
@file:JvmName("TimeUtilKt")

package com.er.city.bookkeeper.util

import android.content.Context

import com.er.city.bookkeeper.R

/**
 * 获得周
 * @param week 1-7
 */
fun Context.getWeek(week: Int): String = when (week) {
    1 -> getString(R.string.app_module_sunday)
    2 -> getString(R.string.app_module_monday)
    3 -> getString(R.string.app_module_tuesday)
    4 -> getString(R.string.app_module_wednesday)
    5 -> getString(R.string.app_module_thursday)
    6 -> getString(R.string.app_module_friday)
    7 -> getString(R.string.app_module_saturday)
    else -> ""
}

fun Context.getWeek2(week: Int): String = when (week) {
    1 -> "周日"
    2 -> "周一"
    3 -> "周二"
    4 -> "周三"
    5 -> "周四"
    6 -> "周五"
    7 -> "周六"
    else -> ""
}
