/*
 * Drives each widget editor activity under Robolectric from entry to save, then reads the saved
 * entity back from its store. The store is either a Paper book under keys such as "COMMENDAY" and
 * "daoshu", or Gson JSON in MMKV for the step and storage editors. Editors are opened directly or,
 * for the step widget, through the home screen's tile. Pickers and crop screens are chained by
 * replaying each result into the activity that asked for it. Several tests also check the preview,
 * which is the ViewPager's first child, before saving. The last test walks every ARouter route and
 * checks which activity each one starts.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.yalantis.ucrop.UCropActivity;
import com.zaltabex.lib_pictureselect.PhotoSelectActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.WidegetHomeActivity;
import com.zenvatro.moduleotherwidget.custom.CommemDayView;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Bushu;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Commenday;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Daoshu;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Mobilestorage;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.OneWord;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Shizhong;
import com.zenvatro.moduleotherwidget.xiaozujian.page.bushu.BushuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.CommemorationActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.wheelviewhzd.WheelView;
import com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu.DaoshuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.MobilestorageActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.view.QMUIProgressBar;
import com.zenvatro.moduleotherwidget.xiaozujian.page.oneword.OneWordActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong.ShizhongActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import io.paperdb.Paper;

/**
 * Each editor as the user meets it: opened (from its home tile or route), a picture, a colour and
 * its own settings chosen, saved, and read back from where its widget reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorsTest {
    private static final int RED = Color.parseColor("#EB5042"); // the first colour swatch

    /**
     * Runs every task queued on the paused main looper, such as posted list updates and dialog
     * callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null intent lets Robolectric build a default launch intent; setup() runs create, start and
     * resume.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps item pos of a list of pictures, colours, fonts or frames. */
    private static void tapItem(Activity activity, int listId, int pos) {
        // This version does not scroll or lay the list out, so pos must already have a holder
        // after setup; findViewHolderForAdapterPosition returns null otherwise. The click goes to
        // iv_res when the item has one.
        RecyclerView list = activity.findViewById(listId);
        View item = list.findViewHolderForAdapterPosition(pos).itemView;
        View frame = item.findViewById(R.id.iv_res);
        (frame != null ? frame : item).performClick();
        idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static View preview(Activity activity) {
        // The first child of the vp pager is the widget preview on which the editor draws the
        // current choices.
        return ((ViewPager) activity.findViewById(R.id.vp)).getChildAt(0);
    }

    /** "More images": the material screen opens, the first picture is tapped, its path comes back. */
    private static String pickMaterial(Activity editor) {
        click(editor, R.id.tv_more_image);
        // The request must target SucaiActivity, which is then built with that very intent so it
        // sees the same extras.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SucaiActivity.class.getName(), request.intent.getComponent().getClassName());
        SucaiActivity sucai = open(SucaiActivity.class, request.intent);
        // The material screen nests lists: the first row of rv holds an rv_tu list, and tapping
        // its first iv_tu picture finishes the screen with a result.
        RecyclerView row = ((RecyclerView) sucai.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.rv_tu);
        row.getChildAt(0).findViewById(R.id.iv_tu).performClick();
        assertTrue(sucai.isFinishing());
        Intent result = shadowOf(sucai).getResultIntent();
        // The result is replayed into the editor as an OK answer to its own request; the path is
        // returned so callers can compare it.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
        return result.getStringExtra("image_path");
    }

    @Test
    public void bushuFromItsTileSavesPictureColourFrameAndGoal() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        WidegetHomeActivity home = open(WidegetHomeActivity.class, null);
        // Tapping the bushu tile on the home screen must start BushuActivity, and that started
        // intent is then used to build the editor.
        click(home, R.id.bushu);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BushuActivity.class.getName(), started.getComponent().getClassName());

        BushuActivity bushu = open(BushuActivity.class, started);
        // Picture position 2 saves R.drawable.bg3, colour position 0 saves RED, and frame position
        // 3 is stored as bkPosition 3, exactly as tapped.
        tapItem(bushu, R.id.rv_image, 2);
        tapItem(bushu, R.id.rv_color, 0);
        tapItem(bushu, R.id.rv_bk, 3);
        ((EditText) bushu.findViewById(R.id.et_count)).setText("8000");
        click(bushu, R.id.tv_count_commit);
        // The transparent option is saved as isTransparent.
        click(bushu, R.id.rbTransparent);
        // The preview already shows the goal and colour before anything is saved.
        assertEquals("8000", ((TextView) preview(bushu).findViewById(R.id.tv_dest_count)).getText().toString());
        assertEquals(RED, ((TextView) preview(bushu).findViewById(R.id.tv_count)).getCurrentTextColor());
        click(bushu, R.id.tv_commit);

        // The step setting is stored as Gson JSON in MMKV under "bushu".
        Bushu saved = GsonUtils.fromJson(MmkvUtils.get("bushu", ""), Bushu.class);
        assertEquals(R.drawable.bg3, saved.imageResource);
        assertEquals(RED, saved.textColor);
        assertEquals(3, saved.bkPosition);
        assertEquals(8000, saved.destCount);
        assertTrue(saved.isTransparent);
    }

    @Test
    public void commemorationSavesNameWheelDateMaterialAndColourAndCountsTheDaysSince() throws Exception {
        CommemorationActivity editor = open(CommemorationActivity.class, null);
        ((EditText) editor.findViewById(R.id.et_name)).setText("相识");
        click(editor, R.id.tv_name_commit);
        // a date picked in the dialog is what the wheel panel then shows
        click(editor, R.id.tv_time);
        // The dialog holds a DateWheelLayout as the first child of android.R.id.custom. Its
        // default is set to 2012-06-20 before OK is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DateWheelLayout) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setDefaultValue(DateEntity.target(2012, 6, 20));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        WheelView year = editor.findViewById(R.id.wv_year), month = editor.findViewById(R.id.wv_month), day = editor.findViewById(R.id.wv_day);
        // Each wheel's current item is a label carrying its unit, so joining year, month and day
        // gives "2012年6月20日".
        assertEquals("2012年6月20日", "" + year.getCurrentItem() + month.getCurrentItem() + day.getCurrentItem());
        click(editor, R.id.iv_la);
        year.setCurrentIndex(20); // 2000年
        month.setCurrentIndex(2); // 3月
        day.setCurrentIndex(14); // 15日
        // Confirms the wheel pick, and the tv_time label switches to 2000-03-15.
        click(editor, R.id.bg_queding);
        // the date label follows the pick
        assertEquals("2000-03-15", ((TextView) editor.findViewById(R.id.tv_time)).getText().toString());
        String path = pickMaterial(editor);
        tapItem(editor, R.id.rv_color, 0);
        click(editor, R.id.tv_commit);

        Commenday saved = Paper.book().read("COMMENDAY");
        assertEquals("相识", saved.text);
        assertEquals(2000, saved.year);
        // The wheel label 3月 is saved as month 2, so months are stored counting from zero while
        // the day, 15, is stored as shown.
        assertEquals(2, saved.month);
        assertEquals(15, saved.dayOfMonth);
        assertEquals(path, saved.imagePath);
        assertTrue(path.startsWith("myljb/sucai/meihua/"));
        assertEquals(RED, saved.textColor);

        CommemDayView preview = (CommemDayView) preview(editor);
        // This class installs no scheduler handler, so the preview's timer runs on a real thread.
        // The half-second sleep lets it fire, and idle() applies the update it posted.
        preview.resume(); // the count is refreshed by the preview's timer
        Thread.sleep(500);
        idle();
        TextView days = preview.findViewById(R.id.tv_day);
        // Counts whole days from 2000-03-15 to today on the local calendar.
        assertEquals(ChronoUnit.DAYS.between(LocalDate.of(2000, 3, 15), LocalDate.now()) + "", days.getText().toString());
    }

    @Test
    public void daoshuSavesAnAlbumPhotoCroppedSquareAndTheDateAndCountsTheDaysLeft() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DaoshuActivity editor = open(DaoshuActivity.class, null);

        // album: the picker hands over a 40x20 photo, the crop screen makes it square
        File photo = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a PNG 40 pixels wide and 20 high, so the crop has something to make square.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // tv_xiangce starts PhotoSelectActivity, which asks the system picker for a result. That
        // result is faked with a file Uri pointing at the photo.
        click(editor, R.id.tv_xiangce);
        PhotoSelectActivity picker = open(PhotoSelectActivity.class, shadowOf(editor).getNextStartedActivity());
        ShadowActivity.IntentForResult systemPick = shadowOf(picker).getNextStartedActivityForResult();
        shadowOf(picker).receiveResult(systemPick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // Once the pick arrives, the editor itself starts the crop screen for a result.
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        // Only create() is run, because the crop screen already reports RESULT_OK by then. Its
        // result intent is handed back to the editor.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(editor).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        idle();

        // target is 10 days and 2 hours ahead, picked as a date and then a time. The picker drops
        // seconds, so the preview counts 10 whole days.
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, 10);
        target.add(Calendar.HOUR_OF_DAY, 2);
        click(editor, R.id.tv_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(target.get(Calendar.HOUR_OF_DAY), target.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("10", ((TextView) preview(editor).findViewById(R.id.tv_day)).getText().toString());

        tapItem(editor, R.id.rv_color, 0);
        click(editor, R.id.tv_commit);
        Daoshu saved = Paper.book().read("daoshu");
        assertEquals(target.get(Calendar.DAY_OF_MONTH), saved.dayOfMonth);
        assertEquals(target.get(Calendar.HOUR_OF_DAY), saved.hourOfDay);
        assertEquals(RED, saved.textColor);
        // inJustDecodeBounds reads only the dimensions. The 40 by 20 photo cropped square comes
        // back 20 by 20.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.imagePath, size);
        assertEquals(20, size.outWidth);
        assertEquals(20, size.outHeight);
    }

    @Test
    public void mobilestorageShowsTheDeviceStorageAndSavesFontAndABuiltInPictureOverAMaterial() {
        // a 64 GB data partition with 16 GB free (Robolectric's blocks are 4 KiB)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16 * 1024 * 1024, 4 * 1024 * 1024, 4 * 1024 * 1024);
        MobilestorageActivity editor = open(MobilestorageActivity.class, null);
        View preview = preview(editor);
        // 16,777,216 blocks of 4 KiB give 64 GiB in total and 4,194,304 available blocks give 16
        // GiB, so the ring reads 16 of 64, which is 25%.
        assertEquals("16.00G", ((TextView) preview.findViewById(R.id.tv_shengyu_num)).getText().toString());
        assertEquals("64.00G", ((TextView) preview.findViewById(R.id.tv_quanbu_num)).getText().toString());
        assertEquals("25%", ((QMUIProgressBar) preview.findViewById(R.id.circleProgressBar)).getText());

        // A material is picked first and built-in picture 0 then replaces it, so imagePath is
        // saved empty and imageResource as R.drawable.bg1.
        pickMaterial(editor);
        tapItem(editor, R.id.rv_image, 0);
        // Font position 2 saves the asset path "oppol.ttf".
        tapItem(editor, R.id.rv_font, 2);
        tapItem(editor, R.id.rv_color, 0);
        click(editor, R.id.tv_commit);

        // Stored as Gson JSON in MMKV under "Mobilestorage", with the sizes kept as two-decimal
        // strings without a unit and the percentage as a whole number.
        Mobilestorage saved = GsonUtils.fromJson(MmkvUtils.get("Mobilestorage", ""), Mobilestorage.class);
        assertEquals("", saved.imagePath);
        assertEquals(R.drawable.bg1, saved.imageResource);
        assertEquals("oppol.ttf", saved.fontAssetsPath);
        assertEquals(RED, saved.textColor);
        assertEquals("16.00", saved.surplus_storage);
        assertEquals("64.00", saved.whole_storage);
        assertEquals(25, saved.progress_bar);
    }

    @Test
    public void oneWordSavesTheSentenceAndABuiltInPictureOverAMaterial() {
        OneWordActivity editor = open(OneWordActivity.class, null);
        ((EditText) editor.findViewById(R.id.et_name)).setText("今天也要加油");
        click(editor, R.id.tv_name_commit);
        pickMaterial(editor);
        // Built-in picture 4 saves R.drawable.bg5 and empties the material path, the same
        // replacement as in the storage editor.
        tapItem(editor, R.id.rv_image, 4);
        tapItem(editor, R.id.rv_color, 0);
        click(editor, R.id.tv_commit);

        OneWord saved = Paper.book().read("ONEWORD");
        assertEquals("今天也要加油", saved.text);
        assertEquals("", saved.imagePath);
        assertEquals(R.drawable.bg5, saved.imageResource);
        assertEquals(RED, saved.textColor);
    }

    @Test
    public void shizhongSavesPictureColourAndFrame() {
        ShizhongActivity editor = open(ShizhongActivity.class, null);
        // Background position 1 saves R.drawable.bg2, the default colour button saves white, and
        // frame position 4 is stored unchanged as bkPosition 4.
        tapItem(editor, R.id.rv_bg, 1);
        click(editor, R.id.iv_color_default);
        tapItem(editor, R.id.rv_bk, 4);
        click(editor, R.id.tv_commit);

        Shizhong saved = Paper.book().read("shizhong");
        assertEquals(R.drawable.bg2, saved.imageResource);
        assertEquals(Color.WHITE, saved.textColor);
        assertEquals(4, saved.bkPosition);
    }

    @Test
    public void everyEditorRouteOpensItsScreen() {
        // Each row pairs a route suffix with the class name its navigation must start; the last
        // class is given by name only.
        String[][] routes = {
                {"ACTIVITY_OTHER_WIDGET_BUSHU", BushuActivity.class.getName()},
                {"ACTIVITY_OTHER_COMMEMORA_DAY", CommemorationActivity.class.getName()},
                {"ACTIVITY_OTHER_WIDGET_DAOSHU", DaoshuActivity.class.getName()},
                {"ACTIVITY_OTHER_MOBILE_STORAGE", MobilestorageActivity.class.getName()},
                {"ACTIVITY_OTHER_ONEWORD", OneWordActivity.class.getName()},
                {"ACTIVITY_OTHER_WIDGET_CLOCK", ShizhongActivity.class.getName()},
                {"ACTIVITY_OTHER_WIDGET_SUCAI", SucaiActivity.class.getName()},
                {"ACTIVITY_OTHER_WIDGET_SELECT", "com.zenvatro.moduleotherwidget.ui.WidgetSelectActivity"}};
        for (String[] route : routes) {
            // Every route is built under "/otherwidget/route/", and the activity it starts is read
            // from the application's shadow.
            ARouter.getInstance().build("/otherwidget/route/" + route[0]).navigation();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(route[1], started.getComponent().getClassName());
        }
    }
}
