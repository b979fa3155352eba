/*
 * Renders the medium clock widget by drawing an off-screen view tree into a bitmap and sending
 * that bitmap to every placed instance through RemoteViews. Each render reads the shared
 * "key_jsq_config" JSON from MMKV, fills in the date, weekday and time, applies colours, photo,
 * font and frame, then measures and draws the tree. onUpdate stores the context and manager that
 * layoutView later reads, and it starts a TimeObserver timer that repeats the render. onEnabled
 * and onDisabled create and cancel one WorkManager polling job, whose id is stored under a key
 * that the other clock sizes share.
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
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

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

import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 中等尺寸的时钟挂件
 * Clock widget of medium size
 */
public class JsqMiddleWidget extends AppWidgetProvider {
    private static final String TAG = JsqMiddleWidget.class.getSimpleName();
    /**
     * Action of the activity intent that a tap on any instance fires; the application-id prefix
     * keeps it apart from the other widget sizes and other apps.
     */
    private static final String ACTION_SETTING = AppConfigInfo.APPLICATION_ID + ".JsqMiddleWidget.setting";
    /**
     * Rebuilt on every render and never attached to a window; only the bitmap drawn from it
     * reaches the home screen.
     */
    private View showView;
    /**
     * Set only in onUpdate; layoutView reads this and mAppWidgetManager, so a render, including
     * one from the timer, needs onUpdate to have run first.
     */
    private Context mContext;
    private AppWidgetManager mAppWidgetManager;
    private int[] mAppWidgetIds;
    /**
     * Last parsed config; it survives between renders when the stored JSON is empty, and
     * layoutView replaces a null with defaults.
     */
    private JishiqiConfigEntity configEntity;
    /**
     * The small widget uses the same "work_id" literal, so all sizes read and write a single
     * stored job id.
     */
    private String KEY_WORK_ID = "work_id";
    /**
     * MMKV key holding this size's widget ids as JSON; onDisabled resets it to an empty string.
     */
    private String KEY_APP_ID = "JsqMiddleWidget";

    private UpdateBroadCastReceiver updateBroadCastReceiver;

    // 每一个桌面widget，会对应一个此Provider进行接收生命周期进行回调
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        mContext = context;
        mAppWidgetManager = appWidgetManager;
        ComponentName componentName = new ComponentName(context, JsqMiddleWidget.class);
        // The ids passed in are ignored and every placed medium widget is queried again, so all
        // instances are redrawn, not only the ones the system named.
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        updateView(context, mAppWidgetIds);
    }
    //更新View
    private void updateView(Context context, int[] appWidgetIds) {
        // Keeps the stored id list in step with the set being rendered.
        MmkvUtils.save(KEY_APP_ID,GsonUtils.toJson(appWidgetIds));
        //通过MMKV获取保存配置属性
        String config= MmkvUtils.get("key_jsq_config","");

        // Inflated with no parent, so no size comes from a container; layoutView sets the size
        // with an explicit measure and layout.
        showView = LayoutInflater.from(context).inflate(R.layout.widget_jsq_middle_bitmap_layout, null, false);
        // With no stored config the previous configEntity is kept, which on the first render is
        // null and becomes the defaults.
        if(!TextUtils.isEmpty(config)){
            configEntity=GsonUtils.getGson().fromJson(config,new TypeToken<JishiqiConfigEntity>(){}.getType());
        }
        layoutView(showView, appWidgetIds);
        // The timer is started after the first render and reuses the same id array.
        startTimer(context,appWidgetIds);
    }

    ///渲染View
    private void layoutView(View showView, int[] appWidgetIds) {
        CardView styleSecondCard = showView.findViewById(R.id.styleSecondCard);
        ClockView clockViewSecond = showView.findViewById(R.id.clockViewSecond);
        TextView tvSecondMonth = showView.findViewById(R.id.tvSecondMonth);
        TextView tvSecondWeek = showView.findViewById(R.id.tvSecondWeek);
        TextView tvSecondTime = showView.findViewById(R.id.tvSecondTime);
        ConstraintLayout containerSecond = showView.findViewById(R.id.containerSecond);
        ImageView ivSecondBk = showView.findViewById(R.id.ivSecondBk);
        ImageView ivSecond = showView.findViewById(R.id.ivSecond);



        // One Calendar snapshot, so the date and the time come from the same instant.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);//获取年份
        int month = calendar.get(Calendar.MONTH); // 获取月份
        int day = calendar.get(Calendar.DAY_OF_MONTH);//获取天数
        int week = calendar.get(Calendar.DAY_OF_WEEK);//获取周几

        // HOUR_OF_DAY is the 24-hour field (0–23), so 13:05 is shown as "13 : 05".
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        tvSecondWeek.setText(getWeek(week));
        // Calendar.MONTH is zero-based, so on the 7th of March it reads 2 and prints "<year>/3/7";
        // the month and day get no leading zero.
        tvSecondMonth.setText(year+"/"+(month+1)+"/"+day);
        // Single digits get a leading zero: 9:05 prints as "09 : 05".
        tvSecondTime.setText(""+(hour<10?"0"+hour:hour)+" : "+(minute<10?"0"+minute:minute));

        // A default entity stands in when no config has ever been parsed, and from then on it
        // stays in the field.
        if(configEntity==null){
            configEntity=new JishiqiConfigEntity();
        }
        containerSecond.setBackgroundResource(configEntity.res);
        tvSecondMonth.setTextColor(configEntity.textColor);
        tvSecondWeek.setTextColor(configEntity.textColor);
        tvSecondTime.setTextColor(configEntity.textColor);
        clockViewSecond.setColor(configEntity.textColor);
        // An empty path keeps the layout's own image; if the file can't be decoded, decodeFile
        // gives null and the image is cleared.
        if(!TextUtils.isEmpty(configEntity.path)){
            ivSecond.setImageBitmap(BitmapFactory.decodeFile(configEntity.path));
        }
        // The font is an asset path such as "alh.otf"; empty keeps the default, as in the editor.
        if(!TextUtils.isEmpty(configEntity.typefacePath)){
            Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), configEntity.typefacePath);
            tvSecondMonth.setTypeface(typeface);
            tvSecondWeek.setTypeface(typeface);
            tvSecondTime.setTypeface(typeface);
        }

        // Frame set 1 is used here; the small widget reads set 0.
        List<BkEntity> bkRawData = BkEntity.getBkData(1);
        // -1 means no frame; any other value indexes the list, so it must be within its bounds or
        // get throws.
        if(configEntity.bkPosition==-1){
            ivSecondBk.setVisibility(View.GONE);
        }else{
            ivSecondBk.setVisibility(View.VISIBLE);
            ivSecondBk.setImageResource(bkRawData.get(configEntity.bkPosition).bkRes);
        }



        // Laid out after the config is applied, so a frame made visible above gets its size.
        // The first layout gives the tree a provisional 335x210 dp frame. The measure then fixes
        // the width at 335 dp and caps the height at 10000 px, and the final layout uses the
        // measured size. At density 3 the width is 1005 px.
        int size=ConvertUtils.dp2px(335);

        showView.layout(0, 0, size, ConvertUtils.dp2px(210));
        showView.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        showView.layout(0, 0, showView.getMeasuredWidth(), showView.getMeasuredHeight());
        // One bitmap is drawn and shared by every instance.
        Bitmap bitmap = loadBitmapFromView(showView);
        for (int appWidgetId : appWidgetIds) {
            final RemoteViews views = new RemoteViews(mContext.getPackageName(),R.layout.appwidget_middle_jsq);
            views.setImageViewBitmap(R.id.ivPreviewImg, bitmap);
            Intent alarmClockIntent = new Intent(ACTION_SETTING);
            // The extra carries every medium widget id, not only the one tapped.
            alarmClockIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            // The widget id as request code gives each instance its own PendingIntent;
            // FLAG_UPDATE_CURRENT refreshes the extras of one that already exists.
            PendingIntent alarmPendingIntent = PendingIntent.getActivity(mContext, appWidgetId, alarmClockIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            views.setOnClickPendingIntent(R.id.layout_middle_jsq, alarmPendingIntent);
            // Replaces the whole view of that instance with the new image and click target.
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
        // Uses the size from the last layout, so the view must be laid out first; a width or
        // height of zero makes createBitmap throw.
        int w = v.getWidth();
        int h = v.getHeight();
        // ARGB_8888 keeps the alpha channel, so transparent parts of the layout stay transparent
        // on the home screen.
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
        // MMKV is initialized here before MmkvUtils is called.
        MMKV.initialize(context);
        ComponentName componentName = new ComponentName(context, JsqMiddleWidget.class);
        mAppWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        // Stores the ids, then starts the polling job, which startWork skips when a job id is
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
        // Clears the stored id list now that no medium instance is left.
        MmkvUtils.save(KEY_APP_ID,"");
        // The polling job is shared with the small and big clocks, so it stays while any is placed.
        int[] smallIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, JsqSmallWidget.class));
        int[] bigIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, JsqBigWidget.class));
        if ((smallIds == null || smallIds.length == 0) && (bigIds == null || bigIds.length == 0)) {
            deleteWork(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches update, enable and disable broadcasts to the callbacks above,
        // so this call must stay.
        super.onReceive(context, intent);
        Log.d(TAG, "onReceive------------------->" + intent.getAction());

    }

    //启动系统级轮询任务
    public void startWork(Context context) {
        MMKV.initialize(context);
        // A stored id means some widget size has already created the job.
        String KEY_WORK_ID_ACTION = MmkvUtils.get(KEY_WORK_ID, "");
        if (TextUtils.isEmpty(KEY_WORK_ID_ACTION)) {
            try {
                // Clears any work still queued in this app's WorkManager, so only the new request
                // remains.
                WorkManager.getInstance(context).cancelAllWork();
                PeriodicWorkRequest periodicWorkRequest =
                        new PeriodicWorkRequest.Builder(
                                WidgetWorkManager.class,
                                15,
                                TimeUnit.SECONDS)
                                .build();
                WorkManager.getInstance(context).enqueue(periodicWorkRequest);
                LogUtils.d("任务创建成功-------》" + periodicWorkRequest.getId().toString());
                // Storing the id makes later startWork calls from any size skip, and gives
                // deleteWork the id to cancel.
                MmkvUtils.save(KEY_WORK_ID, periodicWorkRequest.getId().toString());
            } catch (Exception e) {
                // On failure no id is stored, so the next onEnabled tries again.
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
                // fromString throws on a malformed id; the catch then leaves that id stored.
                UUID workID = UUID.fromString(KEY_WORK_ID_ACTION);
                Operation operation = WorkManager.getInstance(context).cancelWorkById(workID);
                LogUtils.d("任务删除成功-------》" + operation.getResult().toString());
                // Cleared only after the cancel call returns, so the next startWork can create a
                // new job.
                MmkvUtils.save(KEY_WORK_ID, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //启动定时器，定期强制更新View
    private void startTimer(Context context, int[] appWidgetIds){
        // Each tick repeats updateView's read, parse and inflate without restarting the timer; it
        // renders the ids captured here, so widgets placed later join only after the next
        // onUpdate.
        TimeObserver.INSTANCE.startJsqMiddleWidgetTimer(() -> {
            //通过MMKV获取保存配置属性
            String config= MmkvUtils.get("key_jsq_config","");

            showView = LayoutInflater.from(context).inflate(R.layout.widget_jsq_middle_bitmap_layout, null, false);
            if(!TextUtils.isEmpty(config)){
                configEntity=GsonUtils.getGson().fromJson(config,new TypeToken<JishiqiConfigEntity>(){}.getType());
            }
            layoutView(showView, appWidgetIds);
        });

    }
    /**
     * Maps a Calendar.DAY_OF_WEEK value to its English name; any other value gives an empty
     * string.
     */
    private String getWeek(int date) {
        switch (date) {
            case Calendar.MONDAY:
                return "Monday";
            case Calendar.TUESDAY:
                return "Tuesday";
            case Calendar.WEDNESDAY:
                return "Wednesday";
            case Calendar.THURSDAY:
                return "Thursday";
            case Calendar.FRIDAY:
                return "Friday";
            case Calendar.SATURDAY:
                return "Saturday";
            case Calendar.SUNDAY:
                return "Sunday";
        }
        return "";
    }
}
