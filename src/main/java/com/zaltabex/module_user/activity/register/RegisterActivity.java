/*
 * Registration form hosted in a fragment. Four text fields (phone, password, and a repeat of each)
 * each set their own completion flag when their text changes. Every change then re-evaluates
 * whether the register button is enabled and which background it shows. A register click first
 * checks a stored privacy-agreement flag, then hands the four trimmed values to the view model.
 * That view model's registerSuccess live data is observed here only to write a log line, and the
 * close icon finishes the host activity.
 */
package com.zaltabex.module_user.activity.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseFragment;
import com.zaltabex.module_user.databinding.ActivityRegisterBinding;
import com.zaltabex.module_user.model.UserViewModel;

public class RegisterActivity extends UserViewModelBaseFragment implements View.OnClickListener {
    /**
     * MMKV key read by checkAgree; when nothing is stored under it, the default false blocks
     * registration.
     */
    public static final String KEY_APPLY_PRIVACY = "login_apply_privacy";
    ActivityRegisterBinding binding;
    /**
     * One flag per field, each true only while its field holds non-whitespace text; the button is
     * enabled only after all four watchers have set their flag to true.
     */
    private boolean phoneIsInputComplete = false;
    private boolean passwordIsInputComplete = false;
    private boolean phoneIsConfirmInputComplete = false;
    private boolean passwordIsConfirmInputComplete = false;

    /**
     * Created with the fragment and returned by setBaseViewModel, so the base class and this class
     * work with the same instance.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here, because the fragment framework attaches the view returned
        // from onCreateView.
        binding = ActivityRegisterBinding.inflate(inflater, container, false);
        // Watchers are installed before the view is returned, so every edit from the start updates
        // the flags.
        setTextChangeListener();
        binding.btnRegister.setOnClickListener(this);
        binding.ivCloseRegister.setOnClickListener(this);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not add a second one.
        userViewModel.registerSuccess.observe(getViewLifecycleOwner(), new Observer<UserInfoEntity>() {
            @Override
            public void onChanged(UserInfoEntity userInfoEntity) {
                LogUtils.d("注册成功了--------------》");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnRegister) {
            // Agreement is checked only on click, so the button can be enabled without it; the
            // toast explains why nothing is sent.
            if (!checkAgree()) {
                showToast("请先阅读并同意相关协议");
                return;
            }
            register();
        } else if (id == R.id.ivCloseRegister) {
            requireActivity().finish();
        }
    }

    /**
     * Single place that maps the four flags to button state; background and enabled state change
     * together so the look matches whether clicks are accepted.
     */
    private void changeButtonStatus() {
        if (passwordIsInputComplete && phoneIsInputComplete && phoneIsConfirmInputComplete && passwordIsConfirmInputComplete) {
            binding.btnRegister.setBackgroundResource(R.drawable.shape_btn_can_use_bg);
            binding.btnRegister.setEnabled(true);
        } else {
            binding.btnRegister.setBackgroundResource(R.drawable.shape_btn_not_use_bg);
            binding.btnRegister.setEnabled(false);
        }
    }

    private void register() {
        if (userViewModel != null) {
            // Values are trimmed, matching the watchers that treat whitespace-only input as empty;
            // the order is phone, password, repeated phone, repeated password, and no comparison
            // of the pairs happens in this class.
            userViewModel.register(RegisterActivity.this, binding.etInputPhone.getText().toString().trim(),
                    binding.etInputPassword.getText().toString().trim(),
                    binding.etConfirmInputPhone.getText().toString().trim(),
                    binding.etConfirmInputPassword.getText().toString().trim());

        }
    }

    private void setTextChangeListener() {
        //输入手机号监听器
        binding.etInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming first means input such as three spaces counts as empty and clears the
                // flag.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsInputComplete = false;
                } else {
                    phoneIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        //输入密码监听器
        binding.etInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsInputComplete = false;
                } else {
                    passwordIsInputComplete = true;
                }
                changeButtonStatus();
            }
        });

        //再次输入手机号监听器
        binding.etConfirmInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    phoneIsConfirmInputComplete = false;
                } else {
                    phoneIsConfirmInputComplete = true;
                }
                changeButtonStatus();
            }
        });
        //再次输入密码监听器
        binding.etConfirmInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    passwordIsConfirmInputComplete = false;
                } else {
                    passwordIsConfirmInputComplete = true;
                }
                changeButtonStatus();
            }
        });
    }

    //检查一下是否同意了隐私协议
    public boolean checkAgree() {
        // Reads the stored boolean, falling back to false when the key was never written.
        return MmkvUtils.get(KEY_APPLY_PRIVACY, false);
    }
}
