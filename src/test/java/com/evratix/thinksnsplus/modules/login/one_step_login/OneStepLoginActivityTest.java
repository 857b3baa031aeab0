package com.evratix.thinksnsplus.modules.login.one_step_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneStepLoginActivityTest {

    /** G11.1: the tourist gate's intent opens the one-step login; with no SIM it falls back to the login screen, tourist mode kept. */
    @Test
    public void touristGateOpensOneStepLoginWhichFallsBackToLogin() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent gate = new Intent(app.getPackageName() + ".intent.action.OneStepLogin")
                .addCategory(Intent.CATEGORY_DEFAULT).setType("text/plain").putExtra("bundle_tourist_login", true);
        ResolveInfo info = app.getPackageManager().resolveActivity(gate, 0);
        assertEquals(OneStepLoginActivity.class.getName(), info.activityInfo.name);

        OneStepLoginActivity activity = Robolectric.buildActivity(OneStepLoginActivity.class, gate).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("bundle_tourist_login", false));
        assertTrue(activity.isFinishing());
    }
}
