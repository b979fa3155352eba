/*
 * A one-off background job. When it runs, it calls TimeObserver.sendBroadCast with an empty id
 * array and then refreshes the placed clock widgets through updateWidgets.
 */
package com.zenvatro.libclockwidget.widget;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.zenvatro.libclockwidget.broadcast.UpdateBroadCastReceiver;
import com.zenvatro.libclockwidget.utils.TimeObserver;

/**
 * TimeObserver.startWork 提交的一次性任务：到时刷新时钟挂件
 */
public class OneWorkManager extends Worker {

    public OneWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        TimeObserver.INSTANCE.sendBroadCast(getApplicationContext(), new int[0]);
        UpdateBroadCastReceiver.updateWidgets(getApplicationContext());
        // Success is reported whatever the two calls did, so WorkManager does not retry the job.
        return Result.success();
    }
}
