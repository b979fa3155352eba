package com.zaltabex.module_host;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mmkv.MMKV;
import com.zenvatro.moduleotherwidget.OtherWidgetRoutes;
import com.zaltabex.module_user.UserRoutes;
import com.zenvatro.moduleotherwidget.utils.OtherWidgetModuleInitUtils;

/**
 * Sets up, before any screen, what the modules use without setting it up themselves: the key-value store,
 * the widget module's storage and the routes.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // utilcodex sets itself up from a manifest provider of its AAR, which this build does not merge.
        Utils.init(this);
        OtherWidgetModuleInitUtils.init(this);
        FileDownloader.setup(this);
        // The route tables are handed to ARouter before init, which looks up its own interceptor service in them.
        addRoutes("arouter", new ARouter$$Group$$arouter());
        addRoutes("otherwidget", new OtherWidgetRoutes());
        addRoutes("usermodule", new UserRoutes());
        ARouter.init(this);
    }

    private static void addRoutes(String group, IRouteGroup routes) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, routes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
