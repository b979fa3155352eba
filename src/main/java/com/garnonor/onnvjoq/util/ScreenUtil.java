/*
 * Hides the title bar and status bar of an activity's window.
 */
package com.garnonor.onnvjoq.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * 全屏显示，须在setContentView之前调用
     */
    public static void setFullScreen(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The flag is passed as both value and mask, so only the fullscreen bit changes.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
