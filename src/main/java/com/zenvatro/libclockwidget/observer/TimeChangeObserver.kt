/*
 * Callback for each time update: a long time value plus its hour, minute and second.
 */
package com.zenvatro.libclockwidget.observer

/**
 * 时间变化的观察者
 */
interface TimeChangeObserver {
    fun onTimeChange(time: Long, hour: Int, minute: Int, second: Int)
}
