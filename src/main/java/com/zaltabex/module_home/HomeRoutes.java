/*
 * Registers the home module's four tab fragments with ARouter under group home, so other modules
 * can fetch them by path without importing these classes.
 */
package com.zaltabex.module_home;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The route group "home": the launcher's four tab pages.
 */
public class HomeRoutes implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, "/home/route/HOME_PAGE", HomePageFragment.class);
        put(atlas, "/home/route/HOME_TWO", TwoFragment.class);
        put(atlas, "/home/route/HOME_THREE", ThreeFragment.class);
        put(atlas, "/home/route/HOME_MINE", MineFragment.class);
    }

    private static void put(Map<String, RouteMeta> atlas, String path, Class<?> page) {
        // Each entry is a fragment route with no params, priority -1 and extra Integer.MIN_VALUE,
        // keyed by its own path.
        atlas.put(path, RouteMeta.build(RouteType.FRAGMENT, page, path, "home", null, -1, Integer.MIN_VALUE));
    }
}
