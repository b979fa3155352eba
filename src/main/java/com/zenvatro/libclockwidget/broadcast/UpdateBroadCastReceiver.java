/*
 * Refreshes the placed clock widgets. Whatever broadcast arrives, onReceive runs updateWidgets,
 * which the background workers also call directly.
 */
package com.zenvatro.libclockwidget.broadcast;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zenvatro.libclockwidget.widget.JsqBigWidget;
import com.zenvatro.libclockwidget.widget.JsqMiddleWidget;
import com.zenvatro.libclockwidget.widget.JsqSmallWidget;

/**
 * 刷新桌面上的时钟挂件：时间或时区被改动时由系统触发，轮询任务也调用它
 */
public class UpdateBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        updateWidgets(context);
    }

    /**
     * 给每个已放置的挂件发送指定组件的 APPWIDGET_UPDATE，隐式广播到不了清单里注册的挂件
     */
    public static void updateWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        Class<?>[] widgets = {JsqSmallWidget.class, JsqMiddleWidget.class, JsqBigWidget.class};
        for (Class<?> widget : widgets) {
            ComponentName component = new ComponentName(context, widget);
            // These are the ids of this provider's instances on the home screen. A provider with
            // no instances is skipped, so no update is sent for it.
            int[] ids = manager.getAppWidgetIds(component);
            if (ids != null && ids.length > 0) {
                Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                // Setting the component makes the update explicit and limits it to this one
                // provider. The ids tell the provider which instances to redraw.
                update.setComponent(component);
                update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(update);
            }
        }
    }
}
