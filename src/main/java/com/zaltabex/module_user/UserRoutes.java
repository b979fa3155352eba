/*
 * Registers the user module's screens and its provider under group usermodule, so other modules
 * can reach them by path, as RouteUtils does for the VIP screen. Each path's first segment matches
 * the group string in its entry.
 */
package com.zaltabex.module_user;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaltabex.module_user.activity.NewLoginActivity;
import com.zaltabex.module_user.activity.login.LoginActivity;
import com.zaltabex.module_user.activity.register.RegisterActivity;
import com.zaltabex.module_user.activity.userinfo.UserInfoActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.module_user.provider.UserModuleProvider;

import java.util.Map;

/**
 * The routes of group "usermodule".
 */
public class UserRoutes implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, RouteType.ACTIVITY, NewLoginActivity.class, "/usermodule/route/USER_LOGIN");
        put(atlas, RouteType.FRAGMENT, LoginActivity.class, "/usermodule/route/USER_NEW_LOGON");
        put(atlas, RouteType.FRAGMENT, RegisterActivity.class, "/usermodule/route/USER_REGISTER");
        put(atlas, RouteType.ACTIVITY, UserInfoActivity.class, "/usermodule/route/USER_INFO_ACTIVITY");
        put(atlas, RouteType.ACTIVITY, OpenVipActivity.class, "/usermodule/route/USER_OPEN_VIP_ACTIVITY");
        // A PROVIDER route: when this path is navigated to, ARouter creates and caches an instance
        // of the class instead of starting a screen.
        put(atlas, RouteType.PROVIDER, UserModuleProvider.class, "/usermodule/route/USER_MODULE_PROVIDER");
    }

    private static void put(Map<String, RouteMeta> atlas, RouteType type, Class<?> destination, String path) {
        // The path doubles as the map key; params are null, priority -1 and extra
        // Integer.MIN_VALUE.
        atlas.put(path, RouteMeta.build(type, destination, path, "usermodule", null, -1, Integer.MIN_VALUE));
    }
}
