// Replacement for Android-PickerView (com.contrarywind, not served on Maven Central): the time-picked callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
