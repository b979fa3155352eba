/*
 * Keeps every placed storage widget redrawn by one RxJava timer that fires at once and then every
 * 10 seconds. onUpdate saves the manager and the full id list for this provider and then starts
 * the timer, and onDisabled disposes it. Each tick reads the Mobilestorage settings as JSON from
 * MMKV and loads the chosen picture once. For every id it then builds a fresh RemoteViews holding
 * free and total space, a usage percentage, the update time, text colours, an optional background
 * and a click intent for ACTION_SETTING. The Disposable is static, so whichever provider object
 * runs onUpdate or onDisabled replaces or stops the one shared timer.
 */
package com.zenvatro.moduleotherwidget.xiaozujian;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Mobilestorage;
import com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.StorageUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of App Widget functionality.
 */
public class StorageAppWidget extends AppWidgetProvider {

    private static final String TAG = "StorageAppWidget";

    /**
     * Static, so every provider object in the process sees the same subscription. An object
     * created for onDisabled can dispose the timer that another object started in onUpdate.
     */
    private static Disposable disposable;
    private int[] mAppWidgetIds;
    private int mPower;
    private Context mContext;
    private AppWidgetManager mAppWidgetManager;

    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_STORAGE();


    /**
     * Runs on each update broadcast. It stores the manager and the ids that the tick reads, then
     * restarts the shared timer, whose zero initial delay makes the first redraw happen at once.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
        mAppWidgetManager = appWidgetManager;
        // Asks the manager for all ids of this provider instead of using appWidgetIds, which can
        // name only some instances. The timer then redraws the full list.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));
        startTimer(context);

    }

    /**
     * Called when the last instance is removed. Disposing the shared timer ends the periodic
     * redraws.
     */
    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    private void startTimer(final Context context) {
        // Disposing any running subscription first keeps repeated onUpdate calls, on any
        // provider object, from stacking several timers.
        stopTimer();
        //数据时间装配
        disposable = Observable
                .interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    // Runs on the main thread because of observeOn, so the settings read, the
                    // image decode and the view updates all happen there. Settings are read again
                    // on each tick, so a saved change shows up within 10 seconds.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (mAppWidgetIds == null || mAppWidgetManager == null) {
                            return;
                        }
                        Mobilestorage mobilestorage = GsonUtils.fromJson(MmkvUtils.get("Mobilestorage", ""), Mobilestorage.class);
                        // Nothing saved yet: the defaults are drawn.
                        if (mobilestorage == null) {
                            mobilestorage = new Mobilestorage();
                        }
                        // Loaded once per tick and set on every instance. It stays null when
                        // imagePath is empty or loading yields nothing, and a null bitmap sends
                        // drawing to the resource branch below.
                        Bitmap bitmap = null;
                        // Paths with the "myljb/sucai" prefix are read from assets, others from files.
                        if (!TextUtils.isEmpty(mobilestorage.imagePath)) {
                            if (mobilestorage.imagePath.startsWith("myljb/sucai")) {
                                bitmap = BitmapUtil.getImageFromAssetsFile(context, mobilestorage.imagePath);
                            } else {
                                bitmap = BitmapUtil.decodeBitmapFromFilePath(mobilestorage.imagePath, 300, 300);
                            }
                        }
                        for (int i = 0; i < mAppWidgetIds.length; i++) {
                            // A new RemoteViews is inflated from the layout on each pass.
                            // updateAppWidget replaces the whole view, so every property has to be
                            // set again on every tick.
                            RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_storage);
                            if (bitmap != null) {
                                views.setImageViewBitmap(R.id.iv_image, bitmap);
                            } else {
                                // An imageResource of 0 counts as unset and falls back to
                                // R.mipmap.bg_xiaohao_sjcx.
                                if (mobilestorage.imageResource == 0) {
                                    views.setImageViewResource(R.id.iv_image, R.mipmap.bg_xiaohao_sjcx);
                                }else{
                                    views.setImageViewResource(R.id.iv_image, mobilestorage.imageResource);
                                }
                            }
                            // A bkPosition of 0 hides the background. Any other value is 1-based,
                            // as in the preview: 1 is the first of BkEntity.getBkData(0).
                            if (mobilestorage.bkPosition == 0) {
                                views.setViewVisibility(R.id.ivBk, View.GONE);
                            } else {
                                views.setViewVisibility(R.id.ivBk, View.VISIBLE);
                                // For example, bkPosition 3 reads index 2 of the list.
                                views.setImageViewResource(R.id.ivBk, ((BkEntity) BkEntity.getBkData(0).get(mobilestorage.bkPosition - 1)).bkRes);
                            }
                            // HH gives a 24-hour time, so 2:05 pm shows as 更新于14:05.
                            SimpleDateFormat df = new SimpleDateFormat("HH:mm");
                            Date date = new Date(System.currentTimeMillis());
                            // Space values pass through getStringRam, so a free space of 12.5 is
                            // shown as 12.50G.
                            views.setTextViewText(R.id.tv_shengyu_num, getStringRam(StorageUtils.getFreeSpace()) + "G");
                            views.setTextViewText(R.id.tv_quanbu_num, getStringRam(StorageUtils.getTotalSpace()) + "G");
                            views.setTextViewText(R.id.tv_now, "更新于" + df.format(date));
                            // The value from StorageUtils.getMemory() is written as text on
                            // circleProgressBar, so 63 becomes 63%. This view is not in the list
                            // of text colour changes below.
                            views.setTextViewText(R.id.circleProgressBar, StorageUtils.getMemory() + "%");
                            views.setTextColor(R.id.tc_date, mobilestorage.textColor);
                            views.setTextColor(R.id.tc_time, mobilestorage.textColor);
                            views.setTextColor(R.id.tv_now, mobilestorage.textColor);
                            views.setTextColor(R.id.tv_quanbu, mobilestorage.textColor);
                            views.setTextColor(R.id.tv_quanbu_num, mobilestorage.textColor);
                            views.setTextColor(R.id.tv_shengyu, mobilestorage.textColor);
                            views.setTextColor(R.id.tv_shengyu_num, mobilestorage.textColor);

                            Intent intent2 = new Intent(ACTION_SETTING);
                            // Each id is its own request code, so FLAG_CANCEL_CURRENT replaces
                            // only that instance's PendingIntent on every tick.
                            PendingIntent pendingIntent2 = PendingIntent.getActivity(mContext, mAppWidgetIds[i], intent2, PendingIntent.FLAG_CANCEL_CURRENT);
                            views.setOnClickPendingIntent(R.id.layout_shizhong, pendingIntent2);

                            mAppWidgetManager.updateAppWidget(mAppWidgetIds[i], views);
                        }
                    }
                });
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context paramContext, Intent intent) {
            String str = intent.getAction();
            if (str == null) {
                return;
            }
            switch (str) {
                case Intent.ACTION_BATTERY_CHANGED:
                    int i = intent.getIntExtra("plugged", -1);
                    Bundle localBundle = intent.getExtras();
                    if (localBundle != null) {
                        int j = localBundle.getInt("level");
                        int k = localBundle.getInt("scale");
                        // Multiplying before dividing keeps integer precision. Level 45 of scale
                        // 50 gives 4500 / 50 = 90, whereas 45 / 50 first would give 0.
                        mPower = (100 * j / k);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Always formats with two decimals, so 3.0 becomes 3.00 and 12.346 becomes 12.35.
     */
    private String getStringRam(Float ram) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(ram);
    }

    /**
     * Runs when the first instance is placed. It only caches the ids, because the timer starts in
     * onUpdate.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));
    }

    /**
     * Also works when no timer exists. Clearing the field afterwards leaves startTimer a null slot
     * to fill with the new subscription.
     */
    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

}
