/*
 * Holds a setting string for each home-screen widget type, each built from the running app's
 * package name followed by a per-widget suffix ending in ".setting", such as
 * ".BushuAppWidget.setting".
 */
package com.zenvatro.moduleotherwidget.utils

import com.blankj.utilcode.util.AppUtils

object WidgetNameConstants {
    //步数小组件
    @JvmStatic
    var  SETTING_WIDGET_BUSHU = AppUtils.getAppPackageName() + ".BushuAppWidget.setting"
    //倒数小组件
    @JvmStatic
    var  SETTING_WIDGET_DAOSHU = AppUtils.getAppPackageName() + ".DaoshuAppWidget.setting"
    //时钟小组件
    @JvmStatic
    var SETTING_WIDGET_SHIZHONG = AppUtils.getAppPackageName() + ".ShizhongAppWidget.setting"
    //照片小组件
    @JvmStatic
    var SETTING_WIDGET_ZHAOPIAN = AppUtils.getAppPackageName() + ".ZhaopianAppWidget.setting"
    //纪念日小组件
    @JvmStatic
    var SETTING_WIDGET_JINIANRI = AppUtils.getAppPackageName() + ".CommemAppWidget.setting"
    //内存小组件
    @JvmStatic
    var SETTING_WIDGET_STORAGE = AppUtils.getAppPackageName() + ".StorageAppWidget.setting"
    //天气小组件
    @JvmStatic
    var SETTING_WIDGET_TIANQI = AppUtils.getAppPackageName() + ".TianqiAppWidget.setting"
    //一言小组件
    @JvmStatic
    var SETTING_WIDGET_ONEWORD = AppUtils.getAppPackageName() + ".OneWordAppWidget.setting"
}
