/*
 * Promotes itself to a foreground service with a minimum-priority ongoing notification, then asks
 * to stop at once. When the service is destroyed, the notification is removed. The static helper
 * lets any Service post the same notification under the same fixed id.
 */
package com.evratix.thinksnsplus.service.bootstrapservice;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * @Description 从前台后台切换, 通知保活
 */
public class BootstrapService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification(this);
        // The service stops itself right after going foreground, and onDestroy then clears the
        // notification.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true removes the notification together with the foreground state.
        stopForeground(true);
    }


    /**
     * 开启前台保活
     */
    public static void startForegroundNotification(Service service) {
        // Every caller shares the id 1994 and the channel id "background Service".
        service.startForeground(1994, new NotificationCompat
                .Builder(service, "background Service")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(true)
                .build());
    }
}
