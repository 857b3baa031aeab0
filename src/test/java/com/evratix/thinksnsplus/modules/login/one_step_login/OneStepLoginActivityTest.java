/*
 * Exercises the one-step login screen in two setups. With no line number it hands off to the
 * normal login screen; with one it signs in through TestBackend and continues to the user-info
 * screen. gate builds the implicit intent that the first test resolves through the package
 * manager. The second test builds MyUserInfoActivity from the intent the login started, edits and
 * saves the profile, and reads the saved user back from the backend's Store.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.reg_userinfo.MyUserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneStepLoginActivityTest {

    /**
     * The action is the package name plus a fixed suffix, with the default category and a
     * text/plain type, so it can match an intent filter. The extra carries the tourist flag.
     */
    private static Intent gate(Application app, boolean tourist) {
        return new Intent(app.getPackageName() + ".intent.action.OneStepLogin")
                .addCategory(Intent.CATEGORY_DEFAULT).setType("text/plain").putExtra("bundle_tourist_login", tourist);
    }

    /** The tourist gate's intent opens the one-step login; with no SIM it falls back to the login screen, tourist mode kept. */
    @Test
    public void touristGateOpensOneStepLoginWhichFallsBackToLogin() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent gate = gate(app, true);
        // Resolving the intent checks that the manifest routes it to OneStepLoginActivity, not
        // only that the class can be built.
        ResolveInfo info = app.getPackageManager().resolveActivity(gate, 0);
        assertEquals(OneStepLoginActivity.class.getName(), info.activityInfo.name);

        OneStepLoginActivity activity = Robolectric.buildActivity(OneStepLoginActivity.class, gate).setup().get();
        // Idling the main looper runs the posted work, so the fallback start has happened before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The tourist flag reaches the login screen unchanged.
        assertTrue(next.getBooleanExtra("bundle_tourist_login", false));
        assertTrue(activity.isFinishing());
    }

    /** The line number's one-step token signs the seeded user in; the user's name and intro are then saved (token on the later call) and home opens. */
    @Test
    public void lineNumberSignsInThenUserInfoIsSaved() throws Exception {
        Store store = TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The permission grant and the line number together give the screen a phone number to sign
        // in with.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000001");

        OneStepLoginActivity activity = Robolectric.buildActivity(OneStepLoginActivity.class, gate(app, false)).setup().get();
        // Sign-in is asynchronous, so the test waits until the screen finishes.
        TestBackend.await(activity::isFinishing);
        assertEquals(1, AppApplication.getMyUserId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // After this sign-in the flow goes to the user-info screen first, not straight home.
        assertEquals(MyUserInfoActivity.class.getName(), next.getComponent().getClassName());

        MyUserInfoActivity info = Robolectric.buildActivity(MyUserInfoActivity.class, next).setup().get();
        EditText name = info.findViewById(R.id.et_my_user_info_name);
        // The name field is filled in advance from the signed-in user's stored name.
        assertEquals("小明", name.getText().toString());
        name.setText("小明同学");
        ((EditText) info.findViewById(R.id.et_my_user_info_intro)).setText("长期持有");
        info.findViewById(R.id.bt_my_user_info_save).performClick();
        TestBackend.await(info::isFinishing);
        // Reading user 1 from the Store checks that the save request reached the backend, not just
        // that the screen closed.
        JsonObject user = store.find("users", 1).get();
        assertEquals("小明同学", user.get("name").getAsString());
        assertEquals("长期持有", user.get("intro").getAsString());
        assertEquals(HomeActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
