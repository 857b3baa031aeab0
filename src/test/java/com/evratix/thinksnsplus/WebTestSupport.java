package com.evratix.thinksnsplus;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.stub.backend.Store;


import java.util.function.BooleanSupplier;

/** The web page tests' shared steps: the backend stand-in, a login, waiting, the page's WebView. */
public final class WebTestSupport {

    /** A fresh seeded stand-in at ApiConfig's domain; returns its store. */
    public static Store backend() throws Exception {
        return TestBackend.start();
    }

    /** Logs the seeded user 1 in at the stand-in and keeps the login as the app does. */
    public static String login() throws Exception {
        return TestBackend.login("13800000001");
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        TestBackend.await(done);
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
