/*
 * Background job that refreshes the placed clock widgets through updateWidgets and always reports
 * success. It takes no input and keeps no state.
 */
package com.zenvatro.libclockwidget.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenvatro.libclockwidget.broadcast.UpdateBroadCastReceiver;

/**
 * 系统级轮询任务：进程被回收后也定期刷新时钟挂件
 */
public class WidgetWorkManager extends Worker {

    public WidgetWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        UpdateBroadCastReceiver.updateWidgets(getApplicationContext());
        return Result.success();
    }
}
