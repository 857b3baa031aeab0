/*
 * Loads pages into the body's WebView with JavaScript on and an object registered under
 * IMAGE_BRIDGE. When a page finishes, a script sets each img's onclick to call the bridge with its
 * src and all srcs joined by newlines; the bridge splits them and calls onWebImageClick on the
 * WebView's thread. A long press on an image reports its url through the hit test. The centre
 * loading view covers each page load unless setNeedProgress(false) was called.
 */
package com.evratix.baseproject.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evratix.baseproject.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A web page in a WebView (id webview in the body layout). Taps and long presses on the page's
 * images go to onWebImageClick and onWebImageLongClick.
 */
public abstract class TSWebFragment extends TSFragment<Object> {

    /**
     * The name the injected script calls through; the registration and the script both use this
     * constant, so they stay in step.
     */
    private static final String IMAGE_BRIDGE = "imagelistener";

    protected WebView mWebView;
    private boolean mNeedProgress = true;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_ts_web;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void initView(View rootView) {
        mWebView = rootView.findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new ImageBridge(), IMAGE_BRIDGE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (mNeedProgress) {
                    // Shown at each page start and hidden again in onPageFinished.
                    showCenterLoading(getString(R.string.ts_loading));
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideCenterLoading();
                // every image reports a tap with its own src and the srcs of all the page's images
                view.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                        + "var srcs=[];for(var i=0;i<imgs.length;i++){srcs.push(imgs[i].src);}"
                        + "for(var j=0;j<imgs.length;j++){imgs[j].onclick=function(){"
                        + IMAGE_BRIDGE + ".openImage(this.src,srcs.join('\\n'));};}})()");
            }
        });
        mWebView.setOnLongClickListener(v -> {
            // The hit test gives the element under the press; for an image, getExtra is its url.
            WebView.HitTestResult result = mWebView.getHitTestResult();
            if (result != null && result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                onWebImageLongClick(result.getExtra());
                // True consumes the long press so the WebView's own handling does not run; false
                // lets it run.
                return true;
            }
            return false;
        });
    }

    protected void loadUrl(String url, Map<String, String> headers) {
        // Null headers load the url without extra headers.
        if (headers == null) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(url, headers);
        }
    }

    protected void setNeedProgress(boolean needProgress) {
        mNeedProgress = needProgress;
    }

    /**
     * Back goes through the page's history first; true when it was used for that.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any other key, or a page with no history, returns false so the caller handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    protected abstract void onWebImageClick(String url, List<String> images);

    protected abstract void onWebImageLongClick(String url);

    private class ImageBridge {
        @JavascriptInterface
        public void openImage(String url, String allUrls) {
            // Bridge calls arrive off the main thread, so the callback is posted to the WebView's
            // thread; e.g. srcs a and b arrive as "a" + newline + "b" and become [a, b].
            mWebView.post(() -> onWebImageClick(url, Arrays.asList(allUrls.split("\n"))));
        }
    }
}
