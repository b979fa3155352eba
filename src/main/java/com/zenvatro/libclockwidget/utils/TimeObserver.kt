/*
 * A process-wide subject that drives clock widgets with one-second ticks and supplies the current
 * time read in GMT+08:00. start() schedules two delayed WorkManager jobs, then runs a 1 s interval
 * that calls notifyObservers, which pushes the time to every registered TimeChangeObserver. Each
 * per-widget timer keeps its own Disposable and disposes it before subscribing again, so a restart
 * replaces the old ticker instead of adding a second one. Work request ids are saved to MMKV under
 * "WORKIDLIST" so cancelWork can still find them after the in-memory list is gone. Every time
 * getter builds a fresh Calendar.
 */
package com.zenvatro.libclockwidget.utils

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.google.gson.reflect.TypeToken
import com.zenvatro.libclockwidget.observer.Subject
import com.zenvatro.libclockwidget.observer.TimeChangeObserver
import com.zenvatro.libclockwidget.widget.OneWorkManager

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Being an object, all fields below are shared by every caller in the process.
 */
object TimeObserver : Subject {

    /**
     * 定时器的回调
     */
    interface IntervalCallBack {
        /**
         * Called on the main thread once per tick by whichever widget timer it was passed to.
         */
        fun onUpdateTime()
    }

    /**
     * 检测用户是否能使用
     */
    interface CheckUseListener {
        fun checkCanUse() : Boolean
    }

    /**
     * Holds the ticker from start() so the next start() can dispose it.
     */
    var disposable: Disposable? = null

    /**
     * One subscription per widget timer, so each widget's ticker restarts without touching the
     * others.
     */
    var disposableWidget: Disposable? = null
    var disposableSmallWidget: Disposable? = null
    var disposableJsqSmallWidget : Disposable? = null
    var disposableJsqMiddleWidget : Disposable? = null
    var  disposableJsqBigWidget : Disposable? = null

    var checkUseListener : CheckUseListener? = null

    /**
     * Observers are notified in insertion order, and add does not check for duplicates, so an
     * observer added twice is notified twice per tick.
     */
    val observerList: MutableList<TimeChangeObserver> = ArrayList()
    /**
     * Format in GMT+08:00, like every getter below.
     */
    val timeFormatter = SimpleDateFormat("yyyy年MM月dd日").apply { timeZone = TimeZone.getTimeZone("GMT+08:00") }
    /**
     * SimpleDateFormat is not thread-safe, so both formatters should be used from one thread, such
     * as the main thread the timers deliver on.
     */
    val monthAndDayFormat = SimpleDateFormat("MM月dd日").apply { timeZone = TimeZone.getTimeZone("GMT+08:00") }
    /**
     * Ids, as strings, of the requests enqueued by the latest startWork, mirrored to MMKV as JSON.
     */
    var wordIdList: MutableList<String> = ArrayList()

    /**
     * 数据开始观察变化
     */
    fun start(context: Context) {
        // Rescheduling the delayed jobs comes first, so each start() call renews them as well as
        // the ticker.
        startWork(context)

        // Without this dispose, repeated start() calls would stack tickers and notify observers
        // more than once per second.
        disposable?.dispose()

        // An initial delay of 0 emits at once and then every 1000 ms; ticks are produced on the io
        // scheduler and delivered on the main thread.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    // The Disposable must be captured here, because subscribe(Observer) returns
                    // nothing.
                    disposable = d
                }

                override fun onNext(aLong: Any) {
                    notifyObservers()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 取消旧任务后提交两个延迟执行的任务，并保存它们的id
     */
    fun startWork(context: Context) {
        // Cancelling before the list is cleared matters: the persisted ids would otherwise be
        // overwritten and the old jobs would still run.
        cancelWork(context)
        wordIdList.clear()
        // The range gives two requests, delayed 200 s and 201 s.
        for (i in 200..201) {
            val request = OneTimeWorkRequest.Builder(OneWorkManager::class.java)
                .setInitialDelay(i.toLong(), TimeUnit.SECONDS)
                .build()
            try {
                WorkManager.getInstance(context).enqueue(request)
                // An id is recorded only if enqueue did not throw.
                wordIdList.add(request.id.toString())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Saved as a JSON array of UUID strings; if both enqueues fail, "[]" is saved, and
        // cancelWork then loops over nothing.
        MmkvUtils.save("WORKIDLIST", GsonUtils.toJson(wordIdList))
    }

    /**
     * 按保存的id取消已提交的任务
     */
    fun cancelWork(context: Context) {
        // The empty default means nothing was saved yet, so cancellation is skipped.
        val infoStr = MmkvUtils.get("WORKIDLIST", "")
        if (!TextUtils.isEmpty(infoStr)) {
            val list: List<String>? = GsonUtils.getGson().fromJson<List<String>>(infoStr,
                object : TypeToken<List<String>>() {}.type)

            if (list != null) {
                for (id in list) {
                    try {
                        // UUID.fromString throws on a malformed id; catching per id lets the
                        // remaining ids still be cancelled.
                        WorkManager.getInstance(context).cancelWorkById(UUID.fromString(id))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Passes the current GMT+08:00 year, 1-based month and day to LunarUtil.getMonthAndDay, each
     * read from a separate Calendar.
     */
    fun getNongLi(context: Context): String {
        return LunarUtil.getMonthAndDay(context, getYear(), getMonth(), getDay())
    }

    /**
     * 发送广播
     */
    fun sendBroadCast(context: Context, arrayId: IntArray) {
        // A JSON int array of widget ids is stored under this key; an empty string or "-1" means
        // no broadcast is sent for this set.
        val infoStr = MmkvUtils.get("ClockAppWidget", "")
        if (!TextUtils.isEmpty(infoStr) && "-1" != infoStr) {
            // For example, "[12,15]" becomes an IntArray of 12 and 15, carried as the update ids.
            val ids = GsonUtils.getGson().fromJson<IntArray>(infoStr, object : TypeToken<IntArray>() {}.type)
            val bigWidgetIntent = Intent()
            bigWidgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            // The "type" extra tells the two sets apart: 0 here, 1 for the small widgets below.
            bigWidgetIntent.putExtra("type", 0)
            bigWidgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            context.sendBroadcast(bigWidgetIntent)
        }

        // The same steps as above for the ids stored under "ClockSmallWidget".
        val infoStr1 = MmkvUtils.get("ClockSmallWidget", "")
        if (!TextUtils.isEmpty(infoStr1) && "-1" != infoStr1) {
            LogUtils.d("当前的id:$infoStr1")
            val ids = GsonUtils.getGson().fromJson<IntArray>(infoStr1, object : TypeToken<IntArray>() {}.type)
            val smallWidgetIntent = Intent()
            smallWidgetIntent.putExtra("type", 1)
            smallWidgetIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            smallWidgetIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            context.sendBroadcast(smallWidgetIntent)
        }
    }

    /**
     * Works like startWidgetTimer but keeps its own Disposable, so only an earlier call to this
     * same method is replaced.
     */
    fun startJsqSmallWidgetTimer(callback: IntervalCallBack){

        disposableJsqSmallWidget?.dispose()

        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {

                override fun onSubscribe(d: Disposable) {
                    disposableJsqSmallWidget = d
                }

                override fun onNext(t: Long) {
                    callback.onUpdateTime()

                }

                override fun onError(e: Throwable) {
                    TODO("Not yet implemented")
                }

                override fun onComplete() {
                    TODO("Not yet implemented")
                }
            })

    }

    /**
     * Same pattern as startJsqSmallWidgetTimer, with a separate Disposable.
     */
    fun startJsqMiddleWidgetTimer(callback: IntervalCallBack){
        disposableJsqMiddleWidget?.dispose()

        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {

                override fun onSubscribe(d: Disposable) {
                    disposableJsqMiddleWidget = d
                }

                override fun onNext(t: Long) {
                    callback.onUpdateTime()
                }

                override fun onError(e: Throwable) {
                    TODO("Not yet implemented")
                }

                override fun onComplete() {
                    TODO("Not yet implemented")
                }
            })

    }

    /**
     * Same pattern again, with its own Disposable.
     */
    fun startJsqBigWidgetTimer(callback: IntervalCallBack){
        disposableJsqBigWidget?.dispose()

        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {

                override fun onSubscribe(d: Disposable) {
                    disposableJsqBigWidget = d
                }

                override fun onNext(t: Long) {
                    callback.onUpdateTime()
                }

                override fun onError(e: Throwable) {
                    TODO("Not yet implemented")
                }

                override fun onComplete() {
                    TODO("Not yet implemented")
                }
            })
    }

    /**
     * 开始桌面小部件的计时
     */
    fun startWidgetTimer(callback: IntervalCallBack) {
        // Disposing first means the callback passed to an earlier call stops receiving ticks.
        disposableWidget?.dispose()

        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposableWidget = d
                }

                override fun onNext(aLong: Any) {
                    callback.onUpdateTime()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 开始小桌面小部件的计时
     */
    fun startSmallWidgetTimer(callback: IntervalCallBack) {
        // Same replacement rule as startWidgetTimer, using disposableSmallWidget.
        disposableSmallWidget?.dispose()

        Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    disposableSmallWidget = d
                }

                override fun onNext(aLong: Any) {
                    callback.onUpdateTime()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 获取时间
     */
    fun getCalendar() : Calendar{
        // Fixed to GMT+08:00, whatever the device's time zone.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"))
        return  calendar
    }

    /**
     * 获取时间
     */
    fun getTime(): Long {
        // Epoch milliseconds do not depend on the zone; the zone affects only the field getters.
        return getCalendar().time.time
    }

    /**
     * 获取年份
     */
    fun getYear(): Int {
        return getCalendar()[Calendar.YEAR]
    }

    /**
     * 获取月份
     */
    fun getMonth(): Int {
        // Calendar.MONTH is 0-based, so January gives 0 + 1 = 1.
        return getCalendar()[Calendar.MONTH] + 1
    }

    /**
     * 获取日期几号
     */
    fun getDay(): Int {
        return getCalendar()[Calendar.DAY_OF_MONTH]
    }

    /**
     * 获取小时,24小时
     */
    fun getHour(): Int {
        return getCalendar()[Calendar.HOUR_OF_DAY]
    }

    /**
     * 获取12小时
     */
    fun get12Hour(): Int {
        // Calendar.HOUR runs from 0 to 11, so both noon and midnight give 0.
        return getCalendar()[Calendar.HOUR]
    }

    /**
     * 获取分钟
     */
    fun getMinute(): Int {
        return getCalendar()[Calendar.MINUTE]
    }

    /**
     * 获取秒
     */
    fun getSeconds(): Int {
        return getCalendar()[Calendar.SECOND]
    }

    /**
     * 获取日期字符串
     */
    fun getDateString(): String {
        return timeFormatter.format(getCalendar().time)
    }

    /**
     * 获取月和日的字符串
     */
    fun getMonthAndDayString(): String {
        return monthAndDayFormat.format(getCalendar().time)
    }

    /**
     * 获取日期是星期几
     */
    val weekString: String
        get() {
            // Calendar.SUNDAY is the only day value without its own branch, so it falls to else.
            return when (getCalendar()[Calendar.DAY_OF_WEEK]) {
                Calendar.MONDAY -> {
                    "周一"
                }
                Calendar.TUESDAY -> {
                    "周二"
                }
                Calendar.WEDNESDAY -> {
                    "周三"
                }
                Calendar.THURSDAY -> {
                    "周四"
                }
                Calendar.FRIDAY -> {
                    "周五"
                }
                Calendar.SATURDAY -> {
                    "周六"
                }
                else -> {
                    "周日"
                }
            }
        }

    override fun addObserver(observer: TimeChangeObserver) {
        observerList.add(observer)
    }

    override fun deleteObserver(observer: TimeChangeObserver) {
        // Removes only the first matching entry; an observer that is not registered is ignored.
        observerList.remove(observer)

    }

    /**
     * Clears observers only; the ticker from start() keeps running and notifies an empty list.
     */
    fun deleteAll() {
        observerList.clear()

    }

    override fun notifyObservers() {
        // The loop iterates the live list, so adding or removing observers from inside
        // onTimeChange throws ConcurrentModificationException.
        for (observer in observerList) {
            // The four values come from separate Calendar reads, so they are taken afresh for each
            // observer.
            observer.onTimeChange(getTime(), getHour(), getMinute(), getSeconds())
        }
    }


}
