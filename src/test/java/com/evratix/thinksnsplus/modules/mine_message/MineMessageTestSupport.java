package com.evratix.thinksnsplus.modules.mine_message;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.stub.backend.BackendServer;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

import org.robolectric.RuntimeEnvironment;

import com.evratix.baseproject.config.ApiConfig;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Backend stand-in on loopback, a signed-in seeded user and waiting for a list screen's rows. */
public final class MineMessageTestSupport {

    /** ApiConfig's domain, with a seeded stand-in answering there (started unless one already does). */
    public static String domain() throws Exception {
        if (System.getProperty("app.api.domain") == null) {
            BackendServer probe = BackendServer.seeded();
            System.setProperty("app.api.domain", "http://127.0.0.1:" + probe.start(0) + "/");
            probe.stop();
        }
        try {
            BackendServer.seeded().start(URI.create(ApiConfig.APP_DOMAIN).getPort());
        } catch (BindException running) {
            // a stand-in already serves this domain
        }
        return ApiConfig.APP_DOMAIN;
    }

    /** Signs in as a seeded user at the stand-in and stores the answer as the app's login. */
    public static String login(String phone) throws Exception {
        String auth = call("POST", "auth/login", "login=" + phone + "&password=123456", null);
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SHAREPREFERENCE_AUTH, Context.MODE_PRIVATE)
                .edit().putString(AppApplication.KEY_AUTH_BEAN, auth).commit();
        return AppApplication.getToken();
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
