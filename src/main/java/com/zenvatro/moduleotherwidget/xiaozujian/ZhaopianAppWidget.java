/*
 * Turns a home-screen widget into a slideshow. Each update request records the widget manager and
 * the ids of every placed instance of this provider, then starts an RxJava timer that fires at
 * once and every three seconds after. Each tick reads the saved Zhaopian settings from Paper
 * storage, loads the image at the current index from assets or a file, and pushes a newly built
 * RemoteViews to every instance with that image, a background, one positioned caption and a tap
 * action. The timer's Disposable is static and shared by all provider objects: startTimer disposes
 * any running timer before starting one, and onDisabled disposes it. The other fields belong to
 * the provider object whose timer reads them.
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
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;

import io.paperdb.Paper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ZhaopianAppWidget extends AppWidgetProvider {
    private static final String TAG = "ZhaopianAppWidget";
    /**
     * Action of the implicit intent fired when a widget is tapped; the value comes from
     * WidgetNameConstants.
     */
    private static final String ACTION_SETTING = WidgetNameConstants.getSETTING_WIDGET_ZHAOPIAN();
    /**
     * Static so a provider object created for a later broadcast can dispose the timer an earlier
     * object started, which keeps at most one timer running through this class.
     */
    private static Disposable disposable;
    /**
     * Set only in onUpdate, so ticks draw nothing until an update has arrived.
     */
    private AppWidgetManager mAppWidgetManager;
    /**
     * Position in zhaopian.imagePaths of the next image to show. It is not persisted, so a new
     * provider object starts again from the first image.
     */
    private int index;
    /**
     * Used for the package name and the PendingIntent of each instance on every tick.
     */
    private Context mContext;
    /**
     * Ids of all placed instances of this provider, filled by both onUpdate and onEnabled.
     */
    private int[] mAppWidgetIds;


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
        mAppWidgetManager = appWidgetManager;
        // The ids come from a manager fetched here, while the manager stored for drawing is the
        // one passed in.
        AppWidgetManager appWidgetManager2 = AppWidgetManager.getInstance(context);
        // Asks for every instance of this provider instead of using the appWidgetIds argument, so
        // one timer refreshes all widgets and not only the ones named in this broadcast.
        mAppWidgetIds = appWidgetManager2.getAppWidgetIds(new ComponentName(context, getClass()));
        // Restarting on every update drops the previous timer and shows an image again at once.
        startTimer(context);
    }

    @Override
    public void onDisabled(Context context) {
        // Stops the ticks when the framework reports that the last instance has been removed, so
        // nothing keeps calling updateAppWidget.
        stopTimer();
        super.onDisabled(context);
    }

    /**
     * The consumer reads the fields of this provider object, so the running timer draws with the
     * manager, context, ids and index of whichever object last called startTimer.
     */
    private void startTimer(final Context context) {
        // Disposing first keeps repeated onUpdate calls from stacking timers that would each
        // advance and redraw.
        stopTimer();
        // interval(0, 3, SECONDS) emits 0, 1, 2 and so on, the first value at once and then every
        // three seconds. The values are ignored, and observeOn(mainThread) means the storage read,
        // bitmap decoding and widget updates all run on the main thread.
        disposable = Observable.interval(0, 3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Skips ticks until the ids and the manager are both set.
                        if (null != mAppWidgetIds && mAppWidgetManager != null) {
                            // Reads the settings on each tick, so changes saved under "zhaopian"
                            // appear within three seconds without a restart. A new Zhaopian is
                            // used when nothing is stored.
                            Zhaopian zhaopian = Paper.book().read("zhaopian", new Zhaopian());
                            Bitmap bitmap = null;
                            // Wraps the cycle: with three paths, index reaches 3 after the third
                            // tick and is set back to 0 here. With an empty list, size() - 1 is
                            // -1, so index is set to 0 and the next check fails.
                            if (index > zhaopian.imagePaths.size() - 1) {
                                index = 0;
                            }
                            // This check lets an empty list leave bitmap null, so the default
                            // image is drawn.
                            if (index >= 0 && index <= zhaopian.imagePaths.size() - 1) {
                                String imagePath = zhaopian.imagePaths.get(index);
                                // Paths with this prefix are loaded from the app's assets. Any
                                // other path is decoded from the file system, with 300 and 300
                                // passed as the target size.
                                if (imagePath.startsWith("myljb/sucai")){
                                    bitmap = BitmapUtil.getImageFromAssetsFile(context, imagePath);
                                } else {
                                    bitmap = BitmapUtil.decodeBitmapFromFilePath(imagePath, 300, 300);
                                }
                            }

                            // Advances after each tick even when no image was loaded. With an
                            // empty list index goes to 1 and is reset to 0 on the next tick.
                            index++;

                            // One decoded bitmap is shared by all instances. A new RemoteViews for
                            // each instance makes every update carry the complete state instead of
                            // adding to earlier actions.
                            for (int mAppWidgetId : mAppWidgetIds) {
                                RemoteViews updateViews = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_zhaopian);
                                // A null bitmap, from an empty list or a decode that returned
                                // null, falls back to the default mipmap.
                                if (bitmap != null) {
                                    updateViews.setImageViewBitmap(R.id.iv_image, bitmap);
                                } else {
                                    updateViews.setImageViewResource(R.id.iv_image, R.mipmap.zhaopian_default);
                                }

                                // A bkPosition of 0 hides the background view. Any other value is
                                // 1-based, as in the preview: 1 is the first entry of the list
                                // returned by getBkData(0).
                                if (zhaopian.bkPosition == 0) {
                                    updateViews.setViewVisibility(R.id.ivBk, View.GONE);
                                } else {
                                    updateViews.setViewVisibility(R.id.ivBk, View.VISIBLE);
                                    updateViews.setImageViewResource(R.id.ivBk, BkEntity.getBkData(0).get(zhaopian.bkPosition - 1).bkRes);
                                }


                                // textPosition picks one of nine text views laid out three by
                                // three and read row by row: 1 is top-left, 5 is the centre, 9 is
                                // bottom-right. The chosen view gets the text and colour, and the
                                // other eight are set INVISIBLE, so they keep their space in the
                                // layout. Any other value matches no case, so the text views keep
                                // the state the layout gives them and no text or colour is set.
                                switch (zhaopian.textPosition) {
                                    case 1:
                                        updateViews.setInt(R.id.tv_text_top_left, "setVisibility", View.VISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setTextViewText(R.id.tv_text_top_left, zhaopian.text);
                                        updateViews.setTextColor(R.id.tv_text_top_left, zhaopian.textColor);
                                        break;
                                    case 2:
                                        updateViews.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_center, "setVisibility", View.VISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setTextViewText(R.id.tv_text_top_center, zhaopian.text);
                                        updateViews.setTextColor(R.id.tv_text_top_center, zhaopian.textColor);
                                        break;
                                    case 3:
                                        updateViews.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_right, "setVisibility", View.VISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setTextViewText(R.id.tv_text_top_right, zhaopian.text);
                                        updateViews.setTextColor(R.id.tv_text_top_right, zhaopian.textColor);
                                        break;
                                    case 4:
                                        updateViews.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_left, "setVisibility", View.VISIBLE);
                                        updateViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setTextViewText(R.id.tv_text_center_left, zhaopian.text);
                                        updateViews.setTextColor(R.id.tv_text_center_left, zhaopian.textColor);
                                        break;
                                    case 5:
                                        updateViews.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center, "setVisibility", View.VISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setTextViewText(R.id.tv_text_center, zhaopian.text);
                                        updateViews.setTextColor(R.id.tv_text_center, zhaopian.textColor);
                                        break;
                                    case 6:
                                        updateViews.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_right, "setVisibility", View.VISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setTextViewText(R.id.tv_text_center_right, zhaopian.text);
                                        updateViews.setTextColor(R.id.tv_text_center_right, zhaopian.textColor);
                                        break;
                                    case 7:
                                        updateViews.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_left, "setVisibility", View.VISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setTextViewText(R.id.tv_text_bottom_left, zhaopian.text);
                                        updateViews.setTextColor(R.id.tv_text_bottom_left, zhaopian.textColor);
                                        break;
                                    case 8:
                                        updateViews.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_center, "setVisibility", View.VISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setTextViewText(R.id.tv_text_bottom_center, zhaopian.text);
                                        updateViews.setTextColor(R.id.tv_text_bottom_center, zhaopian.textColor);
                                        break;
                                    case 9:
                                        updateViews.setInt(R.id.tv_text_top_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_top_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_center_right, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_left, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_center, "setVisibility", View.INVISIBLE);
                                        updateViews.setInt(R.id.tv_text_bottom_right, "setVisibility", View.VISIBLE);
                                        updateViews.setTextViewText(R.id.tv_text_bottom_right, zhaopian.text);
                                        updateViews.setTextColor(R.id.tv_text_bottom_right, zhaopian.textColor);
                                        break;
                                }

                                // Built for each instance so that each gets its own PendingIntent,
                                // and resolved by its action alone since no component is set.
                                Intent updateIntent = new Intent(ACTION_SETTING);
                                // Using the widget id as the request code keeps each instance's
                                // PendingIntent distinct. FLAG_CANCEL_CURRENT cancels the one made
                                // on the previous tick and creates a new one.
                                PendingIntent settingIntent = PendingIntent.getActivity(mContext, mAppWidgetId, updateIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                                // A tap anywhere on the root layout, layout_zhaopian, opens the
                                // activity that handles ACTION_SETTING.
                                updateViews.setOnClickPendingIntent(R.id.layout_zhaopian, settingIntent);
                                // Replaces this instance's whole view with the RemoteViews built
                                // above, which is why every part (image, background, caption,
                                // click) is set again on each tick.
                                mAppWidgetManager.updateAppWidget(mAppWidgetId, updateViews);
                            }

                        }
                    }
                });

    }

    @Override
    public void onEnabled(Context context) {
        // Runs when the first instance is placed. It fills only the id list and starts no timer,
        // so drawing waits for onUpdate to set the manager and context.
        super.onEnabled(context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        mAppWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, getClass()));
    }

    /**
     * Can be called any number of times: a timer that is missing or already disposed is left
     * alone.
     */
    private void stopTimer() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Clearing the field lets the next startTimer start from a clean state, and a second
        // stopTimer call does nothing.
        disposable = null;
    }

}
