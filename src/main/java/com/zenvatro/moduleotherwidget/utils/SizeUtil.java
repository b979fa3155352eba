package com.zenvatro.moduleotherwidget.utils;

import android.content.Context;

public class SizeUtil {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp to whole pixels, at least 1 pixel for any positive size.
     */
    public static int dp2pxEx(Context context, float dp) {
        int px = dp2px(context, dp);
        return dp > 0 && px == 0 ? 1 : px;
    }
}
