package com.zaltabex.module_user.provider;

import android.content.Context;

import com.zaltabex.lib_provider.IUserModuleProvider;
import com.zaltabex.module_user.model.UserViewModel;

/**
 * The user module's provider that ProviderManager hands the other modules.
 */
public class UserModuleProvider implements IUserModuleProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void updateUserInfoByToken() {
        new UserViewModel().updateUserInfoByToken();
    }
}
