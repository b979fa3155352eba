package com.zaltabex.module_host;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.zaltabex.module_home.HomeRoutes;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.kongzue.dialogx.DialogX;
import com.tencent.mmkv.MMKV;
import com.zenvatro.moduleotherwidget.OtherWidgetRoutes;
import com.zaltabex.module_user.UserRoutes;
import com.zaltabex.permissioncenter.PermissionCenterRoutes;
import com.zenvatro.libclockwidget.ClockWidgetRoutes;
import com.zenvatro.moduleotherwidget.utils.OtherWidgetModuleInitUtils;

/**
 * Sets up, before any screen, what the modules use without setting it up themselves: the key-value store,
 * the widget module's storage and the routes.
 */
public class MyApplication extends Application implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // utilcodex sets itself up from a manifest provider of its AAR, which this build does not merge.
        Utils.init(this);
        OtherWidgetModuleInitUtils.init(this);
        FileDownloader.setup(this);
        DialogX.init(this);
        // The route tables are handed to ARouter before init, which looks up its own interceptor service in them.
        addRoutes("arouter", new ARouter$$Group$$arouter());
        addRoutes("otherwidget", new OtherWidgetRoutes());
        addRoutes("usermodule", new UserRoutes());
        addRoutes("clockwidget", new ClockWidgetRoutes());
        addRoutes("home", new HomeRoutes());
        addRoutes("PermissionCenter", new PermissionCenterRoutes());
        ARouter.init(this);
    }

    // WorkManager (the clock widgets' refresh jobs) starts on first use with this configuration: its own
    // start-up provider is not merged into this manifest.
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    private static void addRoutes(String group, IRouteGroup routes) {
        try {
            LogisticsCenter.addRouteGroupDynamic(group, routes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
