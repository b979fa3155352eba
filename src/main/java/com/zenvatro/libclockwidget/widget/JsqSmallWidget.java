/*
 * Renders the small clock widget as a bitmap: an off-screen layout gets the background, photo,
 * clock colour and frame from the shared "key_jsq_config" JSON in MMKV, is measured at a fixed
 * width, is drawn, and is sent through RemoteViews to every placed instance. Unlike the medium
 * widget it writes no date or time text; the only time display is the ClockView in the layout.
 * onUpdate saves the context and manager that layoutView needs, renders, and starts a TimeObserver
 * timer that re-renders with the same ids. onEnabled and onDisabled start and cancel one
 * WorkManager polling job, whose id is stored under a key shared with the other sizes.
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
import androidx.work.Operation;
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
 * 最小尺寸的时钟挂件
 * Clock widget of the smallest size
 */
public class JsqSmallWidget extends AppWidgetProvider {
    private static final String TAG = JsqSmallWidget.class.getSimpleName();
    /**
     * Action of the activity a tap opens; it differs from the medium widget's by the class name in
     * the middle.
     */
    private static final String ACTION_SETTING = AppConfigInfo.APPLICATION_ID + ".JsqSmallWidget.setting";

    /**
     * Off-screen view tree, replaced on every render; only its bitmap leaves this class.
     */
    private View showView;
    /**
     * Assigned only in onUpdate; layoutView reads this and mAppWidgetManager, so a render needs
     * onUpdate to have run first.
     */
    private Context mContext;
    private AppWidgetManager mAppWidgetManager;
    private int[] mAppWidgetIds;
    /**
     * Kept between renders when no config is stored; layoutView swaps a null for a default entity.
     */
    private JishiqiConfigEntity configEntity;
    /**
     * The same literal as in the medium widget, so both read one stored job id.
     */
    private String KEY_WORK_ID = "work_id";
    /**
     * MMKV key for this size's id list as JSON; emptied by onDisabled.
     */
    private String KEY_APP_ID = "JsqSmallWidget";

    private UpdateBroadCastReceiver updateBroadCastReceiver;


    // 每一个桌面widget，会对应一个此Provider进行接收生命周期进行回调
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
        mAppWidgetManager = appWidgetManager;
        ComponentName componentName = new ComponentName(context, JsqSmallWidget.class);
        // Every small widget id is queried again, so all instances are redrawn, whatever ids the
        // system passed.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        updateView(context, mAppWidgetIds);
    }
    //更新View
    private void updateView(Context context, int[] appWidgetIds) {
        // Stores the id list that is about to be rendered.
        MmkvUtils.save(KEY_APP_ID,GsonUtils.toJson(appWidgetIds));
        //通过MMKV获取保存配置属性
        String config= MmkvUtils.get("key_jsq_config","");

        // No parent is given, so the size comes from the explicit measure in layoutView.
        showView = LayoutInflater.from(context).inflate(R.layout.widget_jsq_small_bitmap_layout, null, false);
        // An empty stored string leaves the earlier configEntity in place.
        if(!TextUtils.isEmpty(config)){
            configEntity=GsonUtils.getGson().fromJson(config,new TypeToken<JishiqiConfigEntity>(){}.getType());
        }
        layoutView(showView, appWidgetIds);
        startTimer(context,appWidgetIds);
    }
    ///渲染View
    private void layoutView(View showView, int[] appWidgetIds) {
        CardView cardFirst = showView.findViewById(R.id.styleFirstCard);
        ImageView ivFirst = showView.findViewById(R.id.ivFirst);
        ClockView clockViewFirst = showView.findViewById(R.id.clockViewFirst);
        ImageView ivFirstBk = showView.findViewById(R.id.ivFirstBk);
        ConstraintLayout containerFirst = showView.findViewById(R.id.containerFirst);

        // A default config stands in until one is stored, and it stays in the field afterwards.
        if(configEntity==null){
            configEntity=new JishiqiConfigEntity();
        }
        LogUtils.d("背景:"+configEntity.res);
        containerFirst.setBackgroundResource(configEntity.res);
        // An empty path keeps the layout's default image; a file that can't be decoded gives null,
        // which clears it.
        if(!TextUtils.isEmpty(configEntity.path)){
            ivFirst.setImageBitmap(BitmapFactory.decodeFile(configEntity.path));
        }
        clockViewFirst.setColor(configEntity.textColor);
        // Frame set 0 is used here, while the medium widget reads set 1.
        List<BkEntity> bkRawData = BkEntity.getBkData(0);
        // -1 hides the frame; other values must be valid indexes into the list, or get throws.
        if(configEntity.bkPosition==-1){
            ivFirstBk.setVisibility(View.GONE);
        }else{
            ivFirstBk.setVisibility(View.VISIBLE);
            ivFirstBk.setImageResource(bkRawData.get(configEntity.bkPosition).bkRes);
        }



        // Laid out after the config is applied, so a frame made visible above gets its size.
        // Width is fixed at 210 dp, and the height is measured up to 10000 px after a provisional
        // 210x210 dp layout. At density 2 the width is 420 px.
        int size=ConvertUtils.dp2px(210);
        showView.layout(0, 0, size, ConvertUtils.dp2px(210));
        showView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        showView.layout(0, 0, showView.getMeasuredWidth(), showView.getMeasuredHeight());

        // loadBitmapFromView relies on the layout call just before it; without one the width would
        // be zero and createBitmap would throw.
        Bitmap bitmap = loadBitmapFromView(showView);
        for (int appWidgetId : appWidgetIds) {
            // A fresh RemoteViews for each id, all showing the same bitmap.
            final RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.appwidget_small_jsq);
            views.setImageViewBitmap(R.id.ivPreviewImg, bitmap);
            Intent alarmClockIntent = new Intent(ACTION_SETTING);
            // Every small widget id goes in the extra, not only the tapped one.
            alarmClockIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            // The widget id as request code keeps one PendingIntent per instance;
            // FLAG_CANCEL_CURRENT replaces any earlier one, with its extras, on each render.
            PendingIntent alarmPendingIntent = PendingIntent.getActivity(mContext, appWidgetId, alarmClockIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.layout_small_jsq, alarmPendingIntent);
            // Replaces the instance's whole view with the new image and click target.
            mAppWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
    //根据View生成Bitmap
    public Bitmap createBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        // 设置视图的缓存质量为高
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // 获取视图的Bitmap缓存
        Bitmap bitmap = view.getDrawingCache();
        Bitmap resultBitmap = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            resultBitmap = Bitmap.createBitmap(bitmap);
        }
        // 清除视图的缓存
        view.destroyDrawingCache();
        // 禁止视图缓存
        view.setDrawingCacheEnabled(false);

        return resultBitmap;
    }
    private Bitmap loadBitmapFromView(View v) {
        // Width and height come from the last layout; ARGB_8888 keeps transparent areas
        // transparent.
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(0, 0, w, h);
        v.draw(c);
        return b;
    }
    // 当第一个widget创建时回调
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // MMKV is initialized before the MmkvUtils calls that follow.
        MMKV.initialize(context);
        ComponentName componentName = new ComponentName(context, JsqSmallWidget.class);
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        // Stores the ids, then asks for the shared polling job, which is skipped when a job id is
        // already stored.
        if(mAppWidgetIds!=null){
            MmkvUtils.save(KEY_APP_ID,GsonUtils.toJson(mAppWidgetIds));
            startWork(context);
        }
    }

    // 当最后一个widget被移除回调
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // No small instance remains, so the stored id list is emptied.
        MmkvUtils.save(KEY_APP_ID,"");
        // The polling job is shared with the middle and big clocks, so it stays while any is placed.
        int[] middleIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, JsqMiddleWidget.class));
        int[] bigIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, JsqBigWidget.class));
        // The job is cancelled only when neither of the other sizes has an instance left.
        if ((middleIds == null || middleIds.length == 0) && (bigIds == null || bigIds.length == 0)) {
            deleteWork(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call routes the system's widget broadcasts to onUpdate, onEnabled and
        // onDisabled.
        super.onReceive(context, intent);
        Log.d(TAG, "onReceive------------------->" + intent.getAction());

    }

    // 系统级轮询任务
    public void startWork(Context context) {
        MMKV.initialize(context);
        // An empty stored id means no size has created the job yet.
        String KEY_WORK_ID_ACTION = MmkvUtils.get(KEY_WORK_ID, "");
        if (TextUtils.isEmpty(KEY_WORK_ID_ACTION)) {
            try {
                // Cancels everything queued in this app's WorkManager before the single new
                // request is added.
                WorkManager.getInstance(context).cancelAllWork();
                PeriodicWorkRequest periodicWorkRequest =
                        new PeriodicWorkRequest.Builder(
                        WidgetWorkManager.class,
                                15,
                                TimeUnit.SECONDS)
                        .build();
                WorkManager.getInstance(context).enqueue(periodicWorkRequest);
                LogUtils.d("任务创建成功-------》" + periodicWorkRequest.getId().toString());
                // The saved id is what makes later startWork calls skip and what deleteWork
                // cancels.
                MmkvUtils.save(KEY_WORK_ID, periodicWorkRequest.getId().toString());
            } catch (Exception e) {
                // No id is saved on failure, so a later onEnabled retries.
                e.printStackTrace();
            }
        }
    }
    //删除轮询任务
    private void deleteWork(Context context) {
        MMKV.initialize(context);
        String KEY_WORK_ID_ACTION = MmkvUtils.get(KEY_WORK_ID, "");
        if (!TextUtils.isEmpty(KEY_WORK_ID_ACTION)) {
            try {
                // A malformed stored id throws here; the catch keeps it stored.
                UUID workID = UUID.fromString(KEY_WORK_ID_ACTION);
                Operation operation = WorkManager.getInstance(context).cancelWorkById(workID);
                LogUtils.d("任务删除成功-------》" + operation.getResult().toString());
                // Cleared after cancelling, so the next startWork creates a fresh job.
                MmkvUtils.save(KEY_WORK_ID, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //启动定时器，定期强制更新View
    private void startTimer(Context context, int[] appWidgetIds){
        // Each tick re-reads the config and redraws the ids captured in this call, without
        // restarting the timer; instances added later are drawn only after the next onUpdate.
        TimeObserver.INSTANCE.startJsqSmallWidgetTimer(() -> {
            //通过MMKV获取保存配置属性
            String config= MmkvUtils.get("key_jsq_config","");
            showView = LayoutInflater.from(context).inflate(R.layout.widget_jsq_small_bitmap_layout, null, false);
            if(!TextUtils.isEmpty(config)){
                configEntity=GsonUtils.getGson().fromJson(config,new TypeToken<JishiqiConfigEntity>(){}.getType());
            }
            layoutView(showView, appWidgetIds);
        });

    }
}
