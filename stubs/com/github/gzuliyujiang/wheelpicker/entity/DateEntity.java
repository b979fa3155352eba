// Replacement for AndroidPicker (com.github.gzu-liyujiang.AndroidPicker, not served on Maven Central):
// a calendar day, month 1-based.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.Calendar;

/**
 * target stores the three values as given, without checks. today and toTimeInMillis convert
 * between this 1-based month and Calendar's 0-based one.
 */
public class DateEntity {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public static DateEntity today() {
        Calendar calendar = Calendar.getInstance();
        return target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public long toTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
