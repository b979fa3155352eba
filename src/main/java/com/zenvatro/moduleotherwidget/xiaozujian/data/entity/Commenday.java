/*
 * Mutable holder for an image, text and its color (white by default), a date with hour and minute,
 * transparency and a background index; the constructor seeds year, month and day from today.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

import java.util.Calendar;

public class Commenday {
    public String imagePath;
    public int imageResource;
    public int textColor=Color.WHITE;
    public String text="";
    public int year;
    public int month;
    public int dayOfMonth;
    public int hourOfDay;// 24小时制
    public int minute;// 分钟
    public boolean isTransparent;
    public int bkPosition;

    public Commenday(){
        Calendar calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH);
        dayOfMonth=calendar.get(Calendar.DAY_OF_MONTH);
    }

    public long getDate(){
        Calendar calendar=Calendar.getInstance();
        // Sets only the date, so the time of day comes from when getDate runs; hourOfDay and
        // minute are not read here.
        calendar.set(year,month,dayOfMonth);
        return calendar.getTimeInMillis();
    }
}
