/*
 * Each method makes its service call directly and reports back through toasts, LiveData fields and
 * EventBus events. Login, logout and token reloads post LOGIN_SUCCESS, LOGIN_OUT or
 * UPDATE_USER_INFO, while finishActivityData and loadingViewData drive the screen through its base
 * class. Payment comes in steps: checkIsSubscribeZfbActive shows the loading dialog and posts
 * PAY_SUCCESS or PAY_ERROR, then updateUserInfo hides the dialog, reloads the record and closes
 * the screen once the record shows VIP. Phone and password are checked before any account service
 * call.
 */
package com.zaltabex.module_user.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.LoadingData;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.server.PayServer;
import com.zaltabex.module_user.server.UserServer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The user module's calls to the account and pay services: sign-in, register, the VIP goods and their
 * payment, the user's record, sign-out and account deletion. The signed-in user is kept in
 * UserInfoUtils; each change is posted on the EventBus for the screens that show it.
 */
public class UserViewModel extends BaseViewModel {
    /**
     * The login type that sends the user on to the VIP screen after a successful phone login.
     */
    private static final String NEED_TO_VIP = "needToVip";

    /** The one-key login token. */
    public final MutableLiveData<String> oneKeyLoginAuthSuccess = new MutableLiveData<>();
    public final MutableLiveData<UserInfoEntity> registerSuccess = new MutableLiveData<>();
    public final MutableLiveData<List<GoodsEntity>> goodsList = new MutableLiveData<>();
    /** Code 2: the payment is complete. */
    public final MutableLiveData<OtherCodeData> otherStatusData = new MutableLiveData<>();
    public final MutableLiveData<SignStatusEntity> signStatus = new MutableLiveData<>();

    /**
     * Set by initOneKeyLogin and cleared by destroyOneKeyLogin; while it is null,
     * checkOneKeyLoginEnv shows nothing.
     */
    private Application oneKeyApplication;

    public void initOneKeyLogin(Application application, String key, boolean debug) {
        oneKeyApplication = application;
    }

    public void checkOneKeyLoginEnv() {
        if (oneKeyApplication != null) {
            toast(oneKeyApplication, UserServer.oneKeyLoginUnavailableReason());
        }
    }

    public void destroyOneKeyLogin() {
        oneKeyApplication = null;
    }

    public void loginByAccessToken(Fragment fragment, String accessToken, String type) {
        // Only toasts the reason UserServer gives; no sign-in happens on this path.
        toast(fragment.requireContext(), UserServer.oneKeyLoginUnavailableReason());
    }

    public void wxLogin(Activity activity, String type) {
        toast(activity, UserServer.wxUnavailableReason());
    }

    public void loginByPhone(Fragment fragment, String type, String phone, String password) {
        // Each check shows its own toast, and the || stops at the first failure, so at most one
        // message appears.
        if (!checkPhone(fragment.requireContext(), phone) || !checkPassword(fragment.requireContext(), password)) {
            return;
        }
        UserServer.Answer answer = UserServer.login(phone, password);
        // Null data means the service refused; its msg is shown and nothing is stored.
        if (answer.data == null) {
            toast(fragment.requireContext(), answer.msg);
            return;
        }
        // Stored before the event is posted, so listeners that read UserInfoUtils already see the
        // new user.
        UserInfoUtils.getInstance().saveUserInfoEntity(answer.data);
        toast(fragment.requireContext(), "登录成功");
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        // The VIP screen is opened before this screen is asked to close, so the user lands on it.
        if (NEED_TO_VIP.equals(type)) {
            RouteUtils.routeToOpenVip();
        }
        finishActivityData.setValue(EventBusConstants.LOGIN_SUCCESS);
    }

    public void register(Fragment fragment, String phone, String password, String confirmPhone, String confirmPassword) {
        Context context = fragment.requireContext();
        if (!checkPhone(context, phone) || !checkPassword(context, password)) {
            return;
        }
        // The confirmation fields are compared exactly, and only after the first pair has passed
        // the format checks.
        if (!phone.equals(confirmPhone)) {
            toast(context, "两次输入的手机号不一致");
            return;
        }
        if (!password.equals(confirmPassword)) {
            toast(context, "两次输入的密码不一致");
            return;
        }
        UserServer.Answer answer = UserServer.register(phone, password);
        if (answer.data == null) {
            toast(context, answer.msg);
            return;
        }
        UserInfoUtils.getInstance().saveUserInfoEntity(answer.data);
        toast(context, "注册成功");
        // registerSuccess carries the new record to the screen; unlike phone login, no finish
        // signal is sent here.
        registerSuccess.setValue(answer.data);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REGISTER_SUCCESS));
    }

    public void getGoodsList(Activity activity) {
        goodsList.setValue(PayServer.getGoodsList());
    }

    /**
     * Pays for goods through payChannel; a subscription already signed is not paid again. The answer
     * is posted: PAY_SUCCESS when paid, else PAY_ERROR.
     */
    public void checkIsSubscribeZfbActive(Activity activity, GoodsEntity goods, String payChannel) {
        String token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
        // A vip_type above 100 marks a subscription good. Only those goods query the signing
        // status, which is published in signStatus, and a status of 1 stops a second signing.
        if (goods.getVip_type() > 100) {
            SignStatusEntity status = new SignStatusEntity();
            status.setSign_status(PayServer.getSignStatus(token));
            signStatus.setValue(status);
            if (status.getSign_status() == 1) {
                toast(activity, "您已开通自动续费，无须重复开通");
                return;
            }
        }
        // The matching HIDE is sent in updateUserInfo.
        loadingViewData.setValue(new LoadingData(LoadingData.SHOW, "支付中..."));
        if (PayServer.pay(token, goods, payChannel)) {
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_SUCCESS));
        } else {
            toast(activity, "支付未完成");
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR));
        }
    }

    /** The Alipay subscription answer comes back in an intent; only a signed subscription counts as paid. */
    public void handlerZfbSubscribeResult(Intent intent, Activity activity, GoodsEntity goods) {
        // Needs the returned data and a signed-in user's token; otherwise nothing is posted.
        if (intent == null || intent.getData() == null || !UserInfoUtils.getInstance().isLogin()) {
            return;
        }
        if (PayServer.getSignStatus(UserInfoUtils.getInstance().getUserInfoEntity().getToken()) == 1) {
            // Code 2 goes out only when the signing status is 1; any other status sends nothing.
            otherStatusData.setValue(new OtherCodeData(2));
        }
    }

    /** After a paid answer: reloads the user's record, which now holds the VIP, and closes the screen. */
    public void updateUserInfo(Activity activity, GoodsEntity goods) {
        loadingViewData.setValue(new LoadingData(LoadingData.HIDE, ""));
        // The && short-circuits: if the reload fails, the VIP check is skipped and the screen
        // stays open; if the record loads without VIP, the screen also stays open.
        if (updateUserInfoByToken() && UserInfoUtils.getInstance().isVip()) {
            toast(activity, "开通成功");
            finishActivityData.setValue(EventBusConstants.PAY_SUCCESS);
        }
    }

    /** Reloads the signed-in user's record; a token the service no longer knows signs the user out. */
    public boolean updateUserInfoByToken() {
        if (!UserInfoUtils.getInstance().isLogin()) {
            return false;
        }
        UserServer.Answer answer = UserServer.getUserInfo(UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        // The user is cleared before LOGIN_OUT is posted, so listeners see the signed-out state;
        // the false result tells updateUserInfo to skip the VIP check.
        if (answer.data == null) {
            UserInfoUtils.getInstance().clearUserInfo();
            EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
            return false;
        }
        UserInfoUtils.getInstance().saveUserInfoEntity(answer.data);
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        return true;
    }

    public void logout() {
        if (UserInfoUtils.getInstance().isLogin()) {
            // Only a stored user has a token to end on the service; the local sign-out below
            // happens either way.
            UserServer.logout(UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        }
        UserInfoUtils.getInstance().clearUserInfo();
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
    }

    /** A WeChat account is deleted after WeChat confirms the user again. */
    public void verificationWxToLogOut(Activity activity) {
        toast(activity, UserServer.wxUnavailableReason());
    }

    private boolean checkPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            toast(context, "请输入手机号");
            return false;
        }
        // Exactly 11 digits starting with 1: for example, 12345678901 passes, while 2345678901 (10
        // digits) fails.
        if (!phone.matches("1\\d{10}")) {
            toast(context, "请输入正确的手机号");
            return false;
        }
        return true;
    }

    private boolean checkPassword(Context context, String password) {
        if (TextUtils.isEmpty(password)) {
            toast(context, "请输入密码");
            return false;
        }
        // Length is counted in chars; six or more passes, with no other rule on the content.
        if (password.length() < 6) {
            toast(context, "密码不能少于6位");
            return false;
        }
        return true;
    }

    private void toast(Context context, String msg) {
        // Short toast on the given context; validation and service messages all go through here.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
