/*
 * User centre page. It shows the stored user's record at once, asks the view model to reload it,
 * and redraws whenever an UPDATE_USER_INFO event arrives on the EventBus. Logout goes through a
 * confirm dialog to the view model, account deletion is handed to the host UserInfoActivity, and
 * the user id can be copied to the clipboard. The EventBus registration lasts from onCreateView to
 * onDestroyView.
 */
package com.zaltabex.module_user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ClipboardUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseFragment;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.databinding.FragmentUserinfo4Binding;
import com.zaltabex.module_user.model.UserViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 用户中心：the signed-in user's name, id, invite code, VIP level and days left; log out and delete
 * the account.
 */
public class UserinfoFragment4 extends UserViewModelBaseFragment implements View.OnClickListener {
    FragmentUserinfo4Binding binding;
    /**
     * Constructed directly, so each fragment object gets its own instance; setBaseViewModel hands
     * this same instance to the base class.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentUserinfo4Binding.inflate(inflater, container, false);
        // Paired with the unregister in onDestroyView, so events reach the fragment only while its
        // binding exists.
        EventBus.getDefault().register(this);
        binding.tvLogout.setOnClickListener(this);
        binding.tvZhuxiao.setOnClickListener(this);
        binding.tvFuben.setOnClickListener(this);
        // Shows the saved record first. updateUserInfoByToken then reloads it and, on success,
        // posts UPDATE_USER_INFO, which calls setUserInfo again.
        setUserInfo();
        userViewModel.updateUserInfoByToken();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_logout) {
            CommonTipsDialog commonTipsDialog = new CommonTipsDialog(requireActivity(), "确定要退出登录吗？");
            commonTipsDialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logout clears the stored user and posts LOGIN_OUT whether or not the service
                    // call runs.
                    userViewModel.logout();
                }
            });
            commonTipsDialog.show();
        } else if (view.getId() == R.id.tv_zhuxiao) {
            ((UserInfoActivity) requireActivity()).showDeleteUserTipsDialog();
        } else if (view.getId() == R.id.tv_fuben) {
            ClipboardUtils.copyText(binding.tvUid.getText());
            showToast("复制成功");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.UPDATE_USER_INFO) {
            setUserInfo();
        }
    }

    private void setUserInfo() {
        // When signed out, the fields keep whatever they already held; the record is read only
        // when a user is stored.
        if (!UserInfoUtils.getInstance().isLogin()) {
            return;
        }
        UserInfoEntity.UserInfo userInfo = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo();
        binding.tvNicename.setText(userInfo.getNickname());
        binding.tvUid.setText(String.valueOf(userInfo.getUser_id()));
        binding.tvVipcode.setText(userInfo.getShare_id());
        // Lifetime VIP is checked before plain VIP, so a lifetime member is shown no day count.
        if (UserInfoUtils.getInstance().isForeverVip()) {
            binding.tvViplevel.setText("永久会员");
            binding.tvVipdays.setText("永久");
        } else if (UserInfoUtils.getInstance().isVip()) {
            binding.tvViplevel.setText("VIP会员");
            binding.tvVipdays.setText(vipDays(userInfo.getVip_expire_time()) + "天");
        } else {
            binding.tvViplevel.setText("普通用户");
            binding.tvVipdays.setText("0天");
        }
    }

    /** Whole days from now to the expiry time, counting a begun day. */
    private long vipDays(String expireTime) {
        if (TextUtils.isEmpty(expireTime)) {
            return 0;
        }
        try {
            // The expiry string must be in yyyy-MM-dd HH:mm:ss form; anything that fails to parse
            // counts as 0 days.
            Date expire = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(expireTime);
            long left = expire.getTime() - System.currentTimeMillis();
            // Rounds up: 1 hour left gives (3600000 + 86399999) / 86400000 = 1 day, exactly 2 days
            // left gives 2, and a past time gives 0.
            return left <= 0 ? 0 : (left + 86400000L - 1) / 86400000L;
        } catch (ParseException e) {
            return 0;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
