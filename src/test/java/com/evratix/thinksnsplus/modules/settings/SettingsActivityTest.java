/*
 * Drives SettingsActivity with a login written straight into the auth shared preferences. It opens
 * the notification settings screen and then logs out. It then checks the stored user id, the
 * intent for the login screen and that the activity is finishing.
 */
package com.evratix.thinksnsplus.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.settings.notify.NotifySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** The hub opens the notification switches, and logout drops the stored login and opens the login screen. */
    @Test
    public void opensNotifySettingsAndLogsOut() {
        // The auth bean is stored as JSON under KEY_AUTH_BEAN in the SHAREPREFERENCE_AUTH file,
        // and commit writes it at once, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SHAREPREFERENCE_AUTH, Context.MODE_PRIVATE).edit()
                .putString(AppApplication.KEY_AUTH_BEAN, "{\"token\":\"t\",\"user_id\":1}").commit();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // getMyUserId reports 1, the user_id written above.
        assertEquals(1, AppApplication.getMyUserId());

        activity.findViewById(R.id.bt_message_manager).performClick();
        assertEquals(NotifySettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.bt_login_out).performClick();
        // After logout the user id reads -1.
        assertEquals(-1, AppApplication.getMyUserId());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logout also finishes the settings activity.
        assertTrue(activity.isFinishing());
    }
}
