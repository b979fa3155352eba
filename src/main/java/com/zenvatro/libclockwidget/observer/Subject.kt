/*
 * Contract for a time source that keeps TimeChangeObserver listeners and notifies them all.
 */
package com.zenvatro.libclockwidget.observer

/**
 * 被观察者：TimeObserver 每秒通知一次登记的观察者
 */
interface Subject {
    fun addObserver(observer: TimeChangeObserver)

    fun deleteObserver(observer: TimeChangeObserver)

    fun notifyObservers()
}
