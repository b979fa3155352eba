/*
 * Registers the otherwidget module's activities with ARouter. When the group is first needed,
 * loadInto adds ten paths to the shared route table, each pointing at one activity class through
 * the put helper. Navigation by path string then reaches the matching screen.
 */
package com.zenvatro.moduleotherwidget;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenvatro.moduleotherwidget.ui.WidgetSelectActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.bushu.BushuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.commemoration.CommemorationActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.daoshu.DaoshuActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage.MobilestorageActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.oneword.OneWordActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.shizhong.ShizhongActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.sucai.SucaiActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.tianqi.TianqiActivity;
import com.zenvatro.moduleotherwidget.xiaozujian.page.zhaopian.ZhaopianActivity;

import java.util.Map;

/**
 * The route group "otherwidget": the widget editors, at the paths their callers build.
 */
public class OtherWidgetRoutes implements IRouteGroup {
    /**
     * Every path below starts with /otherwidget/, the segment ARouter takes as the group by
     * default, so this group name matches how the paths are looked up.
     */
    private static final String GROUP = "otherwidget";

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_WIDGET_BUSHU", BushuActivity.class);
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_COMMEMORA_DAY", CommemorationActivity.class);
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_WIDGET_DAOSHU", DaoshuActivity.class);
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_MOBILE_STORAGE", MobilestorageActivity.class);
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_ONEWORD", OneWordActivity.class);
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_WIDGET_CLOCK", ShizhongActivity.class);
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_WIDGET_SUCAI", SucaiActivity.class);
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_WIDGET_SELECT", WidgetSelectActivity.class);
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_TIANQI", TianqiActivity.class);
        put(atlas, "/otherwidget/route/ACTIVITY_OTHER_WIDGET_PHOTO", ZhaopianActivity.class);
    }

    private static void put(Map<String, RouteMeta> atlas, String path, Class<?> destination) {
        // The path serves as both the map key and the RouteMeta path, with no parameter types,
        // priority -1 and Integer.MIN_VALUE as the extra value. A repeated path replaces the
        // earlier entry, as Map.put does.
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, destination, path, GROUP, null, -1, Integer.MIN_VALUE));
    }
}
