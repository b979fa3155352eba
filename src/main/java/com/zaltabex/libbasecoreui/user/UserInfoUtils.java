package com.zaltabex.libbasecoreui.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaltabex.lib_data.constants.KVConstants;
import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/**
 * The signed-in user's record, kept on the device as JSON. The user module saves it when the account
 * service answers a sign-in and clears it on sign-out.
 */
public class UserInfoUtils {
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();
    private final Gson gson = new Gson();

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    /** The stored record, or null when nobody is signed in. */
    public UserInfoEntity getUserInfoEntity() {
        String json = MmkvUtils.get(KVConstants.KEY_USER_INFO, "");
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfoEntity.class);
    }

    public void saveUserInfoEntity(UserInfoEntity userInfoEntity) {
        MmkvUtils.save(KVConstants.KEY_USER_INFO, gson.toJson(userInfoEntity));
    }

    public void clearUserInfo() {
        MmkvUtils.save(KVConstants.KEY_USER_INFO, "");
    }

    public boolean isLogin() {
        UserInfoEntity entity = getUserInfoEntity();
        return entity != null && !TextUtils.isEmpty(entity.getToken()) && entity.getUserInfo() != null;
    }

    public boolean isVip() {
        return isLogin() && (getUserInfoEntity().getUserInfo().getIs_vip() == 1 || isForeverVip());
    }

    public boolean isForeverVip() {
        return isLogin() && getUserInfoEntity().getUserInfo().getIs_forever_vip() == 1;
    }

    /** The account was registered with a phone number (not through a third-party sign-in). */
    public boolean isPhoneNum() {
        return isLogin() && !TextUtils.isEmpty(getUserInfoEntity().getUserInfo().getMobile());
    }
}
