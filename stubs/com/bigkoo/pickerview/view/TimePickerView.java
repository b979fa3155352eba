// Replacement for Android-PickerView (com.contrarywind, not served on Maven Central): a bottom dialog showing the
// builder's custom layout. Its wheels are the NumberPickers inside that layout, taken in order as year, month,
// day, hour, minute, second; the ones the type leaves out are hidden. returnData() hands the picked date to the
// listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final View contentView;
    private final List<NumberPicker> wheels = new ArrayList<>();
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        contentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null, false);
        collectWheels(contentView);
        int[][] ranges = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.size() && i < 6; i++) {
            NumberPicker wheel = wheels.get(i);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            final String label = options.labels[i] == null ? "" : options.labels[i];
            wheel.setFormatter(value -> value + label);
            wheel.setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setDate(Calendar.getInstance());
    }

    private void collectWheels(View view) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i));
            }
        }
    }

    /** Puts the wheels on the given date. */
    public void setDate(Calendar calendar) {
        int[] values = {calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.size() && i < 6; i++) {
            wheels.get(i).setValue(values[i]);
        }
    }

    /** The wheels in order year, month, day, hour, minute, second (as many as the layout has). */
    public List<NumberPicker> getWheels() {
        return wheels;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Reads the wheels (hidden ones keep their first value) and hands the date to the listener. */
    public void returnData() {
        date.clear();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        int[] defaults = {1970, 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            boolean used = options.type.length > i && options.type[i] && i < wheels.size();
            int value = used ? wheels.get(i).getValue() : defaults[i];
            if (i == 2) {
                // a day past the month's end (Feb 31) becomes the month's last day
                date.set(Calendar.DAY_OF_MONTH, 1);
                value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            date.set(fields[i], i == 1 ? value - 1 : value);
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), contentView);
        }
    }
}
