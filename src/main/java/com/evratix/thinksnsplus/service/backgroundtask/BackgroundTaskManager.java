/*
 * Process-wide singleton that routes background request tasks to a service over EventBus, starting
 * the service on demand. serviceState moves from STOP to STARTING in startService, then to START
 * when the success event arrives. While the state is not START, tasks are queued in pendingTasks,
 * and the success handler posts all of them in order.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 后台任务管理器
 */
public class BackgroundTaskManager {
    /**
     * Ten seconds; dispatchTask retries startService once STARTING has lasted longer than this.
     */
    private static final int STARTING_TIMEOUT_MILLIS = 10 * 1000;
    @SuppressLint("StaticFieldLeak")
    private static volatile BackgroundTaskManager instance;
    /**
     * Always the application context, so the singleton does not keep an Activity alive.
     */
    private Context context;
    /**
     * 记录后台服务的当前状态
     */
    private BackGroundServiceState serviceState = BackGroundServiceState.STOP;
    /**
     * 服务未启动时缓存待发送的任务
     */
    private List<BackgroundRequestTaskBean> pendingTasks = new ArrayList<>();
    private BackgroundServiceController serviceController;
    private long startingTimeMillis;

    private BackgroundTaskManager(Context context) {
        this.context = context.getApplicationContext();
        EventBus.getDefault().register(this);
    }

    /**
     * Double-checked locking on the volatile field. Only the first caller's context is used, and
     * later context arguments are ignored.
     */
    public static BackgroundTaskManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BackgroundTaskManager.class) {
                if (instance == null)
                    instance = new BackgroundTaskManager(context);
            }
        }
        return instance;
    }

    /**
     * 任务分发器
     */
    public void dispatchTask(BackgroundRequestTaskBean task) {
        // Example: startService runs at t=0 and a task arrives at t=12000. Since 12000 > 10000,
        // the service is started again; at exactly 10000 it is not, because the check is strict.
        switch (serviceState) {
            case START:
                EventBus.getDefault().post(task, "event_background_task");
                break;
            case STARTING:
                pendingTasks.add(task);
                // 启动超时则重新启动服务
                if ((System.currentTimeMillis() - startingTimeMillis) > STARTING_TIMEOUT_MILLIS) {
                    startService();
                }
                break;
            case STOP:
                pendingTasks.add(task);
                startService();
                break;
            default:
                break;
        }
    }

    /**
     * 开启后台任务服务
     */
    public void startService() {
        // Each call while not START resets the timer and replaces serviceController with a newly
        // created one.
        if (serviceState != BackGroundServiceState.START) {
            serviceState = BackGroundServiceState.STARTING;
            startingTimeMillis = System.currentTimeMillis();
            serviceController = BackgroundServiceController.create(context);
        }
    }

    public void stopService() {
        // The state changes only if Context.stopService reports that a running service was
        // stopped.
        if (serviceState == BackGroundServiceState.START) {
            if (context.stopService(new Intent(context, BackgroundTaskHandleService.class))) {
                serviceState = BackGroundServiceState.STOP;
            }
        }
    }

    public void setServiceState(BackGroundServiceState state) {
        serviceState = state;
    }

    /**
     * 后台服务启动成功后发送所有待发送的任务
     */
    @Subscriber(mode = ThreadMode.POST, tag = "event_background_task_start_success")
    public void receivedBackgroundRequestTaskSuccess(boolean isSuc) {
        serviceState = BackGroundServiceState.START;
        // Iterating over a copy keeps the loop independent of any later changes to pendingTasks.
        List<BackgroundRequestTaskBean> noSendSuccessTasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (final BackgroundRequestTaskBean task : noSendSuccessTasks) {
            EventBus.getDefault().post(task, "event_background_task");
        }
    }

    /**
     * After unregistering, success events no longer reach this manager, so tasks queued from then
     * on are never posted by it.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        if (serviceController != null) {
            serviceController.stop();
        }
    }

    /**
     * STARTING lasts until the success event arrives; dispatchTask only checks the timeout when a
     * new task comes in.
     */
    enum BackGroundServiceState {
        /**
         * 标识后台服务的状态
         */
        START, STOP, STARTING
    }
}
