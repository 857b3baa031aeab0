package com.evratix.thinksnsplus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.stub.backend.BackendServer;
import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.base.AppApplication;

import org.robolectric.RuntimeEnvironment;

import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The web page tests' shared steps: the backend stand-in at ApiConfig's domain, a login, waiting. */
public final class WebTestSupport {

    private static boolean started;
    private static Store store;

    /**
     * Makes sure a seeded stand-in answers at ApiConfig's domain; returns its store when this
     * class started it (null when an earlier test's stand-in serves the domain).
     */
    public static Store backend() throws Exception {
        if (!started) {
            started = true;
            BackendServer server = BackendServer.seeded();
            if (System.getProperty("app.api.domain") == null) {
                System.setProperty("app.api.domain", "http://127.0.0.1:" + server.start(0) + "/");
                server.stop();
            }
            try {
                server.start(URI.create(ApiConfig.APP_DOMAIN).getPort());
                store = server.store();
            } catch (BindException running) {
                // an earlier test's stand-in serves this domain
            }
        }
        return store;
    }

    /** Logs the seeded user 1 in at the stand-in and keeps the login as the app does. */
    public static String login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.APP_DOMAIN + "api/v2/auth/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write("login=13800000001&password=123456".getBytes(StandardCharsets.UTF_8));
        String auth = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        RuntimeEnvironment.getApplication().getSharedPreferences(AppApplication.SHAREPREFERENCE_AUTH, 0).edit()
                .putString(AppApplication.KEY_AUTH_BEAN, auth).commit();
        return AppApplication.getToken();
    }

    /** Runs the main looper (its clock too) until done, at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    public static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The JS bridge object the page sees under this name. */
    public static Object bridge(WebView web, String name) {
        return shadowOf(web).getJavascriptInterface(name);
    }

    public static String lastUrl(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }
}
