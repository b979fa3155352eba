package com.zenvatro.moduleotherwidget.utils

import android.app.Application
import io.paperdb.Paper

/**
 * Sets up what the widget module's editors and app widgets read: Paper holds what the editors save.
 */
object OtherWidgetModuleInitUtils {
    @JvmStatic
    fun init(application: Application) {
        Paper.init(application)
    }
}
