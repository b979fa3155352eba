/*
 * Mutable holder for an image, text with a white default color, a date and time seeded from the
 * clock at construction, a transparency flag and a now_time string; getDate converts the date and
 * time to epoch milliseconds with seconds zeroed.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.data.entity;

import android.graphics.Color;

import java.util.Calendar;

public class OneWord {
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
    /**
     * Starts empty and is not touched by the constructor.
     */
    public String now_time="";

    public OneWord(){
        Calendar calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH);
        dayOfMonth=calendar.get(Calendar.DAY_OF_MONTH);
        hourOfDay=calendar.get(Calendar.HOUR_OF_DAY);
        minute=calendar.get(Calendar.MINUTE);
    }

    public long getDate(){
        Calendar calendar=Calendar.getInstance();
        calendar.set(year,month,dayOfMonth,hourOfDay,minute,0);
        return calendar.getTimeInMillis();
    }
}
