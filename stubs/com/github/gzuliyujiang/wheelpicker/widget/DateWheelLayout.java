// Replacement for AndroidPicker (com.github.gzu-liyujiang.AndroidPicker, not served on Maven Central):
// the date picker's body, here the platform's DatePicker kept within the range; the look
// settings (formatter, colours, sizes, curtain, indicator) are accepted and left to the platform.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout extends FrameLayout {
    private final DatePicker datePicker;

    public DateWheelLayout(Context context) {
        super(context);
        datePicker = new DatePicker(context);
        addView(datePicker);
    }

    public void setRange(DateEntity start, DateEntity end, DateEntity selected) {
        datePicker.setMinDate(start.toTimeInMillis());
        datePicker.setMaxDate(end.toTimeInMillis());
        if (selected != null) {
            datePicker.updateDate(selected.getYear(), selected.getMonth() - 1, selected.getDay());
        }
    }

    public void setDefaultValue(DateEntity selected) {
        datePicker.updateDate(selected.getYear(), selected.getMonth() - 1, selected.getDay());
    }

    public int getSelectedYear() {
        return datePicker.getYear();
    }

    /**
     * 1-based.
     */
    public int getSelectedMonth() {
        return datePicker.getMonth() + 1;
    }

    public int getSelectedDay() {
        return datePicker.getDayOfMonth();
    }

    /**
     * The mode is ignored: the platform DatePicker always shows year, month and day, while the
     * library's mode can hide the year or day wheel.
     */
    public void setDateMode(int dateMode) {
    }

    public void setDateFormatter(DateFormatter formatter) {
    }

    public void setCurtainEnabled(boolean enabled) {
    }

    public void setIndicatorEnabled(boolean enabled) {
    }

    public void setIndicatorColor(int color) {
    }

    public void setIndicatorSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setResetWhenLinkage(boolean reset) {
    }
}
