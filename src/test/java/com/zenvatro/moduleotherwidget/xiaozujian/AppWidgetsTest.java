/*
 * Drives each home-screen widget provider the way a launcher would, under Robolectric. A fresh
 * widget id is bound, APPWIDGET_UPDATE is broadcast to the provider, and the views the shadow
 * AppWidgetManager holds for that id are read back. Settings reach the widgets in two ways: most
 * tests drive the matching editor activity and tap its save button, while the photo and weather
 * tests write entities straight into Paper. Timed picture changes run on a TestScheduler that
 * replaces RxJava's computation scheduler, so tick() moves time forward explicitly. Paper storage
 * is wiped before every test, so saves from one test never feed another.
 */
package com.zenvatro.moduleotherwidget.xiaozujian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.libbasecoreui.entity.BkEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Tianqi;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;
import com.zenvatro.moduleotherwidget.xiaozujian.page.bushu.BushuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.CommemorationActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.wheelviewhzd.WheelView;
import com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu.DaoshuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.MobilestorageActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.oneword.OneWordActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong.ShizhongActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.paperdb.Paper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * Each home-screen widget as a launcher hosts it: placed, sent the update broadcast, drawn from what
 * its editor saved, and opening that editor when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWidgetsTest {
    private static final int RED = Color.parseColor("#EB5042"); // the first colour swatch
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager records which ids are bound and the views last pushed for each
     * id.
     */
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    /** The widgets' Rx intervals tick only when a test moves this clock. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Widget ids handed out by place(), starting at 1. JUnit builds a new instance per test, so
     * numbering restarts in every test, and each placement within a test gets its own id.
     */
    private int nextId = 1;

    /**
     * Runs before each test. It clears saved entities, sends every computation-scheduler interval
     * to the test clock, and runs new-thread work inline on the calling thread, so widget updates
     * happen inside the test's own calls.
     */
    @Before
    public void holdTheTimersAndForgetEarlierSaves() {
        Paper.book().destroy(); // Paper keeps its book for the whole JVM
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void releaseTheTimers() {
        // Drops the scheduler handlers so that later test classes get RxJava's real schedulers
        // again.
        RxJavaPlugins.reset();
    }

    /**
     * Runs every task queued on the paused main looper, including delivered broadcasts and posted
     * view updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains the main looper before moving the clock, so that work which subscribes to an interval
     * is registered first. It drains again afterwards, so main-thread work posted by the ticks
     * reaches the widget views. tick(0) fires only the actions due at the clock's current time.
     */
    private void tick(int seconds) {
        idle();
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        idle();
    }

    /** Binds a new widget id to the provider, sends APPWIDGET_UPDATE and returns what the host shows. */
    private View place(Class<? extends AppWidgetProvider> provider) {
        ComponentName component = new ComponentName(app, provider);
        int id = nextId++;
        // Binding registers the id with the shadow manager so that getViewFor can return what the
        // provider pushes for it. The broadcast is then addressed to the provider component,
        // carrying this one id in EXTRA_APPWIDGET_IDS.
        shadowOf(manager).bindAppWidgetId(id, component);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        // Delivers the broadcast and runs any zero-delay Rx work before the views are read.
        tick(0);
        return shadowOf(manager).getViewFor(id);
    }

    /**
     * setup() takes the activity through create, start and resume; the idle then runs whatever it
     * posted.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /**
     * Scrolls to pos and lays the list out by hand in a 2000 by 400 box, because
     * findViewHolderForAdapterPosition returns null for a position with no laid-out holder. The
     * click goes to the item's iv_res child when it has one, otherwise to the item itself.
     */
    private static void tapItem(Activity activity, int listId, int pos) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(pos);
        list.measure(0, 0);
        list.layout(0, 0, 2000, 400);
        View item = list.findViewHolderForAdapterPosition(pos).itemView;
        View frame = item.findViewById(R.id.iv_res);
        (frame != null ? frame : item).performClick();
        idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity activity, String text, int commitId) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(text);
        click(activity, commitId);
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private static Drawable picture(View widget, int id) {
        return ((ImageView) widget.findViewById(id)).getDrawable();
    }

    private static int resourceOf(View widget, int id) {
        return shadowOf(picture(widget, id)).getCreatedFromResId();
    }

    /**
     * Advances the parser to its first start tag, which is the root element of the
     * appwidget-provider XML. It returns that element's android:initialLayout reference, or 0 when
     * the attribute is absent.
     */
    private static int xmlLayout(XmlResourceParser xml) throws Exception {
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        return xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
    }

    @Test
    public void everyWidgetIsDeclaredDrawsBeforeAnySaveAndOpensItsEditor() throws Exception {
        // Each row holds four things: the provider class; the layout its provider XML must name as
        // initialLayout; the picture resource on iv_image before anything is saved; and the
        // activity the tap action must resolve to. A null in the last column means the check stops
        // at the action string.
        Object[][] widgets = {
                {BushuAppWidget.class, R.layout.appwidget_bushu, R.mipmap.aa_orange_size1_3, BushuActivity.class},
                {CommemAppWidget.class, R.layout.appwidget_commen, R.mipmap.icon_jnr_small, CommemorationActivity.class},
                {DaoshuAppWidget.class, R.layout.appwidget_daoshu, R.mipmap.aa_img_2, DaoshuActivity.class},
                {OneWordAppWidget.class, R.layout.appwidget_oneword, R.mipmap.icon_meyy_small, OneWordActivity.class},
                {ShizhongAppWidget.class, R.layout.appwidget_shizhong, R.mipmap.aa_blue_size1_4, ShizhongActivity.class},
                {StorageAppWidget.class, R.layout.appwidget_storage, R.mipmap.bg_xiaohao_sjcx, MobilestorageActivity.class},
                // their editors come with the weather and photo editors
                {TianqiAppWidget.class, R.layout.appwidget_tianqi, R.mipmap.img_zhonghao_tpxc, null},
                {ZhaopianAppWidget.class, R.layout.appwidget_zhaopian, R.mipmap.zhaopian_default, null}};
        List<String> receivers = new ArrayList<>();
        // Collects every receiver in this package that answers APPWIDGET_UPDATE, so a provider
        // missing from the manifest fails with its own name as the message.
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0)) {
            receivers.add(info.activityInfo.name);
        }
        for (Object[] widget : widgets) {
            Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) widget[0];
            assertTrue(provider.getName(), receivers.contains(provider.getName()));
            // Reads the provider's metadata entry that names its appwidget-provider XML resource.
            int xml = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA)
                    .metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            assertEquals(widget[1], xmlLayout(app.getResources().getXml(xml)));

            View shown = place(provider);
            assertEquals(provider.getName(), widget[2], resourceOf(shown, R.id.iv_image));

            // Clicking the root view fires the click intent the provider set. The activity start
            // it causes is picked up from the application's shadow.
            shown.performClick();
            Intent tap = shadowOf(app).getNextStartedActivity();
            // The action is the package name, a dot, the provider's simple name and ".setting",
            // for example the package followed by ".BushuAppWidget.setting". Resolving it through
            // the package manager proves that an intent filter maps it to the right editor.
            assertEquals(app.getPackageName() + "." + provider.getSimpleName() + ".setting", tap.getAction());
            if (widget[3] != null) {
                ResolveInfo editor = app.getPackageManager().resolveActivity(tap, 0);
                assertEquals(((Class<?>) widget[3]).getName(), editor.activityInfo.name);
            }
        }
        // the step widget stored the default it drew
        assertEquals(1000, new org.json.JSONObject(MmkvUtils.get("bushu", "")).getInt("destCount"));
    }

    @Test
    public void bushuDrawsTheSavedGoalPictureColourAndTheLastFrame() {
        // Granted before the editor opens, so the editor starts with activity recognition already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        BushuActivity editor = open(BushuActivity.class);
        // Position mapping: picture position 2 comes back as R.drawable.bg3, colour position 0 as
        // RED, and frame position 5 as element 4 of BkEntity.getBkData(0).
        tapItem(editor, R.id.rv_image, 2);
        tapItem(editor, R.id.rv_color, 0);
        tapItem(editor, R.id.rv_bk, 5);
        ((EditText) editor.findViewById(R.id.et_count)).setText("8000");
        // The goal is committed with its own button before tv_commit saves the whole setting; the
        // widget then shows "8000".
        click(editor, R.id.tv_count_commit);
        click(editor, R.id.tv_commit);

        View shown = place(BushuAppWidget.class);
        assertEquals("8000", text(shown, R.id.tv_dest_count));
        assertEquals(RED, ((TextView) shown.findViewById(R.id.tv_count)).getCurrentTextColor());
        assertEquals(R.drawable.bg3, resourceOf(shown, R.id.iv_image));
        // the frame previewed as the fifth is the fifth of the list
        assertEquals(View.VISIBLE, shown.findViewById(R.id.ivBk).getVisibility());
        assertEquals(BkEntity.getBkData(0).get(4).bkRes, resourceOf(shown, R.id.ivBk));
    }

    @Test
    public void dayWidgetsDrawTheSavedNamesDatesAndCounts() {
        CommemorationActivity commem = open(CommemorationActivity.class);
        type(commem, "相识", R.id.tv_name_commit);
        click(commem, R.id.iv_la);
        ((WheelView) commem.findViewById(R.id.wv_year)).setCurrentIndex(20); // 2000年
        ((WheelView) commem.findViewById(R.id.wv_month)).setCurrentIndex(2); // 3月
        ((WheelView) commem.findViewById(R.id.wv_day)).setCurrentIndex(14); // 15日
        // Confirms the wheel date 2000-03-15, which the widget then prints in yyyy-MM-dd form.
        click(commem, R.id.bg_queding);
        click(commem, R.id.tv_commit);
        View shown = place(CommemAppWidget.class);
        assertEquals("相识", text(shown, R.id.tv_name));
        assertEquals("2000-03-15", text(shown, R.id.tv_date));
        // Whole days from 2000-03-15 to today on the local calendar. tv_day passes whether it
        // equals this count or one fewer.
        long since = ChronoUnit.DAYS.between(LocalDate.of(2000, 3, 15), LocalDate.now());
        assertTrue(text(shown, R.id.tv_day).equals(since + "") || text(shown, R.id.tv_day).equals(since - 1 + ""));

        DaoshuActivity daoshu = open(DaoshuActivity.class);
        type(daoshu, "考试", R.id.tv_name_commit);
        // target is now plus 10 days and 2 hours. Picking it through the date dialog and then the
        // time dialog drops the seconds, so a little under 10 days 2 hours remain, which the
        // widget shows as "10".
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, 10);
        target.add(Calendar.HOUR_OF_DAY, 2);
        click(daoshu, R.id.tv_time);
        // Confirming the date dialog is what brings up the time dialog, so the latest dialog is
        // fetched again afterwards.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(target.get(Calendar.HOUR_OF_DAY), target.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(daoshu, R.id.tv_commit);
        shown = place(DaoshuAppWidget.class);
        assertEquals("考试", text(shown, R.id.tv_name));
        assertEquals("10", text(shown, R.id.tv_day));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(target.getTime()), text(shown, R.id.tv_date));

        OneWordActivity oneWord = open(OneWordActivity.class);
        type(oneWord, "今天也要加油", R.id.tv_name_commit);
        tapItem(oneWord, R.id.rv_color, 0);
        click(oneWord, R.id.tv_commit);
        shown = place(OneWordAppWidget.class);
        assertEquals("今天也要加油", text(shown, R.id.tv_name));
        assertEquals(RED, ((TextView) shown.findViewById(R.id.tv_name)).getCurrentTextColor());
        // The day line is today's day and month in the same pattern, ending in a space.
        assertEquals(new SimpleDateFormat("dd/MM ").format(new Date()), text(shown, R.id.tv_day));
    }

    @Test
    public void clockAndStorageDrawTheSavedFrameColourMaterialAndTheDeviceStorage() {
        ShizhongActivity shizhong = open(ShizhongActivity.class);
        tapItem(shizhong, R.id.rv_color, 0);
        // Frame position 1 draws element 0 of BkEntity.getBkData(0), the same one-lower shift seen
        // with the step widget's frame.
        tapItem(shizhong, R.id.rv_bk, 1);
        click(shizhong, R.id.tv_commit);
        View shown = place(ShizhongAppWidget.class);
        assertEquals(RED, ((TextView) shown.findViewById(R.id.tc_time)).getCurrentTextColor());
        assertEquals(BkEntity.getBkData(0).get(0).bkRes, resourceOf(shown, R.id.ivBk));

        // a 64 GB data partition with 16 GB free (Robolectric's blocks are 4 KiB)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        MobilestorageActivity storage = open(MobilestorageActivity.class);
        // The material screen is not run here. Its result is faked by answering the editor's
        // request with an image_path extra.
        click(storage, R.id.tv_more_image);
        Intent material = shadowOf(storage).getNextStartedActivityForResult().intent;
        shadowOf(storage).receiveResult(material, Activity.RESULT_OK,
                new Intent().putExtra("image_path", "myljb/sucai/meihua/meihua_2_size1.png"));
        idle();
        tapItem(storage, R.id.rv_color, 0);
        click(storage, R.id.tv_commit);
        shown = place(StorageAppWidget.class);
        // 16,777,216 blocks of 4 KiB make 64 GiB, and 4,194,304 free blocks make 16 GiB, both
        // printed with two decimals. The ring shows 16 of 64, which is 25%.
        assertEquals("16.00G", text(shown, R.id.tv_shengyu_num));
        assertEquals("64.00G", text(shown, R.id.tv_quanbu_num));
        assertEquals("25%", text(shown, R.id.circleProgressBar));
        assertEquals(RED, ((TextView) shown.findViewById(R.id.tv_now)).getCurrentTextColor());
        // the material is the 64x64 asset picture, not the default
        Bitmap drawn = ((BitmapDrawable) picture(shown, R.id.iv_image)).getBitmap();
        // A width of 64 shows the asset picture was decoded rather than a built-in resource.
        assertEquals(64, drawn.getWidth());
    }

    @Test
    public void photoAndWeatherWidgetsCycleTheSavedPicturesWithTextInItsPlace() throws Exception {
        // The photo widget's settings are written straight to Paper under "zhaopian", the key its
        // provider draws from, without going through an editor.
        Zhaopian zhaopian = new Zhaopian();
        zhaopian.imagePaths = Arrays.asList("myljb/sucai/meihua/meihua_1_size1.png", "myljb/sucai/meihua/meihua_2_size1.png");
        zhaopian.text = "周末";
        zhaopian.textPosition = Zhaopian.POSITION_CENTER;
        zhaopian.bkPosition = 5;
        Paper.book().write("zhaopian", zhaopian);
        View shown = place(ZhaopianAppWidget.class);
        // With textPosition set to centre, the text lands in tv_text_center and the top-left slot
        // stays invisible.
        assertEquals("周末", text(shown, R.id.tv_text_center));
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.tv_text_top_left).getVisibility());
        assertEquals(BkEntity.getBkData(0).get(4).bkRes, resourceOf(shown, R.id.ivBk));
        // The top-left pixels of the two materials differ, so comparing them before and after
        // three seconds of test time shows the picture moved on.
        int first = ((BitmapDrawable) picture(shown, R.id.iv_image)).getBitmap().getPixel(0, 0);
        tick(3);
        int second = ((BitmapDrawable) picture(shown, R.id.iv_image)).getBitmap().getPixel(0, 0);
        assertFalse(first == second);

        // A 40 by 40 PNG is written to the cache directory, so one picture is loaded from a file
        // path rather than from assets.
        File photo = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Tianqi tianqi = new Tianqi();
        tianqi.imagePaths.add("myljb/sucai/meihua/meihua_1_size1.png"); // a material, from assets
        tianqi.imagePaths.add(photo.getPath());
        tianqi.city = "杭州";
        tianqi.wendu = "25℃";
        tianqi.qihou = "晴";
        tianqi.text = "出门";
        tianqi.textPosition = Tianqi.POSITION_BOTTOM_RIGHT;
        tianqi.textColor = RED;
        // Weather settings are read from the "TIANQI" key.
        Paper.book().write("TIANQI", tianqi);
        shown = place(TianqiAppWidget.class);
        assertEquals("杭州", text(shown, R.id.TvCity));
        assertEquals("25℃", text(shown, R.id.Tvwendu));
        assertEquals("晴", text(shown, R.id.Tvinfo));
        assertEquals(RED, ((TextView) shown.findViewById(R.id.tv_text_bottom_right)).getCurrentTextColor());
        assertEquals("出门", text(shown, R.id.tv_text_bottom_right));
        // This Tianqi sets no frame, and the frame view is gone.
        assertEquals(View.GONE, shown.findViewById(R.id.ivBk).getVisibility());
        // the material (64 px wide) and the photo (40 px) take turns
        int width = ((BitmapDrawable) picture(shown, R.id.iv_image)).getBitmap().getWidth();
        // Whichever picture shows first, the widths before and after the tick add up to 64 + 40
        // only if the other picture replaced it.
        tick(3);
        assertEquals(64 + 40, width + ((BitmapDrawable) picture(shown, R.id.iv_image)).getBitmap().getWidth());
    }
}
