// Replacement for Android-PickerView (com.contrarywind, not served on Maven Central): sets up a custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
