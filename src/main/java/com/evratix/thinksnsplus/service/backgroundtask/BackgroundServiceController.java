/*
 * Ties the background task service's lifetime to a controller. create starts the service with the
 * given context, and stop stops it through the same context.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;
import android.content.Intent;

/**
 * 启动并持有后台任务服务
 */
public class BackgroundServiceController {
    private Context context;

    private BackgroundServiceController(Context context) {
        this.context = context;
    }

    public static BackgroundServiceController create(Context context) {
        BackgroundServiceController controller = new BackgroundServiceController(context);
        // If the service is already running, Android does not call onCreate again, so the handler
        // setup in BackgroundTaskHandleService runs once per service lifetime.
        context.startService(new Intent(context, BackgroundTaskHandleService.class));
        return controller;
    }

    public void stop() {
        context.stopService(new Intent(context, BackgroundTaskHandleService.class));
    }
}
