/*
 * Redraws every placed anniversary widget of this provider from the Commenday record that Paper
 * stores under COMMENDAY. onUpdate records the context and manager, collects all ids bound to this
 * provider, and starts a two-second interval. Its main-thread callback reads the record, resolves
 * one picture, formats the stored date and weekday, counts the whole days elapsed since then, and
 * pushes a rebuilt RemoteViews with a click intent to each id. The subscription sits in a static
 * field shared by all instances and is disposed in onDisabled.
 */
package com.zenvatro.moduleotherwidget.xiaozujian;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Commenday;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * 实现 App Widget 功能和 AppWidgetProvider
 * 类的代码框架的类
 */
public class CommemAppWidget extends AppWidgetProvider {

/**
 * Action of the implicit activity intent sent when a widget is tapped.
 */
private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_JINIANRI();
    private static final String TAG = "CommemAppWidget";
    /**
     * Filled in onUpdate and read by the interval callback, which holds this instance. onEnabled
     * may also set the id array on its own instance.
     */
    private  Context mContext;
    private  int[] mAppWidgetIds;
    private  AppWidgetManager mAppWidgetManager;
    /**
     * Static, so a new startTimer or onDisabled on any instance can end the running interval.
     */
    private static Disposable disposable;
    /**
     * The supplied ids are replaced by every id bound to this provider, so each tick redraws all
     * instances. Each call restarts the timer with this instance's fields.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager,appWidgetIds);
        this.mContext=context;
        this.mAppWidgetManager=appWidgetManager;
        AppWidgetManager appWidgetManager1=AppWidgetManager.getInstance(context);
        ComponentName componentName=new ComponentName(context,getClass());
        appWidgetIds=appWidgetManager1.getAppWidgetIds(componentName);
        mAppWidgetIds=appWidgetIds;
        startTimer(context);
    }

    /**
     * Ends the interval once the last widget of this provider is removed.
     */
    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    private void  startTimer(Context context){
        // Any earlier subscription, whichever instance started it, is ended first, so there are
        // never two intervals.
        stopTimer();
        // First emission comes immediately and then every two seconds. The callback runs on the
        // main thread because of observeOn.
        disposable= Observable.interval(0,2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Nothing is drawn until both fields are set. Paper hands back the
                        // supplied new Commenday when COMMENDAY was never written, so the reads
                        // below have an object to work on.
                        if (null != mAppWidgetIds && null != mAppWidgetManager ) {
                            //初始化存储解析类
                            Commenday dbCommenday = Paper.book().read("COMMENDAY", new Commenday());

                            Bitmap bitmap = null;
                            // One picture per tick, shared by all ids. A myljb/sucai prefix
                            // selects an asset, any other non-empty path is decoded from a file
                            // with 300 by 300 as the size arguments, and an empty path leaves it
                            // null.
                            if(!TextUtils.isEmpty(dbCommenday.imagePath)){
                                if (dbCommenday.imagePath.startsWith("myljb/sucai")){
                                    bitmap = BitmapUtil.getImageFromAssetsFile(context, dbCommenday.imagePath);
                                }else{
                                    bitmap = BitmapUtil.decodeBitmapFromFilePath(dbCommenday.imagePath, 300,300);
                                }
                            }

                            // Each id gets its own RemoteViews, so no setting leaks between
                            // instances.
                            for (int i = 0; i < mAppWidgetIds.length; i++) {
                                RemoteViews mRemoteView = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_commen);
                                // Transparent mode clears the image with resource 0. Otherwise the
                                // order is bitmap, then imageResource, and the default picture
                                // when that is 0.
                                if(!dbCommenday.isTransparent) {
                                    if(bitmap != null){
                                        mRemoteView.setImageViewBitmap(R.id.iv_image,bitmap);
                                    }else {
                                        if(dbCommenday.imageResource==0){
                                            mRemoteView.setImageViewResource(R.id.iv_image,R.mipmap.icon_jnr_small);
                                        }else{
                                            mRemoteView.setImageViewResource(R.id.iv_image, dbCommenday.imageResource);
                                        }
                                    }
                                }else{

                                    mRemoteView.setImageViewResource(R.id.iv_image,0);
                                }


                                mRemoteView.setTextViewText(R.id.tv_name, dbCommenday.text);

                                Calendar calendar_2 = Calendar.getInstance();
                                // Calendar.set takes a 0-based month, so the stored month must use
                                // Calendar's numbering, where 0 is January. Seconds are zeroed,
                                // but milliseconds keep whatever getInstance had.
                                calendar_2.set(dbCommenday.year, dbCommenday.month, dbCommenday.dayOfMonth, dbCommenday.hourOfDay, dbCommenday.minute, 0);
                                long times = calendar_2.getTimeInMillis();
                                // The date and weekday come from the same instant. Pattern E gives
                                // the short weekday name in the default locale.
                                String dateKG = TimeUtil.getFormatTime(times, "yyyy-MM-dd");
                                String weekKG = TimeUtil.getFormatTime(times, "E");
                                mRemoteView.setTextViewText(R.id.tv_date, dateKG);
                                mRemoteView.setTextViewText(R.id.tv_week, weekKG);


                                Calendar cal = Calendar.getInstance();
                                long currentTime = cal.getTimeInMillis();

                                // Whole days elapsed are the millisecond gap divided by 86,400,000
                                // and truncated, so a date 36 hours ago shows 1. A date that is
                                // now or in the future keeps 0, so the widget never counts down.
                                String day = "0";
                                if (times < currentTime) {
                                    day = ((currentTime - times) / (1000 * 60 * 60 * 24)) + "";
                                }
                                // The same day count fills both day views.
                                mRemoteView.setTextViewText(R.id.tv_day, day);
                                mRemoteView.setTextViewText(R.id.tv_day_2, day);

                                // One stored color for the name, day, unit, date and week views.
                                mRemoteView.setTextColor(R.id.tv_name,dbCommenday.textColor);
                                mRemoteView.setTextColor(R.id.tv_day,dbCommenday.textColor);
                                mRemoteView.setTextColor(R.id.tv_day_unit,dbCommenday.textColor);
                                mRemoteView.setTextColor(R.id.tv_date,dbCommenday.textColor);
                                mRemoteView.setTextColor(R.id.tv_week,dbCommenday.textColor);

                                //桌面小组件跳转相关设置.点击跳转相关设置
                                //构建Intent对象
                                Intent clickIntent = new Intent(ACTION_SETTING);
                                // Each id is its own request code, so FLAG_CANCEL_CURRENT replaces
                                // only that instance's PendingIntent on each pass.
                                PendingIntent clickPI = PendingIntent.getActivity(mContext, mAppWidgetIds[i], clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                                //设置给哪个控件,及监听
                                mRemoteView.setOnClickPendingIntent(R.id.layout_daoshu, clickPI);
                                // Sends the full view set for this id, and the next tick replaces
                                // it again.
                                mAppWidgetManager.updateAppWidget(mAppWidgetIds[i], mRemoteView);
                            }
                        }

                    }
                });
    }

    /**
     * Stores the bound ids on the instance handling this broadcast. The running timer uses the
     * array of the instance whose onUpdate started it.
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
     * Disposes only a live subscription, then always nulls the static field so a later start
     * begins a new interval.
     */
    private void stopTimer(){
        if(null != disposable) {
            if(!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposable=null;
    }
}
