/*
 * Hosts the user-info screen by adding a single fragment to the container and listening on the
 * default EventBus. Logout and account-deletion events close the screen, and profile-update events
 * call setUserInfo. It also runs a two-step account cancellation flow through one shared dialog
 * field. Phone-number accounts are sent to a routed deletion page. Other accounts with linked
 * third-party logins get a second dialog that asks the view model to verify identity. Activity
 * results are forwarded to UMShareAPI.
 */
package com.zaltabex.module_user.activity.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.ThirdLoginInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.databinding.ActivityUserInfoBinding;
import com.zaltabex.module_user.fragment.UserinfoFragment4;
import com.zaltabex.module_user.model.UserViewModel;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    ActivityUserInfoBinding binding;
    private final UserViewModel userViewModel = new UserViewModel();
    /**
     * The dialog currently shown, or null; each show method clears the previous one through
     * hideCommTipDialog before replacing it.
     */
    private CommonTipsDialog commonTipsDialog;
    public int position = 3;
    private Fragment fragment = new UserinfoFragment4();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy, tying the subscription to the activity's
        // lifetime.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        getSupportFragmentManager().beginTransaction().add(R.id.framLayout_container, fragment).commit();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Delivered on the main thread, so finish and view work can be called directly from the
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity message) {
        if (message.getCode() == EventBusConstants.LOGIN_OUT) {
            finish();
        }

        if (message.getCode() == EventBusConstants.DELETE_USER) {
            finish();
        }
        if (message.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            setUserInfo();
        }
    }


    private void setUserInfo() {
    }

    /**
     * First step of cancellation: shows the warning text, and confirming chooses the next step by
     * login type.
     */
    public void showDeleteUserTipsDialog() {
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(this, "1、账号注销不是退出登录，注销后不可恢复。\n2、当您选择注销账号时，您的所有私有数据包括会员权限将清除，不可恢复。\n3、因您注销账号造成的会员权益及其他损失，由用户个人承担。");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
                // Phone-number accounts go straight to the deletion page; other accounts need at
                // least one third-party login entry to continue, and with none the user is told to
                // contact support.
                if (UserInfoUtils.getInstance().isPhoneNum()) {
                    ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT").navigation();
                } else {
                    List<ThirdLoginInfoEntity> login_list = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getLogin_list();
                    if (login_list != null && login_list.size() > 0) {
                        showWxLogOutDialog();
                    } else {
                        showToast("账号异常，请联系客服进行注销！");
                    }
                }
            }
        });
        commonTipsDialog.show();
    }

    private void showWxLogOutDialog() {
        hideCommTipDialog();
        commonTipsDialog = new CommonTipsDialog(this, "因您正在注销微信登录账号信息，需要再次验证您的微信身份信息，验证成功后将清除微信登录账号数据", "取消", "微信验证");
        commonTipsDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
            }
        });
        commonTipsDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCommTipDialog();
                // The dialog is dismissed before verification starts, so it is not left over the
                // screen while the view model works with this activity.
                userViewModel.verificationWxToLogOut(UserInfoActivity.this);
            }
        });
        commonTipsDialog.show();
    }

    /**
     * Dismisses and clears the field, so calling it with no dialog shown does nothing and repeated
     * calls are harmless.
     */
    private void hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog.dismiss();
            commonTipsDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result passed on to complete third-party authorization
        // launched from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing keeps an open dialog from outliving the window, and unregistering stops
        // events from reaching a destroyed activity.
        hideCommTipDialog();
        EventBus.getDefault().unregister(this);
    }
}
