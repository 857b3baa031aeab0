/*
 * Configures WebViews and loads HTML fragments into them. setWebViewSetting enables scripts and
 * DOM storage and fits wide pages to the screen. loadHtml wraps a fragment in a page with a
 * device-width viewport and image scaling.
 */
package com.evratix.baseproject.utils;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtil {

    @SuppressLint("SetJavaScriptEnabled")
    public static void setWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Page scripts run only with this enabled, and the lint warning about it is suppressed
        // above.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode below, a page laid out wider than the screen starts zoomed
        // out to fit.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * Shows an HTML fragment, its images no wider than the page.
     */
    public static void loadHtml(String html, WebView webView) {
        // The viewport meta sizes the layout to the device, and the style shrinks any image wider
        // than the page, keeping its aspect ratio through height:auto.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
        // With a null base URL, relative links in the fragment resolve against no site. The utf-8
        // argument matches the default encoding set above.
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
