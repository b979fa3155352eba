/*
 * Shared constants: two string storage keys and one integer code used across the clock-widget
 * library.
 */
package com.zenvatro.libclockwidget.contants

object Constants {

    /**
     * 时钟的桌面小部件信息
     */
    const val KEY_CLOCK_CONFIG = "key_clock_config"

    /**
     * 计时器的信息
     */
    const val KEY_JSQ_CONFIG = "key_jsq_config"

    /**
     * 刷新实时时钟桌面小部件
     */
    const val REFRESH_CLOCK_STYLE = 1401942
}
