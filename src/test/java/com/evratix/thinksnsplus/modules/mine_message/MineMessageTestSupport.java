package com.evratix.thinksnsplus.modules.mine_message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Backend stand-in on loopback, a signed-in seeded user and waiting for a list screen's rows. */
public final class MineMessageTestSupport {

    /** ApiConfig's domain, where the running test's stand-in answers. */
    public static String domain() {
        return ApiConfig.APP_DOMAIN;
    }

    /** Signs in as a seeded user at the stand-in and stores the answer as the app's login. */
    public static String login(String phone) throws Exception {
        return TestBackend.login(phone);
    }

    public static String call(String method, String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(domain() + "api/v2/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The rows of the activity's list fragment once its first page came back (or after ~3 s). */
    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(FragmentActivity activity) throws InterruptedException {
        TSListFragment<?, T> list = (TSListFragment<?, T>) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        for (int i = 0; i < 120 && list.getListDatas().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return list.getListDatas();
    }

    /** Lets the main looper run what the network calls post back for a while. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
