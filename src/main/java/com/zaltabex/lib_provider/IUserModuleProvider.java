package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the user module offers the other modules; it registers its implementation under
 * {@link ProviderManager#USER_MODULE_PROVIDER}.
 */
public interface IUserModuleProvider extends IProvider {
    /** Reloads the signed-in user's record from the account service with the stored token. */
    void updateUserInfoByToken();
}
