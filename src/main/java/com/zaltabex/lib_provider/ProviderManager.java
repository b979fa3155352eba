package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds the services the modules offer each other through their ARouter provider routes.
 */
public class ProviderManager {
    public static final String USER_MODULE_PROVIDER = "/usermodule/route/USER_MODULE_PROVIDER";

    private static final ProviderManager INSTANCE = new ProviderManager();

    public static ProviderManager getInstance() {
        return INSTANCE;
    }

    /** The user module's provider, or null when no user module is registered. */
    public IUserModuleProvider getUserModuleProvider() {
        Object provider = ARouter.getInstance().build(USER_MODULE_PROVIDER).navigation();
        return provider instanceof IUserModuleProvider ? (IUserModuleProvider) provider : null;
    }
}
