/*
 * Runs a BackgroundTaskHandler for as long as the service lives; binding is not offered, since
 * onBind returns null.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.simple.eventbus.EventBus;

/**
 * 后台任务服务：持有任务处理器，启动后通知 BackgroundTaskManager 发送缓存的任务
 */
public class BackgroundTaskHandleService extends Service {
    private BackgroundTaskHandler mHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is injected and registered before the start event is posted, so tasks sent
        // in reply to that event find a subscriber.
        mHandler = new BackgroundTaskHandler();
        mHandler.init();
        EventBus.getDefault().post(true, "event_background_task_start_success");
    }

    @Override
    public void onDestroy() {
        // The handler is unregistered so the bus stops delivering tasks to it once the service has
        // ended.
        mHandler.stopHandle();
        super.onDestroy();
    }
}
