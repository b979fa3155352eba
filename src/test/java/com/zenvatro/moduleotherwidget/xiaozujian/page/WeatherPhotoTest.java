/*
 * Robolectric tests that drive the widget editors end to end. Each test opens an editor through
 * its ARouter route, takes the intent that was started, builds the activity from that intent, then
 * clicks views by id and idles the main looper before asserting. The photo test hands the material
 * screen's result back into the editor, edits the text, cell, colour, font and frame, and commits.
 * The weather test sets the "tianqi.server" property to a TianqiServer's address and polls until
 * the asynchronous answer shows. The third test checks that each widget's setting action resolves
 * through the manifest to its editor.
 */
package com.zenvatro.moduleotherwidget.xiaozujian.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvatro.moduleotherwidget.R;
import com.zenvatro.moduleotherwidget.server.TianqiServer;
import com.zenvatro.moduleotherwidget.utils.WidgetNameConstants;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Tianqi;
import com.zenvatro.moduleotherwidget.xiaozujian.data.entity.Zhaopian;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.tianqi.TianqiActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian.ZhaopianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import io.paperdb.Paper;

/**
 * The weather and photo editors: opened from their route, edited, saved, and read back from where
 * their widgets read (Paper "TIANQI" / "zhaopian"); the weather comes from the local weather service.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherPhotoTest {
    /**
     * The preview's text colour and the saved textColor are both compared with this exact int; a
     * six-digit hex given to parseColor is fully opaque (alpha 0xFF).
     */
    private static final int RED = Color.parseColor("#EB5042"); // the first colour swatch

    /**
     * Runs the tasks already posted to the main looper, so the work that clicks and Handler
     * callbacks post takes effect before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and idling each round, so it waits about 5 s at most.
     * A result posted from another thread only runs when the looper is idled. If the condition
     * holds on the third check, it returns after about 30 ms.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checks once more after the loop, so a timeout fails as an assertion rather than passing
        // silently.
        assertTrue(done.getAsBoolean());
    }

    /** The editor at this route, opened as ARouter starts it. */
    private static <T extends Activity> T openRoute(String route, Class<T> type) {
        // Robolectric records the activity start instead of launching it. The next line takes that
        // intent back so the activity is built from it with ARouter's extras.
        ARouter.getInstance().build("/otherwidget/route/" + route).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If nothing was started, started is null and the test stops with a NullPointerException
        // rather than an assertion failure.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // any click.
        T activity = Robolectric.buildActivity(type, started).setup().get();
        idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void tapItem(Activity activity, int listId, int pos) {
        // The position must already be laid out. Otherwise findViewHolderForAdapterPosition gives
        // null and this throws. The code clicks the first of iv_res, iv_wz and iv_tu that the item
        // holds, and the item itself if it holds none.
        View item = ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(pos).itemView;
        View inner = item.findViewById(R.id.iv_res) != null ? item.findViewById(R.id.iv_res)
                : item.findViewById(R.id.iv_wz) != null ? item.findViewById(R.id.iv_wz)
                : item.findViewById(R.id.iv_tu);
        (inner != null ? inner : item).performClick();
        idle();
    }

    private static View preview(Activity activity) {
        // The assertions treat the first view inside the ViewPager's first child as the widget
        // preview.
        return ((ViewGroup) ((ViewPager) activity.findViewById(R.id.vp)).getChildAt(0)).getChildAt(0);
    }

    private static String text(View parent, int id) {
        // Throws if the id is absent (null) or does not name a TextView (ClassCastException).
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void photoEditorSavesMaterialTextCellColourFontAndFrameAndATapRemovesAPicture() {
        ZhaopianActivity editor = openRoute("ACTIVITY_OTHER_WIDGET_PHOTO", ZhaopianActivity.class);
        // "more images": the material screen's first picture
        click(editor, R.id.tv_more_image);
        // Takes the recorded request so that SucaiActivity can be built from the same intent and
        // its result can be matched back to the request.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        SucaiActivity sucai = Robolectric.buildActivity(SucaiActivity.class, request.intent).setup().get();
        idle();
        ((RecyclerView) sucai.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.rv_tu).findViewById(R.id.iv_tu).performClick();
        // Must come after the click, since the result intent is only set by it; this delivers the
        // result to the editor.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(sucai).getResultIntent());
        idle();
        String path = shadowOf(sucai).getResultIntent().getStringExtra("image_path");

        ((EditText) editor.findViewById(R.id.et_input)).setText("周末快乐");
        click(editor, R.id.tv_input_commit);
        tapItem(editor, R.id.locationRecyclerView, 5); // middle row, right
        tapItem(editor, R.id.rv_color, 0);
        tapItem(editor, R.id.rv_font, 2);
        tapItem(editor, R.id.rv_bk, 3);
        // The preview is checked before saving, so the edits are already live on screen.
        assertEquals("周末快乐", text(preview(editor), R.id.tv_text));
        assertEquals(RED, ((TextView) preview(editor).findViewById(R.id.tv_text)).getCurrentTextColor());
        click(editor, R.id.tv_commit);
        assertEquals("保存成功，请手动添加小部件", ShadowToast.getTextOfLatestToast());

        // Passing a default object means a missing key fails on the field checks rather than with
        // a NullPointerException.
        Zhaopian saved = Paper.book().read("zhaopian", new Zhaopian());
        // Exactly the one picked image is stored, under the path the material screen returned.
        assertEquals(Collections.singletonList(path), saved.imagePaths);
        assertTrue(path.startsWith("myljb/sucai/"));
        assertEquals("周末快乐", saved.text);
        assertEquals(Zhaopian.POSITION_CENTER_RIGHT, saved.textPosition);
        assertEquals(RED, saved.textColor);
        assertEquals("oppol.ttf", saved.fontAssetsPath);
        assertEquals(3, saved.bkPosition);

        // Tapping the first image removes it; the second commit overwrites the "zhaopian" entry,
        // which is read again fresh.
        tapItem(editor, R.id.rv_image, 0);
        click(editor, R.id.tv_commit);
        assertTrue(Paper.book().read("zhaopian", new Zhaopian()).imagePaths.isEmpty());
    }

    private static void askWeather(TianqiActivity editor, String city) {
        click(editor, R.id.tv_diqu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first focusable view under the dialog's custom panel is taken as the city field.
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getFocusables(View.FOCUS_FORWARD).get(0);
        input.setText(city);
        // This only starts the lookup; callers must wait for the answer.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void weatherEditorSavesTheAnsweredWeatherAndAnUnknownCityLeavesItAlone() throws Exception {
        // try-with-resources closes the server, and the finally clears the property even when an
        // assertion fails, so later tests do not point at a closed server.
        try (TianqiServer server = new TianqiServer(0)) {
            System.setProperty("tianqi.server", server.getBaseUrl());
            TianqiActivity editor = openRoute("ACTIVITY_OTHER_TIANQI", TianqiActivity.class);
            askWeather(editor, "杭州市");
            // The preview shows the city as answered ("杭州"), not as typed ("杭州市").
            await(() -> "杭州".equals(text(preview(editor), R.id.TvCity)));
            assertEquals("8℃", text(preview(editor), R.id.Tvwendu));
            assertEquals("小雨", text(preview(editor), R.id.Tvinfo));
            // The details line sits outside the preview, so it is looked up from the whole window.
            assertEquals("湿度75%  东北风2级  空气质量58", text(editor.getWindow().getDecorView(), R.id.tv_xiangqing));
            click(editor, R.id.rb_center);
            click(editor, R.id.iv_color_default);
            click(editor, R.id.tv_commit);

            // An unknown city should only raise the toast; the form keeps the last good answer, as
            // the tv_diqu check shows.
            askWeather(editor, "火星");
            await(() -> "查询不到该城市的相关信息".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("杭州", text(editor.getWindow().getDecorView(), R.id.tv_diqu));
            // Saving after the failed lookup must still store the Hangzhou weather, as the asserts
            // below show.
            click(editor, R.id.tv_commit);

            Tianqi saved = Paper.book().read("TIANQI", new Tianqi());
            assertEquals("杭州", saved.city);
            assertEquals("8℃", saved.wendu);
            assertEquals("小雨", saved.qihou);
            assertEquals("湿度75%  东北风2级  空气质量58", saved.xiangqing);
            assertEquals(Tianqi.POSITION_CENTER, saved.textPosition);
            // iv_color_default gives white.
            assertEquals(Color.WHITE, saved.textColor);
        } finally {
            System.clearProperty("tianqi.server");
        }
    }

    @Test
    public void theWidgetsSettingActionsOpenTheirEditors() {
        String[][] actions = {
                {WidgetNameConstants.getSETTING_WIDGET_TIANQI(), TianqiActivity.class.getName()},
                {WidgetNameConstants.getSETTING_WIDGET_ZHAOPIAN(), ZhaopianActivity.class.getName()}};
        for (String[] action : actions) {
            Intent intent = new Intent(action[0]);
            // Resolves through the manifest's intent filters; an action with no match gives null
            // and throws here.
            assertEquals(action[1], intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        }
    }
}
