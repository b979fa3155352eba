/*
 * Defines the display-name constants and a fixed catalog of eight widget entries. Each entry pairs
 * three drawable resources (small, medium and large variants) with a name and an ARouter route
 * path. The catalog is one top-level mutable list, so all code that reads or changes it shares the
 * same instance, in declaration order.
 */
package com.zaltabex.widget

import com.zaltabex.module_home.R

/**
 * Each entry's name field holds one of these same strings, so comparing a name against a constant
 * identifies the widget kind.
 */
const val digitalClock = "数字时钟"

const val countdownDay = "倒数日"

const val aWordOfTheDay = "每日一言"

const val pictureAlbum = "图片相册"

const val weather = "天气"

const val exerciseSteps = "运动步数"

const val memorialDay = "纪念日"

const val phoneStorage = "手机存储"

const val small = "小号"

const val medium = "中号"

const val large = "大号"

/**
 * Arguments are positional: small image, medium image, large image, name, route. All three images
 * are Int, so swapping them compiles but shows the wrong size.
 */
val widgetDataList = mutableListOf<WidgetDataEntity>(
    WidgetDataEntity(R.drawable.btn_shouye_tupianzujian_small,
        R.drawable.btn_zhonghao_tupian,
        R.drawable.btn_shouye_tupianzujian_big,
        pictureAlbum,
        "/otherwidget/route/ACTIVITY_OTHER_WIDGET_PHOTO"
        ),
    WidgetDataEntity(R.drawable.btn_jinianri_xiao,
        R.drawable.bg_btn_zhong_jnr,
        R.drawable.btn_jilu_da,
        memorialDay,
        "/otherwidget/route/ACTIVITY_OTHER_COMMEMORA_DAY",
        ),
    WidgetDataEntity(R.drawable.btn_shijian_xiao,
        R.drawable.btn_jilu_zhong,
        R.drawable.btn_jishi_da,
        countdownDay,
        "/otherwidget/route/ACTIVITY_OTHER_WIDGET_DAOSHU"
        ),
    WidgetDataEntity(R.drawable.btn_riqi_xiao,
        R.drawable.btn_riqi_zhong,
        R.drawable.btn_riqi_da,
        digitalClock,
        "/otherwidget/route/ACTIVITY_OTHER_WIDGET_CLOCK"
        ),
    WidgetDataEntity(R.drawable.btn_bushu_xiao,
        R.drawable.btn_bushgu_zhong,
        R.drawable.btn_bushu_da,
        exerciseSteps,
        "/otherwidget/route/ACTIVITY_OTHER_WIDGET_BUSHU"
        ),
    WidgetDataEntity(R.drawable.btn_chucun_xiao,
        R.drawable.btn_chucun_zhong,
        R.drawable.btn_neicun_da,
        phoneStorage,
        "/otherwidget/route/ACTIVITY_OTHER_MOBILE_STORAGE",
        ),
    WidgetDataEntity(R.drawable.btn_tianqi_xiao,
        R.drawable.btn_tianqi_zhong,
        R.drawable.btn_tianqi_da,
        weather,
        "/otherwidget/route/ACTIVITY_OTHER_TIANQI"
        ),
    WidgetDataEntity(R.drawable.btn_meiri_xiao,
        R.drawable.btn_meiri_zhong,
        R.drawable.btn_meiri_da,
        aWordOfTheDay,
        "/otherwidget/route/ACTIVITY_OTHER_ONEWORD"
        ),
)
