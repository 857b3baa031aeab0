/*
 * Fills the login form with an account and password, taps login and checks the result. A
 * successful login finishes the screen, starts home and stores the user id and token. A refused
 * one keeps the screen open, leaves the id at -1 and shows the backend's message in a toast. The
 * backend is started once for the whole class.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import com.evratix.thinksnsplus.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Started once for the class; neither test signs in beforehand, so each begins from the login
     * form.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestBackend.start();
    }

    private static LoginActivity login(String account, String password) throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_phone)).setText(account);
        ((EditText) activity.findViewById(R.id.et_login_password)).setText(password);
        activity.findViewById(R.id.bt_login_login).performClick();
        // Either outcome ends the wait: finishing for a success, or the login button enabled again
        // for a refusal.
        TestBackend.await(() -> activity.isFinishing() || activity.findViewById(R.id.bt_login_login).isEnabled());
        return activity;
    }

    /** A seeded user logs in with the password, the token is kept and home opens. */
    @Test
    public void passwordLoginKeepsToken() throws Exception {
        LoginActivity activity = login("13800000001", "123456");
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Id 1 is the seeded user for this phone number.
        assertEquals(1, AppApplication.getMyUserId());
        assertTrue(AppApplication.getToken() != null);
    }

    /** A wrong password is refused with the stand-in's message; the user stays a guest on the login screen. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity activity = login("13800000001", "wrong");
        assertFalse(activity.isFinishing());
        assertEquals(-1, AppApplication.getMyUserId());
        // The toast text is the message the backend returned for the refused login.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
