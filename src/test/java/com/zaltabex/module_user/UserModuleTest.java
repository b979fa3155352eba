/*
 * Robolectric tests for the user module: register, login, the user centre, the host provider's
 * token refresh and the VIP purchase page. Screens are built through start, which keeps each
 * ActivityController so the After method destroys them and resets PayServer's paid flag. Taps go
 * through tap, which advances the clock first so QuickClickUtils does not drop a tap as too fast
 * after the previous one. Accounts are made with UserServer.register and sign-in is checked
 * through UserInfoUtils.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_provider.ProviderManager;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.module_user.activity.NewLoginActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.module_user.server.PayServer;
import com.zaltabex.module_user.server.UserServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserModuleTest {
    private static final String PHONE = "13800001111";
    /**
     * Controllers of every screen the current test built, destroyed after it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void syncClickClock() {
        QuickClickUtils.isFastClick(); // its last click time is static: set it to this test's clock
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            controller.destroy();
        }
        // setPaid is static, so the flag is reset here to keep a paid answer from reaching later
        // tests.
        PayServer.setPaid(false);
    }

    private <T extends Activity> T start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        started.add(controller);
        // Idling after setup lets the pager create its pages, which page looks up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The page of NewLoginActivity: 0 login, 1 register. */
    private static View page(FragmentActivity activity, int index) {
        // Pages are found by the tag f plus their index, so the page must already have been
        // created and attached.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    private static void tap(View view) {
        // Advancing 600 ms before the click keeps consecutive taps from being dropped as fast
        // clicks; idling afterwards runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static void signIn() {
        // register returns a response whose data is the new user's entity; saving it signs in
        // without going through the UI.
        UserInfoUtils.getInstance().saveUserInfoEntity(UserServer.register(PHONE, "123456").data);
    }

    @Test
    public void registerNeedsTheAgreementAndMatchingEntriesThenSignsTheUserIn() {
        NewLoginActivity activity = start(NewLoginActivity.class);
        View register = page(activity, 1);
        type(register, R.id.etInputPhone, PHONE);
        type(register, R.id.etConfirmInputPhone, PHONE);
        type(register, R.id.etInputPassword, "123456");
        // The confirm password differs on purpose: first the missing agreement and then this
        // mismatch are the expected errors.
        type(register, R.id.etConfirmInputPassword, "654321");

        tap(register.findViewById(R.id.btnRegister));
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());

        // The agreement checkbox lives on the activity, not on the page, and shows its state
        // through isSelected.
        tap(activity.findViewById(R.id.checkView));
        assertTrue(activity.findViewById(R.id.checkView).isSelected());
        tap(register.findViewById(R.id.btnRegister));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        type(register, R.id.etConfirmInputPassword, "123456");
        tap(register.findViewById(R.id.btnRegister));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertEquals(PHONE, UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getMobile());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerCloseButtonClosesTheScreen() {
        NewLoginActivity activity = start(NewLoginActivity.class);
        tap(page(activity, 1).findViewById(R.id.ivCloseRegister));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginAsksForTheAgreementRefusesOneKeyAndWrongPasswordAndSignsInARegisteredUser() {
        // The account exists before the screen opens, so only the typed password decides the login
        // result.
        UserServer.register(PHONE, "123456");
        NewLoginActivity activity = start(NewLoginActivity.class);
        View login = page(activity, 0);
        type(login, R.id.etInputPhone, PHONE);
        // Login stays disabled until both phone and password are filled in.
        assertFalse(login.findViewById(R.id.btnLogin).isEnabled());
        type(login, R.id.etInputPassword, "1234567");
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());

        // Without the agreement, login opens a tip dialog; its right button ticks the checkbox but
        // does not sign in.
        tap(login.findViewById(R.id.btnLogin));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tap(tip.findViewById(R.id.tv_privacy_tip_right));
        assertTrue(activity.findViewById(R.id.checkView).isSelected());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        tap(login.findViewById(R.id.btnOneKeyLogin));
        assertEquals("当前环境不支持一键登录，请使用手机号登录", ShadowToast.getTextOfLatestToast());

        // 1234567 does not match the account registered with 123456, so this login must fail.
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfoUtils.getInstance().isLogin());

        type(login, R.id.etInputPassword, "123456");
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userCentreShowsTheUserAndLogsOut() {
        signIn();
        UserInfoActivity activity = start(UserInfoActivity.class);
        assertEquals("用户1111", ((TextView) activity.findViewById(R.id.tv_nicename)).getText().toString());
        assertEquals(String.valueOf(UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getUser_id()),
                ((TextView) activity.findViewById(R.id.tv_uid)).getText().toString());
        assertEquals("普通用户", ((TextView) activity.findViewById(R.id.tv_viplevel)).getText().toString());

        // Logging out asks for confirmation; only the confirm button clears the sign-in and closes
        // the page.
        tap(activity.findViewById(R.id.tv_logout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_tips_confirm));
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hostProviderSignsOutAUserTheServiceNoLongerKnows() {
        signIn();
        // updateUserInfoByToken checks the saved token with the service: a valid token keeps the
        // user signed in, and after UserServer.logout the local sign-in is dropped.
        ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        assertTrue(UserInfoUtils.getInstance().isLogin());

        UserServer.logout(UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        ProviderManager.getInstance().getUserModuleProvider().updateUserInfoByToken();
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }

    private OpenVipActivity openVipWithAlipay() {
        // The shadow package manager now answers a query for the payment app's VIEW Intent with
        // this entry, so the page finds that app installed.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "Alipay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        signIn();
        return start(OpenVipActivity.class);
    }

    @Test
    public void vipPageListsThePlansAndAPaymentAnswersUnpaid() {
        OpenVipActivity activity = openVipWithAlipay();
        RecyclerView plans = activity.findViewById(R.id.vipRecyclerView);
        // Four plans are listed, and the price shown before any choice is 18.
        assertEquals(4, plans.getAdapter().getItemCount());
        assertEquals("18", ((TextView) activity.findViewById(R.id.tvPayMoney)).getText().toString());

        // Scrolling first makes the last plan's view holder exist;
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        plans.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        tap(plans.findViewHolderForAdapterPosition(3).itemView);
        assertEquals("12", ((TextView) activity.findViewById(R.id.tvPayMoney)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tvSubscribe)).getText().toString().startsWith("到期自动续费：12元"));

        // With PayServer unpaid, the answer counts as failed: a toast, no VIP and the page stays
        // open.
        tap(activity.findViewById(R.id.tv_open_pay));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfoUtils.getInstance().isVip());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void onlyAPaidAnswerMakesTheUserVip() {
        OpenVipActivity activity = openVipWithAlipay();
        // Set before the tap so the answer is paid; the one-second wait lets work posted for up to
        // a second later run before the checks.
        PayServer.setPaid(true);
        tap(activity.findViewById(R.id.tv_open_pay));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(UserInfoUtils.getInstance().isVip());
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
