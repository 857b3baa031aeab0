package com.evratix.thinksnsplus;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/** The web page tests' shared steps: the page's WebView, its JS bridge and the URL it loaded last. */
public final class WebTestSupport {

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
