package com.evratix.thinksnsplus;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.stub.backend.BackendServer;
import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.base.AppApplication;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in for the tests: a fresh seeded server at ApiConfig's domain, which surefire points at a free
 * loopback port for the whole run. Starting one stops the one before, whichever Robolectric sandbox started it.
 */
public final class TestBackend {

    private static final String STOPPER = "test.backend.stopper";
    private static BackendServer current;

    /** A fresh seeded stand-in at ApiConfig's domain; returns its store. */
    public static Store start() throws Exception {
        Runnable previous = (Runnable) System.getProperties().remove(STOPPER);
        if (previous != null) previous.run();
        current = BackendServer.seeded();
        current.start(URI.create(ApiConfig.APP_DOMAIN).getPort());
        BackendServer started = current;
        System.getProperties().put(STOPPER, (Runnable) started::stop);
        return current.store();
    }

    /** The stand-in the running test started. */
    public static BackendServer server() {
        return current;
    }

    /** The store of the stand-in the running test started. */
    public static Store store() {
        return current.store();
    }

    /** Signs a seeded user in at the stand-in and keeps the answer where the app keeps its login; returns the token. */
    public static String login(String name) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.APP_DOMAIN + "api/v2/auth/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("login=" + URLEncoder.encode(name, "UTF-8") + "&password=123456").getBytes(StandardCharsets.UTF_8));
        }
        String auth = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SHAREPREFERENCE_AUTH, Context.MODE_PRIVATE)
                .edit().putString(AppApplication.KEY_AUTH_BEAN, auth).commit();
        return AppApplication.getToken();
    }

    /** Runs the main looper (its clock too) until done, at most about 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
