/*
 * Renders a timer-clock card off screen from a JSON config kept in MMKV and pushes it as one
 * bitmap into every placed copy of this widget, each tap opening a settings activity. onUpdate
 * stores the context and manager and calls updateView. updateView reads the config and calls
 * layoutView, which applies the config, measures, draws and sends the RemoteViews. startTimer then
 * registers a TimeObserver callback that repeats the same render. onEnabled and onDisabled keep
 * the saved ID list and a periodic WorkManager job whose UUID is stored in MMKV, so the job is
 * enqueued once and cancelled only when no timer widget of any size remains.
 */
package com.zenvatro.libclockwidget.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.google.gson.reflect.TypeToken;
import com.zenvatro.libclockwidget.R;
import com.zenvatro.libclockwidget.broadcast.UpdateBroadCastReceiver;
import com.zenvatro.libclockwidget.entity.JishiqiConfigEntity;
import com.zenvatro.libclockwidget.utils.TimeObserver;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 计时挂件
 */
public class JsqBigWidget extends AppWidgetProvider {
    private final static String TAG = JsqBigWidget.class.getSimpleName();
    /**
     * Set only in onUpdate; layoutView reads it for the package name and PendingIntent, so
     * layoutView must not run on an instance where onUpdate has not run.
     */
    private Context mContext;
    /**
     * Set in onUpdate and used by layoutView to push each RemoteViews; onEnabled does not set it.
     */
    private AppWidgetManager mAppWidgetManager;
    private int[] mAppWidgetIds;
    private UpdateBroadCastReceiver updateBroadCastReceiver;
    /**
     * MMKV key for the UUID of the enqueued periodic work; an empty stored value means no job is
     * recorded, which is what lets startWork enqueue.
     */
    private String KEY_WORK_ID = "work_id";
    /**
     * MMKV key, the class's simple name, under which the JSON array of this provider's widget IDs
     * is stored; onDisabled writes an empty string here.
     */
    private String KEY_APP_ID = JsqBigWidget.class.getSimpleName();
    private View showView;
    /**
     * Last parsed config; it is replaced only when the stored JSON is non-empty, so an empty store
     * keeps the previous value or the defaults created in layoutView.
     */
    private JishiqiConfigEntity configEntity;

    /**
     * 点击挂件时打开设置页的action
     */
    private final static String ACTION_SETTING = AppConfigInfo.APPLICATION_ID + "."+JsqBigWidget.class.getSimpleName()+".setting";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        this.mContext = context;
        this.mAppWidgetManager = appWidgetManager;
        // Queries every ID of this provider instead of using appWidgetIds, so all placed copies
        // are redrawn together with the same bitmap.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, JsqBigWidget.class));
        updateView(context, mAppWidgetIds);
    }

    private void updateView(Context context, int[] appWidgetIds) {
        MmkvUtils.save(KEY_APP_ID, GsonUtils.toJson(appWidgetIds));
        String configJson = MmkvUtils.get("key_jsq_config", "");
        // Inflated with no parent, so the view is never attached to a window and must be measured
        // and laid out by hand before it can be drawn.
        showView = LayoutInflater.from(context).inflate(R.layout.widget_jsq_big_bitmap_layout, null, false);
        if (!TextUtils.isEmpty(configJson)) {
            configEntity = GsonUtils.getGson().fromJson(configJson, new TypeToken<JishiqiConfigEntity>() {
            }.getType());
        }
        layoutView(showView, appWidgetIds);
        // Each update registers the timer callback again with the current ID array.
        startTimer(context, appWidgetIds);
    }

    private void layoutView(View view, int[] appWidgetIds) {
        CardView cardView = view.findViewById(R.id.styleThreeCard);
        ImageView ivImg = view.findViewById(R.id.ivThree);
        ClockView clockView = view.findViewById(R.id.clockViewThree);
        ConstraintLayout containerLayout = view.findViewById(R.id.containerThree);
        ImageView ivBk = view.findViewById(R.id.ivThreeBk);
        if (configEntity == null) {
            configEntity = new JishiqiConfigEntity();
        }
        LogUtils.d("背景:" + configEntity.res);
        // res is a drawable resource ID; a value of 0 removes the background.
        containerLayout.setBackgroundResource(configEntity.res);
        if (!TextUtils.isEmpty(configEntity.path)) {
            ivImg.setImageBitmap(BitmapFactory.decodeFile(configEntity.path));
        }
        clockView.setColor(configEntity.textColor);
        List<BkEntity> listBk = BkEntity.getBkData(2);
        // bkPosition indexes the list from BkEntity.getBkData(2); -1 hides the frame, and any
        // other value must be a valid index or get throws IndexOutOfBoundsException.
        if (configEntity.bkPosition == -1) {
            ivBk.setVisibility(View.GONE);
        } else {
            ivBk.setVisibility(View.VISIBLE);
            ivBk.setImageResource(listBk.get(configEntity.bkPosition).bkRes);
        }

        // Laid out after the config is applied, so a frame made visible above gets its size.
        int width = ConvertUtils.dp2px(260);
        int height = ConvertUtils.dp2px(260);
        view.layout(0, 0, width, height);

        // Width is fixed at exactly 260dp while height may grow up to 10000px, so taller content
        // gives a bitmap taller than 260dp; the second layout adopts the measured size that
        // loadBitmapFromView reads.
        int again_width = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int again_height = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        view.measure(again_width, again_height);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // 生成bitmap
        Bitmap bitmap = loadBitmapFromView(view);
        for (int appWidgetId : appWidgetIds) {
            RemoteViews rv = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_big_jsq);
            rv.setImageViewBitmap(R.id.ivPreviewImg, bitmap);
            Intent settingIntent = new Intent(ACTION_SETTING);
            settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            //创建挂件点击事件
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, appWidgetId, settingIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            rv.setOnClickPendingIntent(R.id.layout_big_jsq, pendingIntent);
            mAppWidgetManager.updateAppWidget(appWidgetId, rv);
        }

    }

    /**
     * 通过绘图缓存生成view的bitmap，缓存不可用时返回null
     */
    public Bitmap createBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap drawingCache = view.getDrawingCache();
        // The cache is copied before destroyDrawingCache so the returned bitmap stays valid after
        // the cache is freed.
        Bitmap bitmap = drawingCache != null && !drawingCache.isRecycled() ? Bitmap.createBitmap(drawingCache) : null;
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private Bitmap loadBitmapFromView(View v) {
        // Draws at the view's current laid-out size; Bitmap.createBitmap throws if width or height
        // is 0, so the view must already be laid out, as layoutView ensures. ARGB_8888 keeps the
        // alpha channel.
        int width = v.getWidth();
        int height = v.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.layout(0, 0, width, height);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 每当第一个widget创建时调用，后续创建不会
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // MMKV must be initialized before MmkvUtils reads or writes anything in this callback.
        MMKV.initialize(context);
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, JsqBigWidget.class));
        if (mAppWidgetIds != null) {
            MmkvUtils.save(KEY_APP_ID, GsonUtils.toJson(mAppWidgetIds));
            startWork(context);
        }
    }

    /**
     * 最后一个挂件被删除时调用
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        MmkvUtils.save(KEY_APP_ID, "");
        // The polling job is shared with the small and middle clocks, so it stays while any is placed.
        int[] smallIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, JsqSmallWidget.class));
        int[] middleIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, JsqMiddleWidget.class));
        // A null or empty ID array both count as no widget of that size being placed.
        if ((smallIds == null || smallIds.length == 0) && (middleIds == null || middleIds.length == 0)) {
            deleteWork(context);
        }
    }

    /**
     * 打印收到的广播action
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches update, enabled and disabled broadcasts to the methods above, so this
        // log line runs after them for every action.
        super.onReceive(context, intent);
        Log.d(TAG, "onReceive------------------->" + intent.getAction());
    }

    public void startWork(Context context) {
        MMKV.initialize(context);
        // The stored work ID is the guard that keeps a second periodic request from being enqueued
        // while one is recorded.
        if (TextUtils.isEmpty(MmkvUtils.get(KEY_WORK_ID, ""))) {
            try {
                // Cancels every WorkManager job of the app, not only widget work, before
                // enqueueing the single periodic request.
                WorkManager.getInstance(context).cancelAllWork();
                PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(WidgetWorkManager.class, 15, TimeUnit.SECONDS)
                        .build();
                WorkManager.getInstance(context).enqueue(request);
                LogUtils.d("任务创建成功-------》" + request.getId().toString());
                // The ID is saved only after enqueue succeeds; on an exception nothing is stored,
                // so the next call tries again.
                MmkvUtils.save(KEY_WORK_ID, request.getId().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void deleteWork(Context context) {
        MMKV.initialize(context);
        // UUID.fromString throws on a malformed stored value; the catch then leaves the key in
        // place and the job uncancelled.
        String mWorkId = MmkvUtils.get(KEY_WORK_ID, "");
        if (!TextUtils.isEmpty(mWorkId)) {
            try {
                LogUtils.d("任务删除成功-------》" + WorkManager.getInstance(context).cancelWorkById(UUID.fromString(mWorkId)).getResult());
                MmkvUtils.save(KEY_WORK_ID, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startTimer(Context context, int[] appWidgetIds) {
        // Each tick rebuilds from the latest stored config with a freshly inflated view and the ID
        // array captured here, so config changes appear without a widget update.
        TimeObserver.INSTANCE.startJsqBigWidgetTimer(() -> {
            String configJson = MmkvUtils.get("key_jsq_config", "");
            showView = LayoutInflater.from(context).inflate(R.layout.widget_jsq_big_bitmap_layout, null, false);
            if (!TextUtils.isEmpty(configJson)) {
                configEntity = GsonUtils.getGson().fromJson(configJson, new TypeToken<JishiqiConfigEntity>() {
                }.getType());
            }
            layoutView(showView, appWidgetIds);
        });
    }
}
