package com.er.city.bookkeeper.util

import android.app.Activity
import android.graphics.Color
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat

object StatusBarUtil {
    /** Dark status-bar icons, for light screens. */
    fun setLightMode(activity: Activity) {
        ViewCompat.getWindowInsetsController(activity.window.decorView)?.isAppearanceLightStatusBars = true
    }

    /** A transparent status bar with the content drawn behind it. */
    fun setTranslucent(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
