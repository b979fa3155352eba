/*
 * A fragment that offers phone-and-password login, WeChat login and one-key login, each gated by
 * the stored privacy agreement. onCreateView inflates the layout, registers for EventBus events,
 * watches both inputs to enable the login button, and sets up one-key login, whose token comes
 * back through a LiveData observer. Every login call passes the injected type to UserViewModel. A
 * registration-success event finishes the host activity, first routing to the VIP screen when type
 * is "needToVip". The same view model also feeds the base class's loading and finish observers.
 */
package com.zaltabex.module_user.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_statistics.UmEventUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.utils.RouteUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseFragment;
import com.zaltabex.module_user.databinding.ActivityLoginBinding;
import com.zaltabex.module_user.dialog.PrivacyTipDialog;
import com.zaltabex.module_user.model.UserViewModel;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends UserViewModelBaseFragment implements  View.OnClickListener {

    ActivityLoginBinding binding;

    /**
     * True while the password is shown as plain text; flipped on each tap of the toggle.
     */
    private boolean pwdIsShow = false;
    /**
     * Filled from the "type" argument by LoginActivity$$ARouter$$Autowired. It is passed to every
     * login call and compared with NEED_TO_VIP after a registration succeeds.
     */
    @Autowired
    String type = "";

    /**
     * Filled from the "PARAMETER_FUN_TYPE" argument by the same injector.
     */
    @Autowired(name = "PARAMETER_FUN_TYPE")
    int funType = 0;


    private final static String NEED_TO_VIP = "needToVip";


    /**
     * Field initialisers run during construction, so setBaseViewModel, which the base onCreate
     * calls, already has this object to return.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Nullable
    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = ActivityLoginBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);

        setTextChangeListener();

        initClick();

        userViewModel.initOneKeyLogin(requireActivity().getApplication(), AppConfigInfo.ALI_LOGIN_KEY, false);
        // Tapping btnOneKeyLogin calls checkOneKeyLoginEnv. A non-empty token posted here is
        // exchanged through loginByAccessToken with the current type. Empty values are ignored.
        userViewModel.oneKeyLoginAuthSuccess.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    userViewModel.loginByAccessToken(LoginActivity.this, s, type);
                }
            }
        });

        //未配置第三方登录，需隐藏微信登录
        if (AppConfigInfo.WECHAT_APP_ID.startsWith("xxxx") ||
                AppConfigInfo.WECHAT_APP_SECRET.startsWith("xxxx")) {
            binding.tvWxLogin.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }


    private void initClick() {
        binding.btnLogin.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.tvWxLogin.setOnClickListener(this);
        binding.ivChangePwdStatus.setOnClickListener(this);
        binding.btnOneKeyLogin.setOnClickListener(this);
    }

    /**
     * Each flag is true when its field holds non-blank text. The login button is enabled only when
     * both flags are true.
     */
    private boolean phoneIsInputComplete = false;
    private boolean passwordIsInputComplete = false;


    private void setTextChangeListener() {
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Because the text is trimmed, input made only of spaces counts as empty.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    passwordIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
    }
    /**
     * Runs after every edit to either field. It changes the background and the enabled state
     * together, so the button's look matches whether a tap will reach onClick.
     */
    private void changeButtonStatus() {
        if (passwordIsInputComplete && phoneIsInputComplete) {
            binding.btnLogin.setBackgroundResource(R.drawable.shape_btn_can_use_bg);
            binding.btnLogin.setEnabled(true);
        } else {
            binding.btnLogin.setBackgroundResource(R.drawable.shape_btn_not_use_bg);
            binding.btnLogin.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        // A tap that comes too soon after the previous one is dropped before any other check.
        if(QuickClickUtils.isFastClick()){
            return;
        }
        // Password login, forgot password, WeChat login and one-key login all require the stored
        // agreement; close and the password toggle do not. Without the agreement, the tip dialog
        // opens instead.
        if(view.getId() == R.id.btnLogin
                || view.getId() == R.id.tvForgetPassword
                || view.getId() == R.id.tvWxLogin
                || view.getId() == R.id.btnOneKeyLogin){
            if(!checkAgree()){
                showPrivacyTipDialog();
                return;
            }
        }

        if (view.getId() == R.id.btnLogin) {
            // Counts the attempt in analytics before the request is sent.
            UmEventUtils.onEvent("login_count");
            login();

        } else if (view.getId() == R.id.ivClose) {
            requireActivity().finish();

        } else if (view.getId() == R.id.tvForgetPassword) {
            ARouter.getInstance().build("/usermodule/route/USER_FORGET_PASSWORD").navigation();

        } else if (view.getId() == R.id.tvWxLogin) {
            wxLogin();

        } else if (view.getId() == R.id.ivChangePwdStatus) {
            // Plain-text mode uses HideReturnsTransformationMethod. The icon changes to match, and
            // the flag flips afterwards.
            if (pwdIsShow) {
                binding.etInputPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_to_view);
            } else {
                binding.etInputPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivChangePwdStatus.setImageResource(R.mipmap.aa_icon_close_look_at);
            }
            pwdIsShow = !pwdIsShow;
            binding.etInputPassword.postInvalidate();

        } else if(view.getId() == R.id.btnOneKeyLogin){

            userViewModel.checkOneKeyLoginEnv();
        }
    }

    /**
     * The right button posts KEY_PRIVACY_DIALOG. Here only NewLoginActivity.onEvent acts on that
     * code, storing the agreement; this fragment's own subscriber ignores it. The left button has
     * no action.
     */
    private void showPrivacyTipDialog(){
        PrivacyTipDialog privacyTipDialog = new PrivacyTipDialog(getActivity());
        privacyTipDialog.setOnButtonClickListener(new PrivacyTipDialog.OnButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                EventBus.getDefault().post(new EventEntity(EventBusConstants.KEY_PRIVACY_DIALOG));
            }

            @Override
            public void onLeftButtonClick() {

            }
        });
        privacyTipDialog.show();
    }

    private void wxLogin() {
        if (userViewModel != null) {
            userViewModel.wxLogin(requireActivity(), type);
        }
    }

    private void login() {
        if (userViewModel != null) {
            // Both inputs are trimmed before sending, matching the trimmed checks that enabled the
            // button.
            userViewModel.loginByPhone(this, type, binding.etInputPhone.getText().toString().trim(),
                    binding.etInputPassword.getText().toString().trim());
        }

    }

    /**
     * Delivered on the main thread, and only REGISTER_SUCCESS is handled. When type is "needToVip"
     * the VIP screen opens first. The host activity then finishes in every success case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.REGISTER_SUCCESS) {
            if(!TextUtils.isEmpty(type) && NEED_TO_VIP.equals(type)){
                RouteUtils.routeToOpenVip();
            }

            requireActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so that authorisations started through it receive
        // their outcome.
        UMShareAPI.get(requireActivity()).onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userViewModel != null) {
            // Releases the one-key login setup made in onCreateView, before the bus registration
            // is dropped.
            userViewModel.destroyOneKeyLogin();
        }

        EventBus.getDefault().unregister(this);

    }



    /**
     * Same key string as NewLoginActivity.KEY_APPLY_PRIVACY, so an agreement given on either
     * screen is seen by both.
     */
    public final static String KEY_APPLY_PRIVACY = "login_apply_privacy";


    public void saveAgreeStatus(boolean status) {
        MmkvUtils.save(KEY_APPLY_PRIVACY, status);
    }

    /**
     * Returns false when nothing is stored, so the first launch counts as not agreed.
     */
    public boolean checkAgree() {
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }

}
