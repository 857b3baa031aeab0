/*
 * Opens the bind screen with third-party sign-in data parsed by Gson, fills in the phone and
 * password of an account the TestBackend server holds, and presses login. The checks cover the
 * app's signed-in user and wallet, and the socialite row that links the provider token to that
 * user.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindOldAccountActivityTest {

    /** A third-party sign-in is bound to a seeded account by its password; the login is kept. */
    @Test
    public void bindsToExistingAccount() throws Exception {
        Store store = TestBackend.start();
        // The ThridInfoBean extra is built from JSON, so it carries the provider and the access
        // token that the bind sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindOldAccountActivity.class)
                .putExtra(BindOldAccountFragment.BUNDLE_THIRD_INFO,
                        new Gson().fromJson("{\"provider\":\"wechat\",\"access_token\":\"wx-1\"}", ThridInfoBean.class));
        BindOldAccountActivity activity = Robolectric.buildActivity(BindOldAccountActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_login_password)).setText("123456");
        activity.findViewById(R.id.bt_login_login).performClick();
        // Waiting for the activity to finish gives the asynchronous bind and login time to
        // complete before anything is asserted.
        TestBackend.await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(1, AppApplication.getMyUserId());
        // The balance is read from the current user that AppApplication holds after the login, so
        // it shows that the user data was kept.
        assertEquals(12800, AppApplication.getCurrentUser().getWallet().getBalance());
        // The token from the extra, wx-1, must now sit in a socialite row whose user_id is 1.
        assertEquals("wx-1", store.where("socialite", b -> b.get("user_id").getAsLong() == 1).get(0).get("access_token").getAsString());
    }
}
