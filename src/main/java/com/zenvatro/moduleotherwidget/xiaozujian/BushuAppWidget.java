/*
 * Keeps every placed step-count widget of this provider redrawn from settings stored in MMKV.
 * onUpdate records the context and manager, swaps the given ids for all ids bound to this
 * provider, and starts a two-second RxJava interval. Each tick reads the step entity as JSON,
 * resolves one picture, and pushes a rebuilt RemoteViews to each id with the counts, text color,
 * optional background and a click intent. The subscription lives in a static field shared by all
 * instances, and onDisabled disposes it.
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
import android.view.View;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 步数小组件（每2秒）
 */
public class BushuAppWidget extends AppWidgetProvider {

    /**
     * Action of the intent each widget fires on tap. It goes out as an implicit activity intent,
     * so it reaches whichever activity declares this action.
     */
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_BUSHU();

    private static final String TAG = "BushuAppWidget";
    /**
     * Set in onUpdate and read by the interval callback, which holds this instance. The id array
     * may also be filled by onEnabled on whichever instance handles that broadcast.
     */
    private Context mContext;
    private int[] mAppWidgetIds;
    private AppWidgetManager mAppWidgetManager;
    /**
     * Static, so any instance can dispose an interval that another instance started. startTimer
     * fills it and stopTimer sets it back to null.
     */
    private static Disposable disposable;

    /**
     * The ids passed in are replaced by the full list from getAppWidgetIds, so each tick redraws
     * every placed instance, not only those named in this update. Each call restarts the timer
     * against this instance's fields.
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
     * Disposing here stops the callback from pushing views once no widget of this provider is
     * left.
     */
    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    private void startTimer(Context context) {
        // Any earlier subscription, shared by all instances of this provider, is ended first, so
        // repeated updates never leave two intervals running.
        stopTimer();
        // The interval emits at once and then every two seconds, so a new widget is drawn without
        // waiting a full period. Because of observeOn, decoding and view updates run on the main
        // thread.
        disposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips the whole tick if either field is null. An empty id array passes
                        // the check and simply draws nothing.
                        if (null != mAppWidgetIds && null != mAppWidgetManager) {
                            String bushu = MmkvUtils.get("bushu", "");
                            // An empty string means nothing has been saved yet. A default Bushu is
                            // serialized, stored and read back, so fromJson always gets JSON and
                            // later ticks find the entry.
                            if(bushu.isEmpty()){
                                Bushu in =new Bushu();
                                MmkvUtils.save("bushu", GsonUtils.toJson(in));
                                bushu = MmkvUtils.get("bushu", "");
                            }
                            Bushu dbBushu = GsonUtils.fromJson(bushu, Bushu.class);
                            LogUtils.d("小组件获取到的数据：" + dbBushu.currentCount);
                            Bitmap bitmap = null;
                            // The picture is resolved once per tick and shared by every id. Paths
                            // starting with myljb/sucai are read from assets, and any other
                            // non-empty path is decoded from a file with 300 by 300 passed as the
                            // size arguments. An empty path leaves bitmap null.
                            if(!TextUtils.isEmpty(dbBushu.imagePath)) {
                                if (dbBushu.imagePath.startsWith("myljb/sucai")) {
                                    bitmap = BitmapUtil.getImageFromAssetsFile(context, dbBushu.imagePath);
                                } else {
                                    bitmap = BitmapUtil.decodeBitmapFromFilePath(dbBushu.imagePath, 300, 300);
                                }
                            }
                            for (int i : mAppWidgetIds) {
                                // A fresh RemoteViews for each id, so nothing set for one instance
                                // carries over to the next.
                                RemoteViews mRemoteView = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_bushu);
                                // Transparent mode clears the image with resource 0 and ignores
                                // any bitmap. Otherwise a decoded bitmap wins, then imageResource,
                                // and a 0 there falls back to the default picture.
                                if(!dbBushu.isTransparent) {
                                    if (bitmap != null) {
                                        mRemoteView.setImageViewBitmap(R.id.iv_image, bitmap);
                                    } else {
                                        if (dbBushu.imageResource == 0) {
                                            mRemoteView.setImageViewResource(R.id.iv_image, R.mipmap.aa_orange_size1_3);
                                        } else {
                                            mRemoteView.setImageViewResource(R.id.iv_image, dbBushu.imageResource);
                                        }
                                    }
                                }else{
                                    mRemoteView.setImageViewResource(R.id.iv_image,0);
                                }

                                // A bkPosition of 0 means no background and hides the view. Any
                                // other value is 1-based, as in the editor's preview: 1 is the
                                // first entry of BkEntity.getBkData(0).
                                if(dbBushu.bkPosition==0) {
                                    mRemoteView.setViewVisibility(R.id.ivBk,View.GONE);
                                }else{
                                    mRemoteView.setViewVisibility(R.id.ivBk,View.VISIBLE);
                                    mRemoteView.setImageViewResource(R.id.ivBk, BkEntity.getBkData(0).get(dbBushu.bkPosition - 1).bkRes);
                                }
                                // Both counts are shown as plain decimal strings, e.g. 4523 and
                                // 8000, with no grouping or unit.
                                mRemoteView.setTextViewText(R.id.tv_count,dbBushu.currentCount+"");
                                mRemoteView.setTextViewText(R.id.tv_dest_count,dbBushu.destCount+"");
                                // One stored color is applied to all five text views, including
                                // the time and week fields of the layout.
                                mRemoteView.setTextColor(R.id.tv_name,dbBushu.textColor);
                                mRemoteView.setTextColor(R.id.tv_count,dbBushu.textColor);
                                mRemoteView.setTextColor(R.id.tv_count_unit,dbBushu.textColor);
                                mRemoteView.setTextColor(R.id.tc_time,dbBushu.textColor);
                                mRemoteView.setTextColor(R.id.tc_week,dbBushu.textColor);


                                Intent clickIntent = new Intent(ACTION_SETTING);
                                // Each id is its own request code, so FLAG_CANCEL_CURRENT replaces
                                // only that instance's PendingIntent on each pass.
                                PendingIntent clickPI = PendingIntent.getActivity(mContext, i, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                                mRemoteView.setOnClickPendingIntent(R.id.layout_bushu, clickPI);

                                // Replaces the whole view set for this id, and the next tick
                                // overwrites it again.
                                mAppWidgetManager.updateAppWidget(i, mRemoteView);
                            }
                        }
                    }
                });
    }

    /**
     * MMKV is initialized here because the tick reads it through MmkvUtils. The ids stored here
     * land on the instance handling this broadcast, while the timer reads the fields of the
     * instance whose onUpdate started it.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        MMKV.initialize(context);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        ComponentName comp = new ComponentName(context, getClass());
        mAppWidgetIds = instance.getAppWidgetIds(comp);
    }

    /**
     * Works whether or not a timer exists, and it always leaves the static field null so
     * startTimer can begin a new interval.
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
