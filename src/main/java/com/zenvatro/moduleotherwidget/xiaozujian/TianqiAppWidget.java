/*
 * Drives every placed picture widget of this provider from one RxJava timer that fires at once and
 * then every 3 seconds. Each tick steps through a saved list of image paths, so the shown picture
 * rotates. onUpdate stores the manager and all widget ids and starts the timer, and onDisabled
 * stops it through the shared static Disposable. Each tick reads the Tianqi settings from Paper
 * under the key TIANQI, picks the image at index and advances index. It then builds a fresh
 * RemoteViews per id with the image, an optional background, the wendu, qihou and city strings,
 * one caption placed in a 3×3 grid by textPosition, and a click intent for ACTION_SETTING.
 */
package com.zenvatro.moduleotherwidget.xiaozujian;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.zenvatro.moduleotherwidget.R;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zenvatro.moduleotherwidget.utils.BitmapUtil;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Tianqi;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Implementation of App Widget functionality.
 */
public class TianqiAppWidget extends AppWidgetProvider {

    private static final String TAG = "TianqiAppWidget";
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_TIANQI();

    /**
     * Static, so the object that receives onDisabled can dispose the timer that a different
     * provider object started in onUpdate.
     */
    private static Disposable disposable;
    /**
     * Holds every id of this provider. The tick loops over this array, not over the ids of a
     * single broadcast.
     */
    private int[] mAppWidgetIds;
    private Context mContext;
    private AppWidgetManager mAppWidgetManager;
    /**
     * Position in imagePaths of the picture for the next tick. It is an instance field starting at
     * 0, so a timer started by a new provider object begins again with the first image.
     */
    private int index;

    /**
     * Called for each update broadcast. It records the manager and ids that the tick reads, then
     * restarts the timer, which draws immediately because of its zero initial delay.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
        mAppWidgetManager = appWidgetManager;
        // The appWidgetIds argument can cover only part of the placed instances. Querying the
        // manager by ComponentName returns them all, so the rotation keeps every instance in step.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));
        startTimer(context);

    }

    /**
     * Called after the last instance is removed, and ends the 3-second redraws.
     */
    @Override
    public void onDisabled(Context context) {
        stopTimer();
        super.onDisabled(context);
    }


    /**
     * Ticks every 3 seconds, which also sets how long each picture stays on screen before the next
     * one replaces it.
     */
    private void startTimer(final Context context) {
        // Disposing any running subscription first keeps repeated onUpdate calls on any provider object
        // from stacking several timers that would each advance index.
        stopTimer();
        //数据时间装配
        disposable = Observable
                .interval(0, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    // Delivered on the main thread because of observeOn, so reading Paper,
                    // decoding the bitmap and updating views all run there. Settings are re-read
                    // on every tick, so a change saved elsewhere appears at the next tick.
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips ticks until onUpdate has stored both values that the loop below
                        // needs.
                        if (mAppWidgetIds == null || mAppWidgetManager == null) {
                            return;
                        }
                        // With Paper, the new Tianqi() passed here is the value returned when
                        // nothing is stored under TIANQI, so tianqi is taken as non-null.
                        Tianqi tianqi = Paper.book().read("TIANQI", new Tianqi());
                        Bitmap bitmap = null;
                        // Wraps the rotation. With 3 paths, index goes 0, 1, 2, and on the fourth
                        // tick 3 > 2 resets it to 0. If paths are removed so the list shrinks
                        // below index, the next tick also restarts at 0.
                        if (index > tianqi.imagePaths.size() - 1) {
                            index = 0;
                        }
                        // Guards the get below. With an empty list, size() - 1 is -1: the check
                        // above has just set index to 0, and 0 <= -1 fails, so no image is loaded
                        // and bitmap stays null.
                        if (index >= 0 && index <= tianqi.imagePaths.size() - 1) {
                            String imagePath = tianqi.imagePaths.get(index);
                            // Paths with the "myljb/sucai" prefix are read from assets, others from files.
                            if (imagePath.startsWith("myljb/sucai")) {
                                bitmap = BitmapUtil.getImageFromAssetsFile(context, imagePath);
                            } else {
                                bitmap = BitmapUtil.decodeBitmapFromFilePath(imagePath, 300, 300);
                            }
                        }
                        // Advances after the pick, even when nothing was loaded. With an empty
                        // list index becomes 1, and the next tick resets it to 0, so it alternates
                        // without error.
                        index++;
                        // The same bitmap goes to every instance, so all placed widgets show the
                        // same picture at the same time.
                        for (int i = 0; i < mAppWidgetIds.length; i++) {
                            // Inflated again on each pass, because updateAppWidget replaces the
                            // whole previous view. Any setting left out here falls back to what
                            // the layout declares.
                            RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_tianqi);
                            if (bitmap != null) {
                                views.setImageViewBitmap(R.id.iv_image, bitmap);
                            }else {
                                // Used when no path is stored or loading returned null.
                                views.setImageViewResource(R.id.iv_image, R.mipmap.img_zhonghao_tpxc);
                            }
                            // A bkPosition of 0 hides the background. Any other value is 1-based,
                            // as in the preview: 1 is the first of BkEntity.getBkData(0).
                            if (tianqi.bkPosition == 0) {
                                views.setViewVisibility(R.id.ivBk, View.GONE);
                            } else {
                                views.setViewVisibility(R.id.ivBk, View.VISIBLE);
                                // For example, bkPosition 2 reads index 1 of
                                // BkEntity.getBkData(0).
                                views.setImageViewResource(R.id.ivBk, ((BkEntity) BkEntity.getBkData(0).get(tianqi.bkPosition - 1)).bkRes);
                            }
                            // The three strings are copied straight from the saved Tianqi into the
                            // fixed text views on each tick.
                            views.setTextViewText(R.id.Tvwendu, tianqi.wendu);
                            views.setTextViewText(R.id.Tvinfo, tianqi.qihou);
                            views.setTextViewText(R.id.TvCity, tianqi.city);
                            // Values 1 to 9 pick one cell of a 3×3 grid, row by row from top left,
                            // so 5 is the centre and 9 the bottom right. Any other value, such as
                            // 0, matches no case, and the nine caption views keep the visibility
                            // declared in the layout.
                            switch (tianqi.textPosition) {
                                // Value 1 is the top-left cell. The other eight caption views are
                                // set INVISIBLE rather than GONE, so they keep their space and the
                                // grid does not shift.
                                case 1:
                                    // setInt with setVisibility calls View.setVisibility on the
                                    // remote view, the same effect as setViewVisibility.
                                    views.setInt(R.id.tv_text_top_left, "setVisibility", View.VISIBLE);
                                    views.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                    views.setTextViewText(R.id.tv_text_top_left, tianqi.text);
                                    views.setTextColor(R.id.tv_text_top_left, tianqi.textColor);
                                    break;
                                // Value 2 is the middle of the top row. Only tv_text_top_center is
                                // shown and gets the caption and its colour.
                                case 2:
                                    views.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_center, "setVisibility", View.VISIBLE);
                                    views.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                    views.setTextViewText(R.id.tv_text_top_center, tianqi.text);
                                    views.setTextColor(R.id.tv_text_top_center, tianqi.textColor);
                                    break;
                                // Value 3 is the top-right cell. Only tv_text_top_right is made
                                // visible.
                                case 3:
                                    views.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_right, "setVisibility", View.VISIBLE);
                                    views.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                    views.setTextViewText(R.id.tv_text_top_right, tianqi.text);
                                    views.setTextColor(R.id.tv_text_top_right, tianqi.textColor);
                                    break;
                                // Value 4 is the left cell of the middle row.
                                case 4:
                                    views.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_left, "setVisibility", View.VISIBLE);
                                    views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                    views.setTextViewText(R.id.tv_text_center_left, tianqi.text);
                                    views.setTextColor(R.id.tv_text_center_left, tianqi.textColor);
                                    break;
                                // Value 5 is the exact centre of the grid. The caption goes to
                                // tv_text_center and the other eight views are hidden.
                                case 5:
                                    views.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center, "setVisibility", View.VISIBLE);
                                    views.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                    views.setTextViewText(R.id.tv_text_center, tianqi.text);
                                    views.setTextColor(R.id.tv_text_center, tianqi.textColor);
                                    break;
                                // Value 6 is the right cell of the middle row.
                                case 6:
                                    views.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_right, "setVisibility", View.VISIBLE);
                                    views.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                    views.setTextViewText(R.id.tv_text_center_right, tianqi.text);
                                    views.setTextColor(R.id.tv_text_center_right, tianqi.textColor);
                                    break;
                                // Value 7 starts the bottom row at the left.
                                case 7:
                                    views.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_left, "setVisibility", View.VISIBLE);
                                    views.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                    views.setTextViewText(R.id.tv_text_bottom_left, tianqi.text);
                                    views.setTextColor(R.id.tv_text_bottom_left, tianqi.textColor);
                                    break;
                                // Value 8 is the middle of the bottom row.
                                case 8:
                                    views.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_center, "setVisibility", View.VISIBLE);
                                    views.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                    views.setTextViewText(R.id.tv_text_bottom_center, tianqi.text);
                                    views.setTextColor(R.id.tv_text_bottom_center, tianqi.textColor);
                                    break;
                                // Value 9 is the bottom-right cell, the last one of the grid.
                                case 9:
                                    views.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                    views.setInt(R.id.tv_text_bottom_right, "setVisibility", View.VISIBLE);
                                    views.setTextViewText(R.id.tv_text_bottom_right, tianqi.text);
                                    views.setTextColor(R.id.tv_text_bottom_right, tianqi.textColor);
                                    break;
                            }

                            // The intent carries only the action string. Which screen opens
                            // depends on how that action is resolved at launch time.
                            Intent intent2 = new Intent(ACTION_SETTING);
                            // Each id is its own request code, so FLAG_CANCEL_CURRENT replaces
                            // only that instance's PendingIntent every 3 seconds.
                            PendingIntent pendingIntent2 = PendingIntent.getActivity(mContext, mAppWidgetIds[i], intent2, PendingIntent.FLAG_CANCEL_CURRENT);
                            // Tapping the layout_zhaopian container fires the per-instance
                            // PendingIntent built above.
                            views.setOnClickPendingIntent(R.id.layout_zhaopian, pendingIntent2);

                            // Pushes this instance's finished view. Each instance gets its own
                            // RemoteViews in this loop, built from the same data.
                            mAppWidgetManager.updateAppWidget(mAppWidgetIds[i], views);
                        }
                    }
                });
    }

    /**
     * Runs when the first instance is added. It only caches the ids, and the timer starts in
     * onUpdate.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));
    }

    /**
     * Also works when no timer was started. Resetting the field to null lets the next startTimer
     * call store a fresh subscription.
     */
    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }
}
