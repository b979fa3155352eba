/*
 * Registers the clockwidget module's pages with ARouter. When the group is loaded, loadInto fills
 * the shared route table with one RouteMeta for each ClockWidgetModuleRoute path: three activities
 * and one fragment. A later build(path).navigation() call can then find its target class.
 */
package com.zenvatro.libclockwidget;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvatro.libclockwidget.activity.ClockContainerActivity;
import com.zenvatro.libclockwidget.activity.JishiqiActivity;
import com.zenvatro.libclockwidget.fragment.ClockShowFragment;

import java.util.Map;

/**
 * The "clockwidget" route group: the paths of ClockWidgetModuleRoute.
 */
public class ClockWidgetRoutes implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each entry uses its path as both the map key and the RouteMeta path, and tags it with
        // the group name. It also passes no parameter types, priority -1 and Integer.MIN_VALUE as
        // the extra value.
        atlas.put(ClockWidgetModuleRoute.ACTIVITY_JISHIQI, RouteMeta.build(RouteType.ACTIVITY, JishiqiActivity.class,
                ClockWidgetModuleRoute.ACTIVITY_JISHIQI, "clockwidget", null, -1, Integer.MIN_VALUE));
        atlas.put(ClockWidgetModuleRoute.ACTIVITY_CLOCK_SETTING, RouteMeta.build(RouteType.ACTIVITY, JishiqiActivity.class,
                ClockWidgetModuleRoute.ACTIVITY_CLOCK_SETTING, "clockwidget", null, -1, Integer.MIN_VALUE));
        atlas.put(ClockWidgetModuleRoute.ACTIVITY_CLOCK_CONTAINER, RouteMeta.build(RouteType.ACTIVITY, ClockContainerActivity.class,
                ClockWidgetModuleRoute.ACTIVITY_CLOCK_CONTAINER, "clockwidget", null, -1, Integer.MIN_VALUE));
        atlas.put(ClockWidgetModuleRoute.FRAGMENT_CLOCK_SHOW, RouteMeta.build(RouteType.FRAGMENT, ClockShowFragment.class,
                ClockWidgetModuleRoute.FRAGMENT_CLOCK_SHOW, "clockwidget", null, -1, Integer.MIN_VALUE));
    }
}
