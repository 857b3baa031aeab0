/*
 * Checks two services. In the first, a hit task for chapter 3 is handed to BackgroundTaskManager
 * while its worker service is stopped; the test reads chapter 3's hits_count from the store before
 * and after the worker runs, expecting 9 to become 10. In the second, the bootstrap service is
 * checked as it starts up.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.service.bootstrapservice.BootstrapService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskManagerTest {

    /** A hit task dispatched before the worker is up is queued, starts it, and is sent once it reports started. */
    @Test
    public void queuedTaskIsSentWhenServiceStarts() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The task asks for a class hit with params id 3, the chapter whose count hits() reads.
        BackgroundRequestTaskBean task = new BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.SEND_CLASS_HIT);
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", 3);
        task.setParams(params);
        // the manager is one per process: an earlier test's chapter may have left it starting
        BackgroundTaskManager.getInstance(app).setServiceState(BackgroundTaskManager.BackGroundServiceState.STOP);
        BackgroundTaskManager.getInstance(app).dispatchTask(task);

        // With the state at STOP, dispatching asks the app to start BackgroundTaskHandleService,
        // and Robolectric records that intent instead of running the service.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundTaskHandleService.class.getName(), started.getComponent().getClassName());
        // The count is still 9 here, because the task only waits in the queue until the service
        // exists.
        assertEquals(9, hits());

        // Creating the service from the recorded intent is what lets the queued task go out.
        Robolectric.buildService(BackgroundTaskHandleService.class, started).create();
        // The wait ends on any change from 9, and the assert then pins the new value to exactly
        // 10.
        TestBackend.await(() -> hits() != 9);
        assertEquals(10, hits());
    }

    /** The bootstrap service shows its foreground notification and stops itself. */
    @Test
    public void bootstrapServiceGoesForegroundAndStops() {
        ServiceController<BootstrapService> c = Robolectric.buildService(BootstrapService.class).create();
        // 1994 is the notification id the bootstrap service is expected to use when it goes to the
        // foreground.
        assertEquals(1994, shadowOf(c.get()).getLastForegroundNotificationId());
        assertEquals(true, shadowOf(c.get()).isStoppedBySelf());
    }

    private static int hits() {
        // This reads the count straight from the store on every call, so the await above sees each
        // update.
        return TestBackend.store().find("chapters", 3).get().get("hits_count").getAsInt();
    }
}
