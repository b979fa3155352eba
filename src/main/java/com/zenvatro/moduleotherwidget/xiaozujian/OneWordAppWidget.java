/*
 * Every two seconds, redraws every placed one-word widget from the OneWord record that Paper
 * stores under ONEWORD. onUpdate records the context and manager, collects all ids bound to this
 * provider and starts the interval. Its main-thread callback resolves one picture, sets the stored
 * text and today's day and month, and attaches a click intent to each id. The subscription is a
 * static field shared by all instances and is disposed in onDisabled.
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
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.OneWord;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class OneWordAppWidget extends AppWidgetProvider {

    /**
     * Action of the implicit activity intent fired on tap.
     */
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_ONEWORD();

    private static final String TAG = "OneWordAppWidget";
    /**
     * Set in onUpdate for the interval callback, which reads them through this instance. onEnabled
     * can also set the id array.
     */
    private Context mContext;
    private int[] mAppWidgetIds;
    private AppWidgetManager mAppWidgetManager;
    /**
     * Static, so any instance can stop the interval another one started.
     */
    private static Disposable disposable;

    /**
     * The incoming ids are replaced by all ids bound to this provider, and the timer is restarted
     * against this instance.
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
     * Stops redrawing once no instance of this widget remains.
     */
    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }

    private void  startTimer(Context context){
        // Any earlier subscription is ended first, so repeated updates never stack intervals.
        stopTimer();
        // Ticks at once and then every two seconds, delivered on the main thread.
        disposable= Observable.interval(0,2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Nothing is drawn until both fields are set. When ONEWORD was never
                        // written, Paper returns the supplied new OneWord, so the reads below have
                        // defaults.
                        if (null != mAppWidgetIds && null != mAppWidgetManager ) {
                            //初始化存储解析类
                            OneWord dbOneWord = Paper.book().read("ONEWORD",new OneWord());

                            Bitmap bitmap = null;
                            // One picture per tick for all ids. A myljb/sucai prefix means an
                            // asset, any other non-empty path means a file decoded with 300 by 300
                            // as the size arguments, and an empty path leaves null.
                            if(!TextUtils.isEmpty(dbOneWord.imagePath)){
                                if (dbOneWord.imagePath.startsWith("myljb/sucai")){
                                    bitmap = BitmapUtil.getImageFromAssetsFile(context, dbOneWord.imagePath);
                                }else{
                                    bitmap = BitmapUtil.decodeBitmapFromFilePath(dbOneWord.imagePath, 300,300);
                                }
                            }

                            // A fresh RemoteViews per id keeps instances independent.
                            for (int i = 0; i < mAppWidgetIds.length; i++) {
                                RemoteViews mRemoteView = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_oneword);
                                // With transparency the image is cleared with resource 0.
                                // Otherwise the bitmap is used first, then imageResource, and the
                                // default picture when that is 0.
                                if(!dbOneWord.isTransparent) {
                                    if(bitmap != null){
                                        mRemoteView.setImageViewBitmap(R.id.iv_image,bitmap);
                                    }else {
                                        if(dbOneWord.imageResource==0){
                                            mRemoteView.setImageViewResource(R.id.iv_image,R.mipmap.icon_meyy_small);
                                        }else{
                                            mRemoteView.setImageViewResource(R.id.iv_image, dbOneWord.imageResource);
                                        }
                                    }
                                }else{

                                    mRemoteView.setImageViewResource(R.id.iv_image,0);
                                }


                                mRemoteView.setTextViewText(R.id.tv_name, dbOneWord.text);
                                // The pattern yields a two-digit day, a slash, a two-digit month
                                // and a trailing space, in the default locale. It is re-formatted
                                // on every tick, so the shown day follows midnight within one
                                // period.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM ");
                                String dateKG = dateFormat.format(new Date(System.currentTimeMillis()));
                                mRemoteView.setTextViewText(R.id.tv_day,dateKG+"");

                                mRemoteView.setTextColor(R.id.tv_name,dbOneWord.textColor);
                                // Only the name and day views take the stored color.
                                mRemoteView.setTextColor(R.id.tv_day,dbOneWord.textColor);

                                //桌面小组件跳转相关设置.点击跳转相关设置
                                //构建Intent对象
                                Intent clickIntent = new Intent(ACTION_SETTING);
                                // Each id uses its own request code, so every instance keeps its
                                // own PendingIntent, which is updated on each pass.
                                PendingIntent clickPI = PendingIntent.getActivity(mContext, mAppWidgetIds[i], clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                //设置给哪个控件,及监听
                                mRemoteView.setOnClickPendingIntent(R.id.layout_daoshu, clickPI);
                                // Replaces this id's views in full, and the next tick does it
                                // again.
                                mAppWidgetManager.updateAppWidget(mAppWidgetIds[i], mRemoteView);
                            }
                        }

                    }
                });
    }



    /**
     * Sets the ids only on the instance handling this broadcast. The timer keeps reading the array
     * of the instance that started it.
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
     * Disposes a live subscription if there is one, then nulls the static field in every case.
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
