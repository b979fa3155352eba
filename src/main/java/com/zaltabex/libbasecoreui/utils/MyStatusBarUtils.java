/*
 * Sets the status bar colour from a colour string. On API 23 and up, it also sets or clears the
 * light-status-bar flag based on how light the colour is.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

public class MyStatusBarUtils {

    /** Colours the status bar (e.g. "#FFFFFF"), with dark icons on a light colour. */
    public static void setStatusBar(Activity activity, String color) {
        // A malformed string makes parseColor throw IllegalArgumentException.
        int statusColor = Color.parseColor(color);
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep their
        // default icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // "#FFFFFF" (luminance 1.0) sets the flag for dark icons; "#000000" (luminance 0)
            // clears it for light icons.
            if (ColorUtils.calculateLuminance(statusColor) > 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(flags);
        }
    }
}
