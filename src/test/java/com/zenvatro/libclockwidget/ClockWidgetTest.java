/*
 * Checks the clock widget module under Robolectric with native graphics, so bitmaps the widgets
 * render carry real pixels to inspect. The editor JishiqiActivity saves a JishiqiConfigEntity as
 * JSON under key_jsq_config; a time-change broadcast then makes the widgets redraw, and pushed
 * reads the bitmap each placed widget set on its preview ImageView. Other tests cover the 24-hour
 * preview under a controlled Rx clock, the clock screen's text fed by the TimeObserver singleton,
 * the periodic work whose id is kept under work_id, and the routes and intents that open the
 * screens. TimeObserver outlives each test, so stopTimers clears its observers and disposes its
 * timers after every test.
 */
package com.zenvatro.libclockwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.lib_pictureselect.PhotoSelectActivity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.libclockwidget.activity.ClockContainerActivity;
import com.zenvatro.libclockwidget.activity.JishiqiActivity;
import com.zenvatro.libclockwidget.entity.JishiqiConfigEntity;
import com.zenvatro.libclockwidget.utils.LunarUtil;
import com.zenvatro.libclockwidget.utils.TimeObserver;
import com.zenvatro.libclockwidget.widget.JsqBigWidget;
import com.zenvatro.libclockwidget.widget.JsqMiddleWidget;
import com.zenvatro.libclockwidget.widget.JsqSmallWidget;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWidgetTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void stopTimers() {
        // Observers and timers left on the singleton would keep firing into the next test; each
        // disposable is null-checked because a test may never have started it.
        TimeObserver.INSTANCE.deleteAll();
        if (TimeObserver.INSTANCE.getDisposable() != null) {
            TimeObserver.INSTANCE.getDisposable().dispose();
        }
        for (Disposable timer : new Disposable[]{TimeObserver.INSTANCE.getDisposableJsqSmallWidget(),
                TimeObserver.INSTANCE.getDisposableJsqMiddleWidget(), TimeObserver.INSTANCE.getDisposableJsqBigWidget()}) {
            if (timer != null) {
                timer.dispose();
            }
        }
    }

    @Test
    public void editorSavesTheChosenStyleAndEachWidgetDrawsWithIt() {
        JishiqiActivity editor = Robolectric.buildActivity(JishiqiActivity.class).setup().get();
        // Idling lets the editor's lists bind their items, so click finds view holders at
        // positions 1 and 3.
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the second colour and the fourth background; the saved style must then hold bg4
        // and the colour parsed from that hex value.
        click(editor, R.id.rv_color, 1);
        click(editor, R.id.rv_bg, 3);
        editor.findViewById(R.id.tv_commit).performClick();
        JishiqiConfigEntity style = GsonUtils.fromJson(MmkvUtils.get("key_jsq_config", ""), JishiqiConfigEntity.class);
        assertEquals(R.drawable.bg4, style.res);
        assertEquals(Color.parseColor("#EB5042"), style.textColor);

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Binding ids 1, 2 and 3 to the three providers makes each count as placed, so the redraw
        // has a widget of every size to update.
        shadowOf(manager).bindAppWidgetId(1, new ComponentName(context, JsqSmallWidget.class));
        shadowOf(manager).bindAppWidgetId(2, new ComponentName(context, JsqMiddleWidget.class));
        shadowOf(manager).bindAppWidgetId(3, new ComponentName(context, JsqBigWidget.class));
        // a time change makes the module's receiver update every placed widget
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap small = pushed(manager, 1), middle = pushed(manager, 2), big = pushed(manager, 3);
        // Each size renders at its own dimensions: small 210×210, middle 335×210, big 260×260.
        assertEquals(210, small.getWidth());
        assertEquals(210, small.getHeight());
        assertEquals(335, middle.getWidth());
        assertEquals(210, middle.getHeight());
        assertEquals(260, big.getWidth());
        assertEquals(260, big.getHeight());
        // The background is sampled at bg4's top-left pixel and compared 4 pixels in from each
        // widget's left edge at half height.
        int bg4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg4).getPixel(0, 0);
        for (Bitmap bitmap : new Bitmap[]{small, middle, big}) {
            assertEquals(bg4, bitmap.getPixel(4, bitmap.getHeight() / 2));
            assertTrue(count(bitmap, style.textColor) > 100); // the clock face
        }
        // the time, date and week texts right of the clock face
        assertTrue(count(Bitmap.createBitmap(middle, 200, 0, 135, 210), style.textColor) > 100);
        // The middle widget must contain no pure white pixel at all.
        assertEquals(0, count(middle, Color.WHITE));
    }

    @Test
    public void eachWidgetDrawsTheAlbumPictureTheFontAndTheFrame() throws Exception {
        // Storage permissions are granted first so the photo file can be read once the picker
        // hands it over.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JishiqiActivity editor = Robolectric.buildActivity(JishiqiActivity.class).setup().get();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).bindAppWidgetId(1, new ComponentName(context, JsqSmallWidget.class));
        shadowOf(manager).bindAppWidgetId(2, new ComponentName(context, JsqMiddleWidget.class));
        shadowOf(manager).bindAppWidgetId(3, new ComponentName(context, JsqBigWidget.class));
        // 相册: the picker hands over a blue photo
        File photo = new File(context.getCacheDir(), "photo.png");
        // An 8×8 solid blue PNG is written to the cache; PNG is lossless, so a pixel decoded from
        // it is exactly Color.BLUE.
        Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(R.id.iv_pic).performClick();
        // The editor's tap must start PhotoSelectActivity, which in turn starts an activity for a
        // result; answering that with RESULT_OK and the photo's file Uri completes the pick.
        PhotoSelectActivity picker = Robolectric.buildActivity(PhotoSelectActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Bitmap[] drawn = saveAndDraw(editor, manager);
        // The spot that showed bg4 in the style test must now show the photo on all three widgets.
        for (Bitmap bitmap : drawn) {
            assertEquals(Color.BLUE, bitmap.getPixel(4, bitmap.getHeight() / 2));
        }

        click(editor, R.id.rv_font, 1); // alh.otf, on the middle widget's time, date and week
        // The middle widget's text region is kept as its own bitmap before the font change, since
        // drawn is replaced by the next redraw, and must differ from the same region afterwards.
        Bitmap texts = Bitmap.createBitmap(drawn[1], 200, 0, 135, 210);
        drawn = saveAndDraw(editor, manager);
        assertFalse(texts.sameAs(Bitmap.createBitmap(drawn[1], 200, 0, 135, 210)));

        ((RecyclerView) editor.findViewById(R.id.rv_bk)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.iv_res).performClick(); // the first frame, in each widget's size
        drawn = saveAndDraw(editor, manager);
        // For sizes 0, 1 and 2 the first frame of BkEntity.getBkData is drawn at 40×40, and its
        // pixel at the middle of row 1 must equal the widget's pixel at the middle of row 1.
        for (int size = 0; size < 3; size++) {
            Bitmap art = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            Drawable frame = context.getDrawable(BkEntity.getBkData(size).get(0).bkRes);
            frame.setBounds(0, 0, 40, 40);
            frame.draw(new Canvas(art));
            assertEquals(art.getPixel(20, 1), drawn[size].getPixel(drawn[size].getWidth() / 2, 1));
        }
    }

    @Test
    public void editorPreviewShowsAnAfternoonHourInTwentyFourHourForm() {
        TimeZone zone = TimeZone.getDefault();
        TestScheduler clock = new TestScheduler();
        // Computation-scheduler work now runs only when triggerActions is called, and new-thread
        // work runs at once on the calling thread; both are reset in finally.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // a zone where it is now 15 o'clock
            int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (15 - utcHour + 24) % 24));
            JishiqiActivity editor = Robolectric.buildActivity(JishiqiActivity.class).setup().get();
            // Runs the Rx actions due at the test clock's current time, and the idle then delivers
            // their results to the views.
            clock.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            // The hour must be 15, not its 12-hour form.
            assertTrue(((TextView) editor.findViewById(R.id.tvSecondTime)).getText().toString().startsWith("15 : "));
        } finally {
            TimeZone.setDefault(zone);
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void clockScreenShowsTheTimeAndLunarDateAndFollowsTheTicks() {
        ClockContainerActivity activity = Robolectric.buildActivity(ClockContainerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TimeObserver time = TimeObserver.INSTANCE;
        TextView tvTime = activity.findViewById(R.id.tv_clock_time);
        // The time view must begin with the observer's hour and minute as two digits each, and the
        // date uses a four-digit year with two-digit month and day.
        assertTrue(tvTime.getText().toString().startsWith(String.format(Locale.getDefault(), "%02d:%02d", time.getHour(), time.getMinute())));
        assertEquals(String.format(Locale.getDefault(), "%d年%02d月%02d日", time.getYear(), time.getMonth(), time.getDay()),
                ((TextView) activity.findViewById(R.id.tv_clock_date)).getText().toString());
        assertEquals(time.getWeekString(), ((TextView) activity.findViewById(R.id.tv_clock_week)).getText().toString());
        assertEquals(LunarUtil.getMonthAndDay(activity, time.getYear(), time.getMonth(), time.getDay()),
                ((TextView) activity.findViewById(R.id.tv_clock_lunar)).getText().toString());

        // Blanking the view and notifying by hand shows the screen is still registered as an
        // observer that rewrites it.
        tvTime.setText("");
        time.notifyObservers();
        assertTrue(tvTime.getText().length() > 0);
    }

    @Test
    public void removingTheLastWidgetLetsThePeriodicRefreshBeEnqueuedAgain() {
        ComponentName middle = new ComponentName(context, JsqMiddleWidget.class);
        // Enabling the middle provider must enqueue periodic work and store its id under work_id.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(middle));
        shadowOf(Looper.getMainLooper()).idle();
        String first = MmkvUtils.get("work_id", "");
        assertFalse(first.isEmpty());
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(middle));
        // Disabling then enabling again must store a new, different id, so a fresh request was
        // enqueued rather than the first id kept.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(middle));
        shadowOf(Looper.getMainLooper()).idle();
        String second = MmkvUtils.get("work_id", "");
        assertFalse(second.isEmpty() || second.equals(first));
    }

    @Test
    public void removingTheLastMiddleClockKeepsThePeriodicRefreshOfAPlacedSmallClock() throws Exception {
        // A small clock stays placed, so disabling the last middle clock must leave the stored
        // work neither cancelled nor done.
        shadowOf(AppWidgetManager.getInstance(context)).bindAppWidgetId(1, new ComponentName(context, JsqSmallWidget.class));
        ComponentName middle = new ComponentName(context, JsqMiddleWidget.class);
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(middle));
        shadowOf(Looper.getMainLooper()).idle();
        UUID work = UUID.fromString(MmkvUtils.get("work_id", ""));
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(middle));
        shadowOf(Looper.getMainLooper()).idle();
        // get blocks on the returned future until the work's info is read.
        assertFalse(WorkManager.getInstance(context).getWorkInfoById(work).get().getState().isFinished());
    }

    @Test
    public void mineTabRoutesAndWidgetTapsOpenTheClockScreens() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Each ARouter path must start its activity, with the int extra passed through; the -1
        // default would show if it were lost.
        ARouter.getInstance().build("/clockwidget/route/ACTIVITY_CLOCK_SETTING").withInt("current_position", 0).navigation();
        Intent setting = app.getNextStartedActivity();
        assertEquals(JishiqiActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals(0, setting.getIntExtra("current_position", -1));
        ARouter.getInstance().build("/clockwidget/route/ACTIVITY_CLOCK_CONTAINER").navigation();
        assertEquals(ClockContainerActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        for (String widget : new String[]{"JsqSmallWidget", "JsqMiddleWidget", "JsqBigWidget"}) {
            // Each widget's tap action is the application id, the widget class name and
            // ".setting", and must resolve to the editor through the manifest.
            Intent tap = new Intent(AppConfigInfo.APPLICATION_ID + "." + widget + ".setting");
            assertEquals(JishiqiActivity.class.getName(),
                    context.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        }
    }

    /**
     * The list must already be bound and laid out, since findViewHolderForAdapterPosition returns
     * null for positions without a view.
     */
    private static void click(JishiqiActivity editor, int list, int position) {
        RecyclerView recyclerView = editor.findViewById(list);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Saves the editor's choice; a time change then redraws the placed widgets 1, 2 and 3. */
    private Bitmap[] saveAndDraw(JishiqiActivity editor, AppWidgetManager manager) {
        editor.findViewById(R.id.tv_commit).performClick();
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        return new Bitmap[]{pushed(manager, 1), pushed(manager, 2), pushed(manager, 3)};
    }

    private static Bitmap pushed(AppWidgetManager manager, int id) {
        // The cast needs the preview to hold a BitmapDrawable, which is how the widget's rendered
        // bitmap arrives.
        ImageView preview = shadowOf(manager).getViewFor(id).findViewById(R.id.ivPreviewImg);
        return ((BitmapDrawable) preview.getDrawable()).getBitmap();
    }

    /**
     * Counts pixels exactly equal to the colour, alpha included, so blended edge pixels are not
     * counted.
     */
    private static int count(Bitmap bitmap, int color) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int n = 0;
        for (int pixel : pixels) {
            if (pixel == color) {
                n++;
            }
        }
        return n;
    }
}
