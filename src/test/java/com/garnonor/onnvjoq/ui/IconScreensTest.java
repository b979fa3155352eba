/*
 * Exercises the icon app's screens under Robolectric with native graphics. It covers pinning
 * shortcuts with a pack icon or a picked photo, composing and saving a DIY icon, the main tabs,
 * and setting a wallpaper. Before each test a fake app with a launcher activity is installed in
 * the shadow package manager and a flag is stored through MmkvUtils. Results are read from the
 * shadow ShortcutManager, files under external storage, sent broadcasts and the latest toast.
 * Images are compared by their centre pixel, so scaled copies still match.
 */
package com.garnonor.onnvjoq.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garnonor.onnvjoq.R;
import com.garnonor.onnvjoq.util.AppInfoUtil;
import com.zaltabex.lib_pictureselect.PhotoSelectActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconScreensTest {
    private static final String PKG = "com.example.chat";
    /**
     * The shortcut's intent is expected to target this component, so it is registered below with a
     * MAIN/LAUNCHER filter.
     */
    private final ComponentName launcher = new ComponentName(PKG, PKG + ".MainActivity");
    private Application app;

    @Before
    public void installAnAppAndSkipTheLauncherPrompt() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MmkvUtils.save("quanxian", true);
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        // This label is the Chat text that pickTheApp expects in tv_app after the app is picked.
        info.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without this filter the package would not show up in queries for launchable activities.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void pinsAShortcutWithThePickedPackIconTheLabelAndTheChosenAppsLaunchIntent() {
        // The extras together with the clicked item 1 must select the drawable icon_pack_zi_2,
        // which is the resource the icon is compared against below.
        Intent intent = new Intent(app, MyIconActivity.class).putExtra("type", 0)
                .putExtra("title", "我的图标").putExtra("imageListPosition", 2);
        MyIconActivity activity = Robolectric.buildActivity(MyIconActivity.class, intent).setup().get();
        clickItem(activity.findViewById(R.id.imgList), 1);
        pickTheApp(activity, "聊天");

        ShortcutInfo shortcut = pinnedShortcut();
        assertEquals("聊天", shortcut.getShortLabel().toString());
        assertEquals(launcher, shortcut.getIntent().getComponent());
        // Only the centre pixel is compared, so a resized or padded copy of the same image still
        // matches.
        assertEquals(centre(BitmapFactory.decodeResource(app.getResources(), R.drawable.icon_pack_zi_2)),
                centre(shortcut.getIcon().getBitmap()));
        // Two seconds of looper time pass before the toast is read, so posts delayed up to then
        // have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesAnEmptyLabelWithItsMessage() {
        MyIconActivity activity = Robolectric.buildActivity(MyIconActivity.class).setup().get();
        // Pressing tv_ok with no label typed must only show the message and pin nothing.
        activity.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入应用名称", ShadowToast.getTextOfLatestToast());
        assertTrue(app.getSystemService(ShortcutManager.class).getPinnedShortcuts().isEmpty());
    }

    @Test
    public void pinsAShortcutWithAPickedPhotoAsIcon() throws Exception {
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.rgb(20, 160, 60));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ZdyIconActivity activity = Robolectric.buildActivity(ZdyIconActivity.class).setup().get();
        // Pressing tv_ok before any photo is chosen is refused with its message.
        activity.findViewById(R.id.tv_ok).performClick();
        assertEquals("请去相册选择一张图片！", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_add).performClick();
        // PhotoSelectActivity is built from the intent tv_add started. Its own result request is
        // then answered with RESULT_OK and the photo's file Uri.
        Activity picker = Robolectric.buildActivity(PhotoSelectActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView image = activity.findViewById(R.id.image_add);
        // The image_add view stays empty until Glide's async decode is posted back to the main
        // thread.
        waitForGlide(image);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_chose).getVisibility());
        pickTheApp(activity, "照片图标");

        ShortcutInfo shortcut = pinnedShortcut();
        assertEquals("照片图标", shortcut.getShortLabel().toString());
        assertEquals(launcher, shortcut.getIntent().getComponent());
        // The photo was saved as a lossless PNG, so its exact green is expected at the centre.
        assertEquals(Color.rgb(20, 160, 60), centre(shortcut.getIcon().getBitmap()));
    }

    @Test
    public void savesTheComposedDiyIconAsAJpegUnderDcimCamera() throws Exception {
        DiyIconActivity activity = Robolectric.buildActivity(DiyIconActivity.class).setup().get();
        clickItem(activity.findViewById(R.id.colorList), 3);
        clickItem(activity.findViewById(R.id.taList), 2);
        // Text-colour position 12 is expected to give icon_color_13, one past the position.
        clickItem(activity.findViewById(R.id.textcolorList), 12);
        TextView top = activity.findViewById(R.id.tv_top);
        assertEquals(app.getColor(R.color.icon_color_13), top.getCurrentTextColor());
        EditText name = activity.findViewById(R.id.et_name);
        name.setText("福");
        activity.findViewById(R.id.tv_ok).performClick();
        name.setText("福气");
        // The two-character name is refused, so tv_top keeps the single character accepted by the
        // first tv_ok.
        activity.findViewById(R.id.tv_ok).performClick();
        assertEquals("最多只能输入一个文字!", ShadowToast.getTextOfLatestToast());
        assertEquals("福", top.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_top).getVisibility());

        // Idling lets pending layout run, so layout_icon has a size when the icon is saved.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // listFiles returns null when the folder is missing, so the length check would throw a
        // NullPointerException instead of failing the assertion.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertEquals(1, saved.length);
        // The file name must be icon_, eight digits, an underscore, six digits and .jpg.
        assertTrue(saved[0].getName().matches("icon_\\d{8}_\\d{6}\\.jpg"));
        byte[] jpeg = java.nio.file.Files.readAllBytes(saved[0].toPath());
        Bitmap icon = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        View layoutIcon = activity.findViewById(R.id.layout_icon);
        // The saved image must be as wide as layout_icon, meaning the view is saved at its
        // laid-out size.
        assertEquals(layoutIcon.getWidth(), icon.getWidth());
        int bg = BitmapFactory.decodeResource(app.getResources(), R.drawable.icon_bg_4).getPixel(0, 0);
        int edge = icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 10); // background, off pattern and text
        // Only red and blue are compared, each within 8, which allows for JPEG loss.
        assertTrue(Math.abs(Color.red(bg) - Color.red(edge)) < 8 && Math.abs(Color.blue(bg) - Color.blue(edge)) < 8);
        // The last broadcast must be the media scan, pointing at the saved file.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertEquals("DIY图标已经保存在相册中！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDiyIconThatCannotBeSavedIsNotAnnouncedAsSaved() throws Exception {
        // A plain file named DCIM means DCIM/Camera cannot be created beneath it, so the save has
        // to fail.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DCIM").createNewFile()); // no camera folder
        DiyIconActivity activity = Robolectric.buildActivity(DiyIconActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("DIY图标保存失败！", ShadowToast.getTextOfLatestToast());
        // A failed save must send no media-scan broadcast at all.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            assertNotEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.getAction());
        }
    }

    @Test
    public void theTeachTabShowsItsIconsOnceTheFirstIsSaved() throws Exception {
        // The controller is kept so the activity can later be paused and resumed.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // layout_top and layout_bottom are looked up under the parent of iconList.
        View teach = (View) controller.get().findViewById(R.id.iconList).getParent();
        assertEquals(View.VISIBLE, teach.findViewById(R.id.layout_top).getVisibility());

        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // mkdirs returns false when the folder already exists, so this also asserts it was absent
        // before.
        assertTrue(camera.mkdirs() && new File(camera, "icon_1.jpg").createNewFile());
        // The saved file is only seen after pause and resume, which shows the tab rechecks the
        // folder on resume.
        controller.pause().resume();
        assertEquals(View.GONE, teach.findViewById(R.id.layout_top).getVisibility());
        assertEquals(View.VISIBLE, teach.findViewById(R.id.layout_bottom).getVisibility());
    }

    @Test
    public void theIconAppsFourTabsOpen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.fragment_vp);
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
        // Tab i must select pager page i and make marks[i] visible.
        int[] marks = {R.id.layout_tubiao, R.id.tv_diyicon, R.id.image_zujian_1, R.id.mine_yinsi};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // isShown is true only if the view and all its ancestors are visible, so views on
            // other pages fail it.
            assertTrue(activity.findViewById(marks[i]).isShown());
        }
        activity.findViewById(R.id.mine_yinsi).performClick();
        assertEquals(PrivacyWebActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = IconScreensTest.WallpaperShadow.class)
    public void homeAndTeachTabsOpenTheIconScreenWithAPackOrASavedIcon() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        camera.mkdirs();
        Bitmap red = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(camera, "icon_1.jpg"))) {
            red.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickItem(activity.findViewById(R.id.colorList), 3);
        activity.findViewById(R.id.layout_tubiao).performClick();
        MyIconActivity pack = Robolectric.buildActivity(MyIconActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView icons = pack.findViewById(R.id.imgList);
        // With a saved icon present and colour item 3 picked, the pack screen must list 4 icons.
        assertEquals(4, icons.getAdapter().getItemCount());

        activity.findViewById(R.id.tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 of iconList is the one saved icon, icon_1.jpg.
        clickItem(activity.findViewById(R.id.iconList), 0);
        Intent saved = shadowOf(activity).getNextStartedActivity();
        MyIconActivity photo = Robolectric.buildActivity(MyIconActivity.class, saved).setup().get();
        waitForGlide(photo.findViewById(R.id.image_add));

        activity.findViewById(R.id.tab1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.image_zt_3).performClick();
        BzActivity bz = Robolectric.buildActivity(BzActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        // tv_right sets the wallpaper, and WallpaperShadow captures the bitmap so it can be
        // compared with jinianri_bg_3.
        bz.findViewById(R.id.tv_right).performClick();
        assertEquals(centre(BitmapFactory.decodeResource(app.getResources(), R.mipmap.jinianri_bg_3)),
                centre(WallpaperShadow.wallpaper));
    }

    /** Robolectric's own WallpaperManager shadow names an API 36 class, which SDK 35 lacks. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * setBitmap writes this field and the test reads it. It stays null until setBitmap runs.
         */
        static Bitmap wallpaper;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            wallpaper = bitmap;
        }
    }

    /** Opens the app list, picks the installed app and sets the label, then asks for the shortcut. */
    private void pickTheApp(Activity activity, String label) {
        activity.findViewById(R.id.layout_line_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // The row index comes from AppInfoUtil.queryFilterAppInfo, which relies on the popup
        // listing apps in the order that query returns. The loop throws IndexOutOfBoundsException
        // if PKG is not in the list.
        List<ApplicationInfo> apps = AppInfoUtil.queryFilterAppInfo(activity);
        int position = 0;
        while (!apps.get(position).packageName.equals(PKG)) {
            position++;
        }
        clickItem(popup.findViewById(R.id.appList), position);
        assertEquals("Chat", ((TextView) activity.findViewById(R.id.tv_app)).getText().toString());
        ((EditText) activity.findViewById(R.id.edit_app)).setText(label);
        activity.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShortcutInfo pinnedShortcut() {
        List<ShortcutInfo> pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        return pinned.get(0);
    }

    private static void clickItem(RecyclerView list, int position) {
        // Unlike clickItem in the bookkeeper test, this one scrolls first and measures at most
        // 1920 tall. Later positions still get a bound holder this way.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        // A click listener on the row wins. Otherwise the first descendant with a listener is
        // clicked, and a null from firstClickable throws a NullPointerException.
        View target = holder.itemView.hasOnClickListeners() ? holder.itemView : firstClickable(holder.itemView);
        target.performClick();
    }

    /**
     * Searches depth first in child order, checking each view before its children, and returns
     * null when no view in the subtree has a listener.
     */
    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstClickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Glide decodes off the main thread and posts the result back to it. */
    private static void waitForGlide(ImageView image) throws InterruptedException {
        // Runs up to 100 rounds, each with 20 ms of real sleep and 20 ms of looper time, so about
        // two seconds of each. The real sleep gives Glide's worker time to finish.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertNotNull(image.getDrawable());
    }

    private static int centre(Bitmap bitmap) {
        // Integer division picks the middle pixel; a 48×48 bitmap gives (24, 24).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
