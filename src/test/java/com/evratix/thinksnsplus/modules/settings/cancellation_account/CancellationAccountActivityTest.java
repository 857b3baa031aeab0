/*
 * Drives account cancellation end to end against TestBackend's Store. It logs in, clicks through
 * SettingsActivity to get the Intent for CancellationAccountActivity, requests a code and reads it
 * straight from the store's verify_codes table, then confirms. Success means three things: the
 * activity is finishing, the phone's row has left users, and a fresh login throws IOException.
 */
package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CancellationAccountActivityTest {

    /** From the settings hub, request a code for the phone, cancel with it; the user is gone and can't log in. */
    @Test
    public void cancelsAccountWithIssuedCode() throws Exception {
        Store store = TestBackend.start();
        TestBackend.login("13800000001");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.bt_cancellation_account).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(CancellationAccountActivity.class, next).setup().get();

        ((EditText) activity.findViewById(R.id.et_complete_input)).setText("13800000001");
        activity.findViewById(R.id.bt_login_send_vertify_code).performClick();
        // The code is issued asynchronously, so the test waits for a verify_codes row before
        // reading the code field of the first one. Index 0 assumes the store held no earlier
        // codes.
        TestBackend.await(() -> !store.list("verify_codes").isEmpty());
        String code = store.list("verify_codes").get(0).get("code").getAsString();

        ((EditText) activity.findViewById(R.id.et_login_vertify_code)).setText(code);
        // The agreement is ticked after the code is entered and before the confirm click, in the
        // order a user would follow.
        activity.findViewById(R.id.fl_cancellation_agreement).performClick();
        activity.findViewById(R.id.bt_confirm_cancellation).performClick();
        TestBackend.await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(0, store.where("users", u -> "13800000001".equals(u.get("phone").getAsString())).size());
        // A login that returns normally fails the test; only an IOException counts as the account
        // being gone.
        try {
            TestBackend.login("13800000001");
            fail("a cancelled user logged in");
        } catch (IOException expected) {
        }
    }
}
