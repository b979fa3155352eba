/*
 * Tells whether the device runs API level 29 or higher.
 */
package com.zaltabex.libbasecoreui.utils;

import android.os.Build;

public class BuildSdkUtils {
    /** Android 10 (Q) or later. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
