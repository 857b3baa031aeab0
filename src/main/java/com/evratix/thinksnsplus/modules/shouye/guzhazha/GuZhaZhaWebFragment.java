/*
 * Shows a web page in a WebView under a pull-to-refresh layout and lets the page start a WeChat
 * payment through a JavaScript bridge. onCreate reads url, title and headers from the arguments,
 * and onViewCreated injects the presenter and binds the views. initData configures the WebView,
 * sets the token cookie for logged-in users and exposes the bridge as android. The page's
 * requestPayment stores a callback name and asks the presenter for payment parameters;
 * get_wake_up_result passes them to sendWechatPay, and pay_success_callback runs the stored
 * function and reloads. Back walks WebView history before finishing the activity.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.NetUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.guchacha.PayWakeUpBean;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class GuZhaZhaWebFragment extends TSFragment<GuZhaZhaContract.GuZhaZhaPresenter> implements GuZhaZhaContract.View {

    /**
     * Argument keys read in onCreate: a String title, a String url and a serializable HashMap of
     * extra request headers.
     */
    public static final String WEB_TITLE_KEY = "web_title";
    public static final String WEB_URL_KEY = "web_url";
    public static final String WEB_HEADERS_KEY = "web_headers";
    @Inject
    public GuZhaZhaPresenterImpl presenter;
    SmartRefreshLayout refreshLayout;
    protected WebView webView;
    FrameLayout videoContainer;
    CustomViewChromeClient chromeClient;

    /**
     * Default page, used only when the fragment has no arguments; when arguments exist but lack
     * WEB_URL_KEY, onCreate replaces it with null.
     */
    private String url = ApiConfig.APP_DOMAIN + "api/v2/aboutus";
    /**
     * 顶部标题
     */
    private String title = "";
    /**
     * Passed only on the loadUrl call in onRefresh, not on webView.reload() or on the same-host
     * links loaded in shouldOverrideUrlLoading.
     */
    private HashMap<String, String> headers;
    /**
     * Becomes true after the first onPageFinished and is never reset, switching pull-to-refresh
     * from loading url to reloading the current page.
     */
    private boolean pageLoaded = false;
    /**
     * Name of the JavaScript function to call after a successful payment, taken from the method
     * argument of requestPayment; it stays null until a page requests payment.
     */
    private String paymentCallback;

    public GuZhaZhaWebFragment() {
    }

    /**
     * A null bundle leaves the arguments unset, so onCreate keeps the default url and the empty
     * title.
     */
    public static GuZhaZhaWebFragment newInstance(Bundle bundle) {
        GuZhaZhaWebFragment fragment = new GuZhaZhaWebFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(WEB_URL_KEY);
            title = getArguments().getString(WEB_TITLE_KEY);
            // Unchecked cast: the value under WEB_HEADERS_KEY must be a HashMap, or this line
            // throws ClassCastException.
            headers = (HashMap<String, String>) getArguments().getSerializable(WEB_HEADERS_KEY);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Both setup methods dereference webView, so onViewCreated must have bound it before
        // initData runs.
        configureWebSettings();
        setupWebView();
        // -1 means no logged-in user, in which case no token cookie is written; the page is still
        // loaded by the refresh started in onViewCreated.
        if (AppApplication.getCurrentUserId() != -1) {
            loadUrlWithToken();
        }
        // The bridge is added after both setup methods; pages reach it as window.android, and
        // requestPayment is its only method marked @JavascriptInterface.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new PaymentJsInterface(), "android");
    }

    /**
     * Loads nothing itself: it stores the token as a cookie for url, so later requests to that url
     * carry it; a token abc gives the cookie AZ_TOKEN=abc; Path=/.
     */
    private void loadUrlWithToken() {
        ArrayList<String> cookies = new ArrayList<>();
        cookies.add("AZ_TOKEN=" + AppApplication.getAuthToken());
        syncCookies(url, cookies);
    }

    @Override
    protected void setLeftClick() {
        // Back goes one page back in the WebView history when possible; only when there is no
        // history is the keyboard hidden and the activity finished.
        if (!handleBack()) {
            DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
            getActivity().finish();
        }
    }

    @Override
    protected String setCenterTitle() {
        // A null or empty title falls back to the guchacha_base_score string.
        return TextUtils.isEmpty(title) ? getString(R.string.guchacha_base_score) : title;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_gu_zha_zha;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    public void get_wake_up_result(PayWakeUpBean bean) {
        presenter.sendWechatPay(bean.getPartnerid(), bean.getPrepayid(),
                bean.getPackageX(), bean.getNoncestr(), bean.getTimestamp(), bean.getSign());
    }

    @Override
    public void pay_success_callback() {
        // Runs the page's stored callback and then reloads: a paymentCallback of onPaid gives
        // javascript:onPaid(). If no payment was requested, the script becomes javascript:null().
        webView.loadUrl("javascript:" + paymentCallback + "()");
        webView.reload();
    }

    private void syncCookies(String url, ArrayList<String> cookies) {
        // createInstance must come before CookieSyncManager.getInstance, which is used below on
        // API levels under 21.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (cookies != null && cookies.size() > 0) {
            for (String cookie : cookies) {
                // Each cookie is stored with Path=/, so it applies to every path on the url's
                // host.
                cookieManager.setCookie(url, cookie + "; Path=/");
            }
        }
        cookieManager.getCookie(url);
        // From API 21, flush writes the cookies to storage; older versions use
        // CookieSyncManager.sync instead.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Building the component injects presenter into this fragment; the module passes this
        // fragment to the presenter as its view.
        DaggerGuZhaZhaComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .guZhaZhaModule(new GuZhaZhaModule(this))
                .build().inject(this);
        webView = (WebView) view.findViewById(R.id.wv_about_us);
        videoContainer = (FrameLayout) view.findViewById(R.id.mFrameLayout);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.mRefreshLayout);
        // Pull-to-refresh doubles as the page loader: the first refresh loads url with headers,
        // and later refreshes reload whatever page is shown.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (pageLoaded) {
                    webView.reload();
                } else {
                    webView.loadUrl(url, headers);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Load-more is turned off, and autoRefresh(300) starts a refresh after a 300 ms delay,
        // which performs the first page load through onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh(300);
    }

    private void configureWebSettings() {
        WebSettings workingSettings = webView.getSettings();
        workingSettings.setSupportZoom(true);
        workingSettings.setLoadWithOverviewMode(true);
        workingSettings.setUseWideViewPort(true);
        workingSettings.setDefaultTextEncodingName("utf-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            workingSettings.setLoadsImagesAutomatically(true);
        } else {
            workingSettings.setLoadsImagesAutomatically(false);
        }
        workingSettings.setAllowFileAccess(true);
        configureStorage(workingSettings);
        configureWindows(workingSettings);
        workingSettings.setJavaScriptEnabled(true);
        int sdk = Build.VERSION.SDK_INT;
    }

    /**
     * Returns true when it consumed the back press by going back in WebView history, and false
     * when there is nothing to go back to.
     */
    public boolean handleBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Configure the webView for multiple windows.
     *
     * @param settings The settings to be applied.
     */
    private void configureWindows(WebSettings settings) {
        // With multiple windows off, a link that asks for a new window loads in this same WebView.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Configure the webView for storage.
     *
     * @param settings The settings to be applied.
     */
    private void configureStorage(WebSettings settings) {
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // Cache mode depends on connectivity at the moment this runs and is not updated if the
        // network changes later.
        if (NetUtils.netIsConnected(getContext())) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setAppCachePath(FileUtils.getCacheFilePath(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers are resumed and paused together with the WebView; pauseTimers acts on all
        // WebViews in the process, not just this one.
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent, stopped, cleared of both clients and destroyed,
        // and the field is nulled; the null check skips all of this if it already ran.
        if (webView != null) {
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
    }

    private void setupWebView() {
        // Repeats several settings from configureWebSettings and turns plugins on, then installs
        // the chrome client for full-screen video and a WebViewClient that decides where links
        // open.
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setAllowFileAccess(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        chromeClient = new GuZhaZhaWebFragment.CustomViewChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Only pages of the loaded page's host stay here, with the payment bridge; any
                // other site opens in the browser.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(GuZhaZhaWebFragment.this.url).getHost())) {
                    // TextUtils.equals treats two null hosts as equal; a link to any other host
                    // starts an ACTION_VIEW activity and this WebView does not navigate.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Same-host links are loaded explicitly here, and returning true tells the WebView
                // the load has been handled.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Each finished page, including same-host navigations, shows the WebView, ends the
                // refresh spinner and sets pageLoaded.
                GuZhaZhaWebFragment.this.webView.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                pageLoaded = true;
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getView().findViewById(R.id.toolbar).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                getView().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                break;
        }
    }

    /**
     * Shows full-screen video by putting the page's custom view into videoContainer in place of
     * the WebView and turning the activity to landscape; hiding reverses both.
     */
    private class CustomViewChromeClient extends WebChromeClient {
        private View customView;
        private CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View paramView,
                                     WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            super.onShowCustomView(paramView, paramCustomViewCallback);
            // Only one custom view at a time: a second request is refused at once by telling its
            // callback the view is hidden.
            if (this.customView != null) {
                paramCustomViewCallback.onCustomViewHidden();
                return;
            }
            this.customView = paramView;
            videoContainer.addView(customView);
            this.customViewCallback = paramCustomViewCallback;

            webView.setVisibility(View.GONE);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // The WebView is made visible even when no custom view is showing.
            webView.setVisibility(View.VISIBLE);
            if (customView == null)
                return;
            customView.setVisibility(View.GONE);
            videoContainer.removeView(customView);
            // The stored callback is told the view is gone before the reference is cleared and
            // portrait is requested.
            customViewCallback.onCustomViewHidden();
            customView = null;

            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }


    /**
     * Its shouldOverrideUrlLoading returns true without loading the url, so a link click leaves
     * the current page in place; its onPageFinished matches the inline client in setupWebView.
     */
    private class PageWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            super.shouldOverrideUrlLoading(webView, url);
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, url);
            GuZhaZhaWebFragment.this.webView.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            pageLoaded = true;
        }
    }

    class PaymentJsInterface {
        /**
         * Called from page JavaScript on a WebView background thread. Expects json shaped like
         * {"options":{"stoke":"s","plan":"p"}}; bad JSON or a missing key throws JSONException,
         * which is only printed, so no payment starts. The method argument becomes the success
         * callback name.
         */
        @JavascriptInterface
        public void requestPayment(String json, String method, String callback) {
            Log.i("tag", "requestPayment=" + json);
            try {
                JSONObject data = new JSONObject(json);
                JSONObject data2 = data.getJSONObject("options");
                String stoke = data2.getString("stoke");
                String plan = data2.getString("plan");
                paymentCallback = method;
                // os is always "android" and package_name is null; the presenter's answer arrives
                // later in get_wake_up_result.
                presenter.get_wake_up(stoke, plan, "android", null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
