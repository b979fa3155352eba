/*
 * Runs WallpaperActivity's set-as-wallpaper button end to end against a PictureServer, whose base
 * URL reaches the app through the system property WallPaperServer.KEY. A WallpaperManager shadow
 * records the bitmap passed to setBitmap, so a test can read back what was set or see that nothing
 * was. Each test signs in a user with a given VIP flag, taps through tapSetting, and judges the
 * outcome by toast text, the recorded bitmap and whether a download service was started. setUp and
 * tearDown reset the recorded bitmap, the property and the server between tests.
 */
package com.zaltabex.wallpaper.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.room.ListenCourseDatabase;
import com.zaltabex.wallpaper.WallPaperServer;
import com.zaltabex.wallpaper.server.PictureServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

/**
 * The viewer's "set as wallpaper": past the permission and the purchase gate it downloads the picture from
 * the local picture server (setting wallpaper.server) and sets it as the device's wallpaper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpaperActivityTest.DeviceWallpaper.class)
public class WallpaperActivityTest {

    /**
     * The device's wallpaper. Robolectric 4.18.1's own ShadowWallpaperManager names a class of SDK 36
     * (android.app.wallpaper.WallpaperDescription) and can't load on this project's SDK 35, so this one
     * takes its place.
     */
    @Implements(WallpaperManager.class)
    public static class DeviceWallpaper {
        /**
         * Static so the test can read it after the activity's call, which is why setUp clears it
         * before every test.
         */
        static Bitmap bitmap;

        @Implementation
        protected void setBitmap(Bitmap bitmap) {
            // Storing the argument takes the place of the framework call, so setting only records
            // the bitmap.
            DeviceWallpaper.bitmap = bitmap;
        }
    }

    private PictureServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        DeviceWallpaper.bitmap = null;
        server = new PictureServer(0);
        // Set before any activity runs so the picture addresses the app builds point at this
        // test's server.
        System.setProperty(WallPaperServer.KEY, server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        // With invalid image data disallowed, decoding bytes that are not an image fails, which
        // the non-picture case relies on.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // All three permissions are granted up front so a tap gets past the permission check to
        // the purchase gate.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_WALLPAPER);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(WallPaperServer.KEY);
        server.close();
    }

    /**
     * Saves a signed-in user with a token and the given is_vip value; these tests pass 1 to get
     * through the gate and 0 to be stopped.
     */
    private static void signIn(int isVip) {
        UserInfoEntity.UserInfo info = new UserInfoEntity.UserInfo();
        info.setIs_vip(isVip);
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken("token");
        entity.setUserInfo(info);
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
    }

    /** Taps "set as wallpaper" and runs until a toast answers; the test starts the download service as the system would. */
    private String tapSetting(String path) throws InterruptedException {
        WallpaperActivity activity = Robolectric.buildActivity(WallpaperActivity.class,
                new Intent(app, WallpaperActivity.class).putExtra("path", path)).setup().get();
        activity.findViewById(R.id.setting).performClick();
        // Polls at most 200 rounds, each 20 ms of real time plus 50 ms of looper time, and stops
        // as soon as any toast appears.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            // Robolectric does not run started services itself, so each start request is handed to
            // a built FileDownloadService, with no flags and start id 1.
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
            }
            // The real sleep gives download threads time to work, and idleFor then runs the
            // callbacks they posted to the main looper.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return toastText(ShadowToast.getLatestToast());
    }

    /** ToastUtils shows its text in a view of its own. */
    private static String toastText(Toast toast) {
        // With no toast or no custom view, the shadow's recorded text of the latest toast is used
        // instead.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private Bitmap wallpaper() {
        return DeviceWallpaper.bitmap;
    }

    @Test
    public void aVipGetsTheDownloadedPictureAsWallpaper() throws Exception {
        signIn(1);
        // The first zhuping wallpaper in the database must already point at this server, showing
        // stored paths are built on the property.
        String path = ListenCourseDatabase.getInstance().getListenerDao().getWallPaperClassifyList("zhuping").get(0).getField2();
        assertTrue(path, path.startsWith(server.getBaseUrl() + "/wallpaper/new/zhuping/"));

        assertEquals("已成功设置", tapSetting(path));
        Bitmap set = wallpaper();
        assertEquals(PictureServer.WIDTH, set.getWidth());
        assertEquals(PictureServer.HEIGHT, set.getHeight());
        // The expected pixel is opaque black combined with the low 24 bits of the path's hash, so
        // a picture served for any other path would almost surely differ.
        assertEquals(0xFF000000 | ("/wallpaper/new/zhuping/1.jpg".hashCode() & 0xFFFFFF), set.getPixel(5, 5));
    }

    @Test
    public void aFailedDownloadSaysSoAndSetsNothing() throws Exception {
        signIn(1);
        // A path the server has no picture for must give the download-failed toast; the reset
        // clears it so the next tapSetting waits for a new toast.
        assertEquals("下载失败,请重试", tapSetting(server.getBaseUrl() + "/no-such-picture"));
        ShadowToast.reset();

        // A second server on a free loopback port answers every path with 200 and plain text, so
        // the download succeeds but decoding fails.
        HttpServer notAPicture = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        notAPicture.createContext("/", exchange -> {
            byte[] body = "not a picture".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        notAPicture.start();
        try {
            assertEquals("壁纸获取失败", tapSetting("http://" + notAPicture.getAddress().getHostString() + ":"
                    + notAPicture.getAddress().getPort() + "/1.jpg"));
            // No toast shown during either run may contain the success word.
            for (Toast toast : shadowOf(app).getShownToasts()) {
                assertFalse(toastText(toast).contains("成功"));
            }
        } finally {
            notAPicture.stop(0);
        }
        // Neither failure may reach setBitmap.
        assertNull(wallpaper());
    }

    @Test
    public void aNonVipIsStoppedAtTheGate() throws Exception {
        signIn(0);
        tapSetting(server.getBaseUrl() + "/wallpaper/new/zitu/1.jpg");
        // The gate's toast must come before any download is requested, so no service start is
        // recorded and no bitmap is set.
        assertTrue(ShadowToast.showedToast("开通会员即可使用该功能"));
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(wallpaper());
    }
}
