/*
 * Checks LunarUtil.getMonthAndDay on five fixed Gregorian dates, with months passed 1-based, and
 * covers a new year's first day, the day before it, a mid-month day, a leap month and a day past
 * the twentieth.
 */
package com.zenvatro.libclockwidget.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LunarUtilTest {

    @Test
    public void lunarMonthAndDayOfKnownDates() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("正月初一", LunarUtil.getMonthAndDay(context, 2024, 2, 10));
        assertEquals("腊月三十", LunarUtil.getMonthAndDay(context, 2024, 2, 9));
        assertEquals("八月十五", LunarUtil.getMonthAndDay(context, 2023, 9, 29));
        assertEquals("闰二月初一", LunarUtil.getMonthAndDay(context, 2023, 3, 22));
        assertEquals("五月廿一", LunarUtil.getMonthAndDay(context, 2025, 6, 16));
    }
}
