/*
 * Robolectric tests that start the host's launcher from the manifest's launch Intent and walk its
 * tabs and the entries of the mine page. The helpers share one pattern: click a view, idle the
 * main looper so posted work runs, then read the next started Intent from the application's
 * shadow. Sign-in state comes from saving a UserInfoEntity through UserInfoUtils and feature
 * switches from MmkvUtils; tests then assert which activity each tap opens for a guest and for a
 * VIP, that tabs and pager stay in step, the privacy permission rows and cache clearing.
 */
package com.zaltabex.module_host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_pictureselect.PhotoSelectActivity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.feedback.OneFeedbackActivity;
import com.zaltabex.libbasecoreui.ui.AboutUsActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.mine.AccountBookActivity;
import com.zaltabex.module_home.HomePageFragment;
import com.zaltabex.module_user.activity.NewLoginActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.permissioncenter.PrivacySettingActivity;
import com.zaltabex.widget.NewWidgetFragment;
import com.zenvatro.libclockwidget.activity.ClockContainerActivity;
import com.zenvatro.libclockwidget.activity.JishiqiActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.CommemorationActivity;
import com.pelnotra.lib_scan.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher as a device starts it. */
    private static MainActivity start() {
        // Starting from the package manager's launch Intent checks the manifest as well: the
        // assertion fails if another activity is declared as the launcher.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Idling lets the tab pages and the fragments posted during setup finish before any test
        // looks them up.
        idle();
        return activity;
    }

    private static void signInVip() {
        // A signed-in VIP is a token plus is_vip set to 1; tests call this after start and expect
        // the very next taps to see the new state.
        UserInfoEntity.UserInfo info = new UserInfoEntity.UserInfo();
        info.setUser_id(7);
        info.setIs_vip(1);
        UserInfoEntity entity = new UserInfoEntity();
        entity.setToken("token");
        entity.setUserInfo(info);
        UserInfoUtils.getInstance().saveUserInfoEntity(entity);
    }

    private static boolean onScreen(Activity activity, int id) {
        View view = activity.findViewById(id);
        // isShown needs the view and all its ancestors visible, and getGlobalVisibleRect needs
        // part of it inside the window, so a ViewPager2 page laid out off-screen does not count.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** Taps a view and returns the Activity that this started, if any. */
    private static String tap(View view) {
        // Clearing first makes a tap that starts nothing return null instead of an Intent left
        // over from an earlier step.
        shadowOf(app()).clearNextStartedActivities();
        view.performClick();
        idle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theLauncherShowsFourTabsKeptInStepWithTheirPages() {
        MainActivity activity = start();
        ViewPager2 pager = activity.findViewById(R.id.vp_main_viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        int[] tabs = {R.id.rb_main_home, R.id.rb_main_two, R.id.rb_main_three, R.id.rb_main_mine};
        int[] pages = {R.id.rg_home, R.id.rv_two_icon_more, R.id.tv_fragment_three_mingyan, R.id.tv_fragment_mine_1};
        // Tabs are clicked from last to first, so each click moves the pager off its current page;
        // pages[i] is a view on page i that must then be visible.
        for (int i = tabs.length - 1; i >= 0; i--) {
            activity.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(onScreen(activity, pages[i]));
        }
        // Here the pager moves first and the tabs must follow: page 2 must check rb_main_three.
        pager.setCurrentItem(2); // a swipe
        idle();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_main_three)).isChecked());
    }

    @Test
    public void aWidgetTemplateOfEachSizeOpensItsEditorOnlyForAVip() {
        MainActivity activity = start();
        // Each size tab shows a NewWidgetFragment whose param1 argument is the size label; the
        // inner loop finds the one for the tapped size.
        int[] sizeTabs = {R.id.rb_home_one, R.id.rb_home_two, R.id.rb_home_three};
        String[] sizes = {"小号", "中号", "大号"};
        // The same screen is checked first as a guest, then after signing in as a VIP, so every
        // size is tried both ways.
        for (boolean vip : new boolean[]{false, true}) {
            if (vip) {
                signInVip();
            }
            for (int i = 0; i < sizes.length; i++) {
                activity.findViewById(sizeTabs[i]).performClick();
                idle();
                RecyclerView templates = null;
                // f0 is the tag ViewPager2's FragmentStateAdapter gives the fragment at position
                // 0, the home page; the widget fragments are its children.
                for (Fragment fragment : activity.getSupportFragmentManager().findFragmentByTag("f0").getChildFragmentManager().getFragments()) {
                    if (fragment instanceof NewWidgetFragment && sizes[i].equals(fragment.requireArguments().getString("param1"))) {
                        // The widget fragment's root view is the template RecyclerView itself.
                        templates = (RecyclerView) fragment.requireView();
                    }
                }
                String opened = tap(templates.findViewHolderForAdapterPosition(1).itemView); // 纪念日
                if (vip) {
                    assertEquals(CommemorationActivity.class.getName(), opened);
                } else {
                    // A guest's tap must not open the editor and must show the members-only toast
                    // instead.
                    assertNotEquals(CommemorationActivity.class.getName(), opened);
                    assertTrue(ShadowToast.showedToast("开通会员即可使用该功能"));
                }
            }
        }
    }

    @Test
    public void theWidgetSizesKeepOnePagePerSizeWhenTheirViewIsBuiltAgain() {
        // A plain FragmentActivity hosts HomePageFragment so its view can be torn down and
        // rebuilt: detach destroys the view, attach creates it again while the fragment itself is
        // kept.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomePageFragment home = new HomePageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        idle();
        ViewPager2 pager = home.requireView().findViewById(R.id.viewpager);
        // After the rebuild the size pager must still hold three pages, one per size.
        assertEquals(3, pager.getAdapter().getItemCount());
    }

    @Test
    public void eachMineEntryReachesItsScreen() throws Exception {
        // Both switches are saved before start so the mine page reads them when it is built;
        // feedback type 1 is the setting under which the feedback row must open
        // OneFeedbackActivity.
        MmkvUtils.save(SwitchKeyUtils.KEY_PAY_STATUS, true);
        MmkvUtils.save(SwitchKeyUtils.KEY_FEEDBACK_TYPE, 1);
        MainActivity activity = start();
        activity.findViewById(R.id.rb_main_mine).performClick();
        idle();
        assertTrue(onScreen(activity, R.id.iv_fragment_mine_open_vip));

        // As a guest, login and the VIP banner both lead to NewLoginActivity, and the account-book
        // entry must not open AccountBookActivity.
        assertEquals(NewLoginActivity.class.getName(), tap(activity.findViewById(R.id.tv_fragment_mine_login)));
        assertEquals(NewLoginActivity.class.getName(), tap(activity.findViewById(R.id.iv_fragment_mine_open_vip)));
        assertEquals(CustomerServiceActivity.class.getName(), tap(activity.findViewById(R.id.stv_mine_kefu)));
        assertEquals(AboutUsActivity.class.getName(), tap(activity.findViewById(R.id.stv_about_us)));
        assertEquals(OneFeedbackActivity.class.getName(), tap(activity.findViewById(R.id.stv_feed_back)));
        assertEquals(ClockContainerActivity.class.getName(), tap(activity.findViewById(R.id.tv_fragment_mine_clock)));
        assertNotEquals(AccountBookActivity.class.getName(), tap(activity.findViewById(R.id.tv_fragment_mine_zhangben)));

        signInVip();
        // The scan and photo entries below are expected to open their activities with these
        // permissions already granted.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(UserInfoActivity.class.getName(), tap(activity.findViewById(R.id.tv_fragment_mine_login)));
        assertEquals(OpenVipActivity.class.getName(), tap(activity.findViewById(R.id.iv_fragment_mine_open_vip)));
        assertEquals(AccountBookActivity.class.getName(), tap(activity.findViewById(R.id.tv_fragment_mine_zhangben)));
        assertEquals(ScanActivity.class.getName(), tap(activity.findViewById(R.id.tv_fragment_mine_wenzi)));
        assertEquals(PhotoSelectActivity.class.getName(), tap(activity.findViewById(R.id.tv_fragment_mine_water)));
        // This entry is checked by hand because its extra matters: JishiqiActivity must get
        // current_position 0.
        shadowOf(app()).clearNextStartedActivities();
        activity.findViewById(R.id.tv_fragment_mine_touming).performClick();
        idle();
        Intent setting = shadowOf(app()).getNextStartedActivity();
        assertEquals(JishiqiActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals(0, setting.getIntExtra("current_position", -1));
    }

    @Test
    public void thePrivacyRowListsTheAppsPermissionsAndOpensTheSystemSettings() {
        // Only the camera is granted, so only the camera row may read as enabled in the list
        // below.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = start();
        activity.findViewById(R.id.rb_main_mine).performClick();
        idle();
        shadowOf(app()).clearNextStartedActivities();
        activity.findViewById(R.id.stv_clear_privacy).performClick();
        idle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(PrivacySettingActivity.class.getName(), intent.getComponent().getClassName());

        Activity privacy = Robolectric.buildActivity(PrivacySettingActivity.class, intent).setup().get();
        ViewGroup list = privacy.findViewById(com.zaltabex.libbasecoreui.R.id.ll_privacy_setting_list);
        StringBuilder rows = new StringBuilder();
        // Each row adds its name, a space, its state and a semicolon, in the order the rows sit in
        // the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.append(((TextView) list.getChildAt(i).findViewById(com.zaltabex.libbasecoreui.R.id.tv_privacy_setting_name)).getText())
                    .append(' ')
                    .append(((TextView) list.getChildAt(i).findViewById(com.zaltabex.libbasecoreui.R.id.tv_privacy_setting_state)).getText())
                    .append(';');
        }
        assertEquals("读取存储 未开启;写入存储 未开启;相机 已开启;电话信息 未开启;身体活动 未开启;", rows.toString());

        // Tapping a row opens the system's app-details settings for this package, checked through
        // the action and the package: URI.
        list.getChildAt(0).performClick();
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app().getPackageName(), settings.getDataString());
    }

    @Test
    public void clearingTheCacheAsksThenEmptiesIt() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.rb_main_mine).performClick();
        idle();
        // A file in the cache dir gives the clear something to delete; it must survive the first
        // tap and only go once the dialog is confirmed.
        File cached = new File(app().getCacheDir(), "picture.tmp");
        assertTrue(cached.createNewFile());

        activity.findViewById(R.id.stv_clear_cache).performClick();
        idle();
        assertTrue(cached.exists());
        shadowOf(android.app.Dialog.class.cast(org.robolectric.shadows.ShadowDialog.getLatestDialog()))
                .clickOn(com.zaltabex.libbasecoreui.R.id.tv_common_tips_confirm);
        idle();
        assertFalse(cached.exists());
        // Advancing the clock 1600 ms lets delayed work run before the toast is read, which a
        // plain idle does not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        View toast = ShadowToast.getLatestToast().getView(); // ToastUtils' own view holds the text
        assertEquals("清理成功", ((android.widget.TextView) toast.findViewById(android.R.id.message)).getText().toString());
    }
}
