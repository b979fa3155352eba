/*
 * Mutable holder for an image, text with a white default color, a target date and time, and a
 * transparency flag; the constructor seeds the date and time from the current clock, so getDate on
 * a fresh instance gives about the present moment in epoch milliseconds.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

import java.util.Calendar;

public class Daoshu {
    public String imagePath;
    public int imageResource;
    public int textColor = Color.WHITE;
    public String text = "";
    public int year;
    public int month;
    public int dayOfMonth;
    public int hourOfDay;// 24小时制
    public int minute;// 分钟
    public boolean isTransparent;

    public Daoshu() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Zero-based, so January is 0; getDate passes it back to Calendar unchanged.
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }

    public long getDate() {
        Calendar calendar = Calendar.getInstance();
        // Seconds are zeroed but milliseconds keep their current value; out-of-range fields roll
        // over, e.g. minute 75 becomes 15 minutes past the next hour.
        calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public String toString() {
        return "Daoshu{" +
                "imagePath='" + imagePath + '\'' +
                ", imageResource=" + imageResource +
                ", textColor=" + textColor +
                ", text='" + text + '\'' +
                ", year=" + year +
                ", month=" + month +
                ", dayOfMonth=" + dayOfMonth +
                ", hourOfDay=" + hourOfDay +
                ", minute=" + minute +
                ", isTransparent=" + isTransparent +
                '}';
    }
}
