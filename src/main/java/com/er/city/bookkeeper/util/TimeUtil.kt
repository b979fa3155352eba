/*
 * Converts millisecond durations into whole days, hours, minutes, seconds, weeks and years, and
 * builds lists of day-spaced timestamps. The unit constants are chained from one millisecond, and
 * each Long division truncates toward zero, dropping the remainder. getDayHourMinuteSecond
 * combines getDay and getHour to split one duration into display fields.
 */
package com.er.city.bookkeeper.util

import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs

object TimeUtil {

    // 毫微秒 ns 纳秒 n秒
    private const val ONE_NANOSECOND: Double = 0.000001
    private const val ONE_MICROSECOND: Double = 0.001
    private const val ONE_MILLISECOND: Long = 1

    private const val ONE_SECOND: Long = 1000 * ONE_MILLISECOND
    private const val ONE_MINUTE: Long = 60 * ONE_SECOND
    private const val ONE_HOUR: Long = 60 * ONE_MINUTE
    private const val ONE_DAY: Long = 24 * ONE_HOUR
    private const val ONE_WEEK: Long = 7 * ONE_DAY
    /**
     * A month is fixed at 31 days and a year at 365 days.
     */
    private const val ONE_MONTH: Long = 31 * ONE_DAY

    private const val ONE_YEAR: Long = 365 * ONE_DAY
    private const val ONE_JULIAN_YEAR: Double = 365.25 * 24 * 3600 * (1.0 * ONE_SECOND) // 儒略年

    private const val ONE_TROPICAL_YEAR: Double = 3.1556925475199997E10 // 回归年

    private const val ONE_GRINIAN_YEAR: Double = 3.1556952E10 // 格里高利年
    fun getDay(distanceTime: Long): Long = distanceTime / ONE_DAY


    fun getSecond(distanceTime: Long): Long = distanceTime / ONE_SECOND


    fun getMinute(distanceTime: Long): Long = distanceTime / ONE_MINUTE


    fun getHour(distanceTime: Long): Long = distanceTime / ONE_HOUR

    /**
     * The Int argument is multiplied by a Long constant, so the product is computed as a Long.
     */
    fun dayToMillisecond(day: Int): Long = day * ONE_DAY

    fun weekToMillisecond(week: Int): Long = week * ONE_WEEK

    fun getWeekDay(distanceTime: Long): Long = distanceTime / ONE_WEEK


    /**
     * Reads the calendar year of the timestamp in the default time zone and subtracts 1970,
     * clamping any earlier year to 0.
     */
    fun getYear(distanceTime: Long): Long = run {
        // 年数等于该时间的年份减去1970，最小为0
        Calendar.getInstance()
            .apply { timeInMillis = distanceTime }
            .let { it.get(Calendar.YEAR) - 1970 }
            .coerceAtLeast(0)
            .toLong()
    }


    /**
     * Example: startTime S with diffDay -2 gives [S, S - ONE_DAY, S - 2 * ONE_DAY]; diffDay 0
     * gives only [S].
     */
    fun getStartToEndDayList(startTime: Long, diffDay: Int): ArrayList<Long> = arrayListOf<Long>().apply {
        // 遍历差集的绝对值
        for (i in 0 until abs(diffDay)) {
            // 得到这一天的时间戳
            val nextDay = ONE_DAY * (i + 1)
            // diffDay 为正时向后推，否则向前推
            val dayMillis = if (diffDay > 0) {
                startTime + nextDay
            } else {
                startTime - nextDay
            }
            // 添加到集合中去
            add(dayMillis)
        }
        // 把开始的日期也添加进去
        add(0, startTime)
    }

    fun getDayHourMinuteSecond(distanceTime: Long): LongArray {
        if (distanceTime == 0L) {
            return longArrayOf(0, 0, 0, 0)
        }
        val day: Long = getDay(distanceTime)
        // Whole hours minus whole days times 24 leaves the hours past the last full day; for
        // 90061000 ms this is 25 - 24 = 1, and minute and second also come out as 1.
        val hour: Long = getHour(distanceTime) - getDay(distanceTime) * 24
        val minute: Long = (distanceTime / 1000 % 3600) / 60
        val second: Long = distanceTime / 1000 % 60
        return longArrayOf(
            // 天、时、分、秒
            day,
            hour,
            minute,
            second
        )
    }
}
