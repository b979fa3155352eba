/*
 * Home-screen countdown widget. onUpdate records the manager and the ids of every placed instance,
 * then starts a timer. Each tick reads the saved Daoshu from Paper under "daoshu", decodes its
 * picture, and pushes a new RemoteViews to each instance. The Disposable is static, so a later
 * broadcast handled by a new provider object can still stop the earlier timer; onDisabled stops it
 * when the last instance is removed. The day count comes from DaoshuView.getDaysLeft, the same as
 * in the editor preview.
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
import com.zenvatro.moduleotherwidget.custom.DaoshuView;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.TimeUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 倒数日小组件：显示距保存的日期还有几天（每2秒）
 */
public class DaoshuAppWidget extends AppWidgetProvider {

    /**
     * Intent action opened when the widget is tapped.
     */
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_DAOSHU();
    private static final String TAG = "DaoshuAppWidget";
    /**
     * Per-object state set in onUpdate and read by the timer's ticks.
     */
    private  Context mContext;
    private  int[] mAppWidgetIds;
    private  AppWidgetManager mAppWidgetManager;
    /**
     * Shared by every provider object, so one timer serves all instances.
     */
    private static Disposable disposable;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager,appWidgetIds);
        this.mContext=context;
        this.mAppWidgetManager=appWidgetManager;
        // The ids passed in are replaced by all ids of this provider, so each tick refreshes every
        // placed instance, not only those in this broadcast.
        AppWidgetManager appWidgetManager1=AppWidgetManager.getInstance(context);
        ComponentName componentName=new ComponentName(context,getClass());
        appWidgetIds=appWidgetManager1.getAppWidgetIds(componentName);
        mAppWidgetIds=appWidgetIds;
        startTimer(context);
    }

    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    private void  startTimer(Context context){
        // Disposes any earlier timer so two never update the widgets at once.
        stopTimer();
        // The first tick fires at once, so a new widget is filled immediately.
        disposable= Observable.interval(0,2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // If the fields are unset, the tick skips and the next one tries again.
                        if (null != mAppWidgetIds && null != mAppWidgetManager ) {
                            // A fresh Daoshu stands in when nothing has been saved yet.
                            Daoshu dbDaoshu = Paper.book().read("daoshu", new Daoshu());

                            // Decoded once per tick and shared by all instances.
                            Bitmap bitmap = null;
                            if(!TextUtils.isEmpty(dbDaoshu.imagePath)){
                                if (dbDaoshu.imagePath.startsWith("myljb/sucai")){
                                    bitmap = BitmapUtil.getImageFromAssetsFile(context, dbDaoshu.imagePath);
                                }else{
                                    // For a 4000x3000 photo the sample size doubles 1, 2, 4, 8
                                    // while both sides stay at least 300 (3000/8 = 375, 3000/16 =
                                    // 187), so it decodes at 500x375.
                                    bitmap = BitmapUtil.decodeBitmapFromFilePath(dbDaoshu.imagePath, 300,300);
                                }
                            }

                            for (int i = 0; i < mAppWidgetIds.length; i++) {
                                // A new RemoteViews for each instance on each tick, because
                                // updateAppWidget replaces the whole view.
                                RemoteViews mRemoteView = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_daoshu);
                                // Picture order: transparent shows nothing, then the decoded
                                // bitmap, then the saved resource, then aa_img_2 when that
                                // resource is 0, as in DaoshuView.setBean.
                                if(!dbDaoshu.isTransparent) {
                                    if(bitmap != null){
                                        mRemoteView.setImageViewBitmap(R.id.iv_image,bitmap);
                                    }else {
                                        if(dbDaoshu.imageResource==0){
                                            mRemoteView.setImageViewResource(R.id.iv_image,R.mipmap.aa_img_2);
                                        }else{
                                            mRemoteView.setImageViewResource(R.id.iv_image, dbDaoshu.imageResource);
                                        }
                                    }
                                }else{
                                    // Resource 0 clears the picture.
                                    mRemoteView.setImageViewResource(R.id.iv_image,0);
                                }

                                mRemoteView.setTextViewText(R.id.tv_name, dbDaoshu.text);
                                // Epoch milliseconds, as getFormatTime and getDaysLeft take.
                                long times = dbDaoshu.getDate();
                                mRemoteView.setTextViewText(R.id.tv_date, TimeUtil.getFormatTime(times, "yyyy-MM-dd HH:mm"));
                                // 剩余整天数，日期已过则为0
                                mRemoteView.setTextViewText(R.id.tv_day, DaoshuView.getDaysLeft(times, System.currentTimeMillis()) + "");

                                mRemoteView.setTextColor(R.id.tv_name,dbDaoshu.textColor);
                                mRemoteView.setTextColor(R.id.tv_day,dbDaoshu.textColor);
                                mRemoteView.setTextColor(R.id.tv_day_unit,dbDaoshu.textColor);
                                mRemoteView.setTextColor(R.id.tv_date,dbDaoshu.textColor);

                                //点击跳转到倒数日设置
                                Intent clickIntent = new Intent(ACTION_SETTING);
                                // The widget id as request code gives each instance its own
                                // PendingIntent; FLAG_CANCEL_CURRENT replaces it on every tick.
                                PendingIntent clickPI = PendingIntent.getActivity(mContext, mAppWidgetIds[i], clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                                mRemoteView.setOnClickPendingIntent(R.id.layout_daoshu, clickPI);
                                mAppWidgetManager.updateAppWidget(mAppWidgetIds[i], mRemoteView);
                            }
                        }
                    }
                });
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Only records the ids; the timer starts in onUpdate.
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        ComponentName comp = new ComponentName(context, getClass());
        mAppWidgetIds = instance.getAppWidgetIds(comp);
    }

    private void stopTimer(){
        if(null != disposable) {
            if(!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposable=null;
    }
}
