/*
 * Sets a password through InitPasswordActivity as a logged-in user and waits for the screen to
 * finish. It then proves the password works by posting a form login straight to the backend's
 * api/v2/auth/login over HttpURLConnection, outside the app's own client.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.evratix.baseproject.config.ApiConfig;

@RunWith(RobolectricTestRunner.class)
public class InitPasswordActivityTest {

    /** The signed-in user sets a password on the screen, then logs in with it. */
    @Test
    public void setPasswordThenLogsInWithIt() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
        Activity activity = Robolectric.buildActivity(InitPasswordActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_init_password)).setText("abc12345");
        activity.findViewById(R.id.bt_init_password_sure).performClick();
        TestBackend.await(activity::isFinishing);
        assertTrue(activity.isFinishing());

        // The path is appended with no separator, so this relies on APP_DOMAIN ending in a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.APP_DOMAIN + "api/v2/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("login=13800000001&password=abc12345".getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so reaching the assertion means the
        // login was accepted. The body itself is only checked to be non-null.
        assertNotNull(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
