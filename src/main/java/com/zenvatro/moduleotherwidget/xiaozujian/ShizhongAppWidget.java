/*
 * On a ten-second interval, redraws every placed clock widget from the Shizhong record that Paper
 * stores under shizhong. onUpdate records the context and manager, collects all ids bound to this
 * provider and starts the interval. Each main-thread tick resolves one picture, sets or hides the
 * background, colors the date and time views and attaches a click intent to each id. The
 * subscription is held in a static field shared by all instances and disposed in onDisabled. The
 * class also defines a battery receiver that writes a percentage into an instance field.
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

import com.zenvatro.moduleotherwidget.R;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 实现 App Widget 功能和 AppWidgetProvider
 * 类的代码框架的类
 */
public class ShizhongAppWidget extends AppWidgetProvider {

    /**
     * Action of the implicit activity intent fired on tap.
     */
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_SHIZHONG();

    private static final String TAG = "ShizhongAppWidget";

    /**
     * Set in onUpdate and read by the interval callback through this instance. onEnabled may also
     * set the id array.
     */
    private Context mContext;
    private int[] mAppWidgetIds;
    private AppWidgetManager mAppWidgetManager;
    /**
     * Static, so startTimer or onDisabled on any instance can end the running interval.
     */
    private static Disposable disposable;
    //记录用户当前电量
    private int mPower = 0;
    //电池广播。接收Android系统电池剩余电量数据的变化
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Returns early on a null action, because a switch on a null String would throw a
        // NullPointerException. Only ACTION_BATTERY_CHANGED is handled.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action == null)
                return;

            switch (action) {

                // 电池状态改变
                case Intent.ACTION_BATTERY_CHANGED:
                    int plugType = intent.getIntExtra("plugged", -1);

                    // 更新剩余数据
                    Bundle bundle = intent.getExtras();
                    // level and scale are read from the extras, and the percentage uses integer
                    // division: level 57 of scale 100 gives 57, and level 1 of scale 3 gives 33.
                    if (bundle != null) {
                        int current = bundle.getInt("level");//获得当前电量
                        int total = bundle.getInt("scale");//获得总电量
                        int percent = current * 100 / total;
                        mPower = percent;
                    }

                    break;
            }
        }
    };

    /**
     * The supplied ids are replaced by every id bound to this provider, and the timer restarts
     * with this instance's fields.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        this.mContext = context;
        this.mAppWidgetManager = appWidgetManager;
        AppWidgetManager appWidgetManager1 = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, getClass());
        appWidgetIds = appWidgetManager1.getAppWidgetIds(componentName);
        mAppWidgetIds = appWidgetIds;
        startTimer(context);
    }

    /**
     * Stops the interval when the last clock widget is removed.
     */
    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    private void startTimer(Context context) {
        // Any earlier subscription held by this class is ended first, so it never runs two
        // intervals.
        stopTimer();
        // Emits at once and then every ten seconds, on the main thread.
        disposable = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Nothing is drawn until both fields are set. Paper returns the supplied
                        // new Shizhong when shizhong was never written.
                        if (null != mAppWidgetIds && null != mAppWidgetManager) {
                            //初始化存储解析类
                            Shizhong dbShizhong = Paper.book().read("shizhong", new Shizhong());

                            Bitmap bitmap = null;
                            // One picture per tick, shared by all ids. A myljb/sucai prefix means
                            // an asset, any other non-empty path means a file decoded with 300 by
                            // 300 as the size arguments, and an empty path leaves null.
                            if (!TextUtils.isEmpty(dbShizhong.imagePath)) {
                                if (dbShizhong.imagePath.startsWith("myljb/sucai")) {
                                    bitmap = BitmapUtil.getImageFromAssetsFile(context, dbShizhong.imagePath);
                                } else {
                                    bitmap = BitmapUtil.decodeBitmapFromFilePath(dbShizhong.imagePath, 300, 300);
                                }
                            }
                            // Each id gets its own RemoteViews.
                            for (int i : mAppWidgetIds) {
                                RemoteViews mRemoteView = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_shizhong);
                                // This widget has no transparent mode. The bitmap comes first,
                                // then imageResource, and the default picture when that is 0.
                                if (bitmap != null) {
                                    mRemoteView.setImageViewBitmap(R.id.iv_image, bitmap);
                                } else {
                                    if (dbShizhong.imageResource == 0) {
                                        mRemoteView.setImageViewResource(R.id.iv_image, R.mipmap.aa_blue_size1_4);
                                    } else {
                                        mRemoteView.setImageViewResource(R.id.iv_image, dbShizhong.imageResource);
                                    }
                                }
                                // A bkPosition of 0 hides the background. Any other value is
                                // 1-based, as in the preview: 1 is the first of BkEntity.getBkData(0).
                                if(dbShizhong.bkPosition==0) {
                                    mRemoteView.setViewVisibility(R.id.ivBk,View.GONE);
                                }else{
                                    mRemoteView.setViewVisibility(R.id.ivBk,View.VISIBLE);
                                    mRemoteView.setImageViewResource(R.id.ivBk, BkEntity.getBkData(0).get(dbShizhong.bkPosition - 1).bkRes);
                                }
                                // Only the date and time views take the stored color. Their text
                                // is not set here.
                                mRemoteView.setTextColor(R.id.tc_date, dbShizhong.textColor);
                                mRemoteView.setTextColor(R.id.tc_time, dbShizhong.textColor);

                                //桌面小组件跳转相关设置.点击跳转相关设置
                                //构建Intent对象
                                Intent clickIntent = new Intent(ACTION_SETTING);
                                // Each id is its own request code, so FLAG_CANCEL_CURRENT replaces
                                // only that instance's PendingIntent on each pass.
                                PendingIntent clickPI = PendingIntent.getActivity(mContext, i, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                                //设置给哪个控件,及监听
                                mRemoteView.setOnClickPendingIntent(R.id.layout_shizhong, clickPI);
                                // Replaces this id's views in full, and the next tick does it
                                // again.
                                mAppWidgetManager.updateAppWidget(i, mRemoteView);
                            }
                        }

                    }
                });
    }

    /**
     * Stores the bound ids on the instance handling this broadcast. The timer reads the array of
     * the instance whose onUpdate started it.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        ComponentName comp = new ComponentName(context, getClass());
        int[] ints = instance.getAppWidgetIds(comp);
        mAppWidgetIds = ints;
    }

    /**
     * Disposes a live subscription if one exists, then always clears the static field.
     */
    private void stopTimer() {
        if (null != disposable) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposable = null;
    }

}
