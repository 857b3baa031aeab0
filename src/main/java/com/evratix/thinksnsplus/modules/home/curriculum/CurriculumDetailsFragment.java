/*
 * Shows a course detail web page in a WebView and lets the page start a paid purchase or a login
 * through a JavaScript bridge. Arguments give the URL, title, optional headers and a login flag.
 * onViewCreated injects the presenter, binds the views and starts a delayed refresh that loads the
 * URL. initData configures the WebView, writes the token cookie for a signed-in user, registers
 * the bridge and asks the presenter for pay types. A payment request opens a popup of those types,
 * the presenter pays, and pay_success_callback runs the page's callback. Full-screen video is
 * moved into a separate container while the orientation switches.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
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
import com.evratix.baseproject.widget.popwindow.CurriculumPayPopupWindow;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.FileUtils;
import com.evratix.common.utils.NetUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.know.adapter.RewardPayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe 课堂的详情页面
 */
public class CurriculumDetailsFragment extends TSFragment<CurriculumDetailsWebContract.Presenter>
        implements CurriculumDetailsWebContract.View {
    /**
     * Argument keys read in onCreate; callers put a String URL, a String title, a serialized
     * HashMap<String,String> of headers and a boolean login flag under them.
     */
    public static final String KEY_WEB_URL = "web_url";
    public static final String KEY_WEB_TITLE = "web_title";
    public static final String KEY_WEB_HEADERS = "web_headers";
    //是否需要登录才能访问
    public static final String KEY_NEED_LOGIN = "is_need_login";

    /**
     * Used only when the fragment has no arguments bundle; with a bundle that lacks KEY_WEB_URL,
     * getString returns null and replaces this default.
     */
    private String webUrl = ApiConfig.APP_DOMAIN + "api/v2/aboutus";
    private String webTitle = "";
    /**
     * Extra request headers sent on every pull-to-refresh load; may stay null when the bundle has
     * none.
     */
    private HashMap<String, String> webHeaders;

    /**
     * Filled by the component built in onViewCreated, so it is null before that callback runs.
     */
    @Inject
    public CurriculumDetailsWebPresenter presenter;

    // 加载全屏视频的相关
    FrameLayout videoContainer;
    /**
     * Holds the full-screen view and its callback for as long as the WebView uses this client.
     */
    CustomViewChromeClient chromeClient;

    SmartRefreshLayout refreshLayout;
    protected WebView webView;


    /**
     * When true, each onResume with a signed-in user re-enables refresh and reloads, so the page
     * is fetched again with the freshly written token cookie.
     */
    private boolean needLogin = false;
    private boolean pageLoaded = false;

    /**
     * 支付类型
     */
    private ArrayList<String> payTypes = new ArrayList<>();
    /**
     * Created only after setPayTypes receives a non-empty list; until then showPayPopup returns
     * without showing anything.
     */
    private RewardPayAdapter payTypeAdapter;

    /**
     * Built on the first payment request and reused for every later one.
     */
    private CurriculumPayPopupWindow payPopupWindow;
    /**
     * Id of the most recent payment request; onPay reads this field, so a reused popup pays for
     * the latest id rather than the one it was built with.
     */
    private String payCourseId;

    /**
     * A null bundle skips setArguments, so onCreate keeps the default URL, an empty title and null
     * headers.
     */
    public static CurriculumDetailsFragment newInstance(Bundle bundle) {
        CurriculumDetailsFragment fragment = new CurriculumDetailsFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_gu_zha_zha_web_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onViewCreated and initData use webUrl and webHeaders. The cast is
        // unchecked and expects the headers to have been stored as a HashMap.
        if (getArguments() != null) {
            webUrl = getArguments().getString(KEY_WEB_URL);
            webTitle = getArguments().getString(KEY_WEB_TITLE);
            needLogin = getArguments().getBoolean(KEY_NEED_LOGIN, false);
            webHeaders = (HashMap<String, String>) getArguments().getSerializable(KEY_WEB_HEADERS);
        }
    }


    /**
     * 供网页 JS 调用的接口
     */
    class JavascriptBridge {
        /**
         * Called by page scripts on a WebView background thread, so UI work is posted with
         * runOnUiThread. data must be JSON with a string "id", e.g. {"id":"42"} yields id "42";
         * malformed JSON or a missing id throws JSONException, which is only printed, and no popup
         * appears. errorCallback is not read.
         */
        @JavascriptInterface
        public void requestPayment(String data, String jsCallback, String errorCallback) {
            Log.i("tag", "JavascriptInterface=requestPayment=" + data);
            try {
                JSONObject dataJson = new JSONObject(data);
                final String id = dataJson.getString("id");
                // Stored before the sign-in check, so the name is kept even when the user is sent
                // to the login popup instead.
                payCallbackName = jsCallback;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An id of -1 is treated as no signed-in user, so the login popup shows
                        // instead of the pay popup.
                        if (AppApplication.getCurrentUserId() != -1) {
                            showPayPopup(id);

                        } else {
                            showLoginPop();
                        }

                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Lets the page ask for login; all three arguments are ignored and the login popup is
         * shown on the UI thread.
         */
        @JavascriptInterface
        public void requestLogin(String data, String jsCallback, String errorCallback) {
            Log.i("tag", "JavascriptInterface=requestLogin3");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showLoginPop();

                }
            });
        }
    }

    /**
     * Starts a login screen through an implicit intent whose action is prefixed with this app's
     * package name; the resolveActivity check skips the launch when nothing handles it, avoiding
     * ActivityNotFoundException.
     */
    private void openOneStepLogin() {
        Intent intent = new Intent();
        intent.setAction(mActivity.getPackageName() + ".intent.action.OneStepLogin");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("bundle_tourist_login", false);
        intent.setType("text/plain");
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivityForResult(intent, 0);
        }
    }

    /**
     * WebView settings and clients are applied first so every later load uses them; the token
     * cookie is written only when a user is signed in.
     */
    @Override
    protected void initData() {
        super.initData();
        configureWebSettings();
        setupWebClients();
        if (AppApplication.getCurrentUserId() != -1) {
            loadUrlWithToken();
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes JavascriptBridge to page scripts as the global "android", e.g.
        // android.requestPayment(json, "cb", "err").
        webView.addJavascriptInterface(new JavascriptBridge(), "android");

        // Pay types arrive later through setPayTypes; payment requests made before then are
        // ignored by showPayPopup.
        mPresenter.getPayTypes();

    }

    /**
     * Does not load the page; it only stores "AZ_TOKEN=<token>" as a cookie for webUrl, which the
     * next load of that URL sends.
     */
    private void loadUrlWithToken() {
        ArrayList cookies = new ArrayList();
        cookies.add("AZ_TOKEN=" + AppApplication.getToken());

        syncCookies(webUrl, cookies);
    }

    /**
     * The back button first walks back through the WebView history; only when there is no earlier
     * page does it hide the keyboard and finish the activity.
     */
    @Override
    protected void setLeftClick() {
        if (!goBackInWeb()) {
            DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
            getActivity().finish();
        }
    }

    @Override
    protected String setCenterTitle() {
        return TextUtils.isEmpty(webTitle) ? "" : webTitle;
    }

    private String payCallbackName;

    /**
     * Runs the page function named by requestPayment's jsCallback, e.g. "onPaid" becomes
     * javascript:onPaid(), then reloads the current page.
     */
    @Override
    public void pay_success_callback() {
        webView.loadUrl("javascript:" + payCallbackName + "()");
        webView.reload();
    }

    /**
     * A null or empty list leaves the earlier types and adapter as they were; a non-empty list
     * replaces the contents and builds a new adapter.
     */
    @Override
    public void setPayTypes(List<String> payTypes) {
        if (payTypes != null && !payTypes.isEmpty()) {
            this.payTypes.clear();
            this.payTypes.addAll(payTypes);
            payTypeAdapter = new RewardPayAdapter(getContext(), R.layout.adapter_pay_a_reward, this.payTypes);
        }
    }

    /**
     * Returns silently while no pay types are loaded; otherwise records the id and shows the
     * existing popup or builds one.
     */
    private void showPayPopup(final String id) {
        if (payTypeAdapter == null || payTypeAdapter.getItemCount() <= 0) return;
        payCourseId = id;
        if (payPopupWindow != null) {
            payPopupWindow.showParentViewBotton();
            return;
        }

        payPopupWindow = CurriculumPayPopupWindow
                .builder()
                .contentStr("")
                .adapter(payTypeAdapter)
                .isOutsideTouch(true)
                .isFocus(true)
                .animationStyle(R.style.style_actionPopupAnimation)
                .backgroundAlpha(0.8f)
                .with(getActivity())
                .setListener(new CurriculumPayPopupWindow.PayPopWindowItemClickListener() {
                    @Override
                    public void onPay() {
                        payPopupWindow.dismiss();
                        // A negative selected index means no type was chosen, so the popup just
                        // closes without a payment request.
                        if (payTypeAdapter.getSelectedIndex() >= 0) {
                            // 支付
                            mPresenter.classPay(payCourseId, payTypeAdapter.getItem(payTypeAdapter.getSelectedIndex()));
                        }
                    }

                    @Override
                    public void onClicked() {
                        payPopupWindow.dismiss();
                    }
                })
                .parentView(getView())
                .build();

        payPopupWindow.showParentViewBotton();
    }


    /**
     * 同步一下cookie
     */
    private void syncCookies(String url, ArrayList<String> ret) {
        // Each entry is stored for url with "; Path=/" added, e.g. "AZ_TOKEN=abc" becomes
        // "AZ_TOKEN=abc; Path=/"; a null or empty list writes nothing. createInstance must precede
        // CookieSyncManager.getInstance on older releases.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        if (ret != null && ret.size() > 0) {
            for (String cookie : ret) {
                cookieManager.setCookie(url, cookie + "; Path=/");//指定要修改的cookies
            }
        }

        cookieManager.getCookie(url);
        // Cookies are persisted by API level: CookieSyncManager.sync below Lollipop,
        // CookieManager.flush from Lollipop on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            cookieManager.flush();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is injected here, before the views are bound and before any presenter call
        // in initData.
        DaggerCurriculumDetailsWebComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .curriculumDetailsWebModule(new CurriculumDetailsWebModule(this))
                .build()
                .inject(this);
        videoContainer = view.findViewById(R.id.mFrameLayout);
        webView = view.findViewById(R.id.wv_about_us);
        refreshLayout = view.findViewById(R.id.mRefreshLayout);
        // Each pull-to-refresh reloads the original webUrl with webHeaders, not the page currently
        // shown in the history.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                webView.loadUrl(webUrl, webHeaders);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setEnableLoadMore(false);
        // Triggers the first load after 300 ms through the refresh listener above; onPageFinished
        // later stops the spinner.
        refreshLayout.autoRefresh(300);
    }

    /**
     * A wide viewport plus overview mode fits the page width to the screen. Images load
     * automatically only from API 19 on.
     */
    private void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();
        //设置webview推荐使用的窗口
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //设置webview加载的页面的编码
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置自动加载图片
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // 允许文件/资源访问
        webSettings.setAllowFileAccess(true);
        configureCacheSettings(webSettings);
        configureWindowSettings(webSettings);
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * Returns true when it navigated back, telling the caller the back press was used inside the
     * page.
     */
    public boolean goBackInWeb() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Scripts may open windows, but with multiple windows turned off such requests load into this
     * same WebView.
     */
    private void configureWindowSettings(WebSettings webSettings) {
        // 允许 Java 脚本调用新窗口
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * 配置缓存选项
     */
    private void configureCacheSettings(WebSettings webSettings) {
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // The cache mode is chosen once at setup: network first when online, cached copy first
        // when offline; it does not change if connectivity changes later.
        if (NetUtils.netIsConnected(getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setAppCachePath(FileUtils.getCacheFilePath(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewrites the token cookie on every resume with a signed-in user, which covers a login
        // completed on another screen.
        if (AppApplication.getCurrentUserId() != -1) {
            loadUrlWithToken();
            if (needLogin) {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.autoRefresh();
            }
        }
        // Pairs with onPause; pauseTimers acts on all WebViews in the process, so resumeTimers
        // must follow on resume.
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
    }

    /**
     * The WebView is detached from its parent and its clients are cleared before destroy, and the
     * field is set to null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != webView) {
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
    }

    private void setupWebClients() {

        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setAllowFileAccess(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);

        chromeClient = new CustomViewChromeClient();
        webView.setWebChromeClient(chromeClient);
        // Every link is loaded into this same WebView, which keeps navigation in the app and
        // builds the history that goBackInWeb walks.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Shows the WebView and ends the refresh spinner. For a webUrl containing
            // "guessIndex", pull-to-refresh is turned off after the load finishes.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.setVisibility(View.VISIBLE);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                pageLoaded = true;
                if (webUrl != null && webUrl.contains("guessIndex")) {
                    // 竞猜
                    refreshLayout.setEnableRefresh(false);

                }
            }
        });

    }

    private class PageLoadClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //Returning true causes the current WebView to abort loading the URL, while returning false causes the WebView to continue loading the URL as usual.
            super.shouldOverrideUrlLoading(view, url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            webView.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            pageLoaded = true;
        }
    }

    /**
     * Handles full-screen video: the view the WebView supplies is placed in videoContainer while
     * the WebView itself is hidden.
     */
    private class CustomViewChromeClient extends WebChromeClient {

        private View customView;
        private CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view at a time; a second request is refused at once by telling its
            // callback the view is hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }

            customView = view;
            videoContainer.addView(customView);
            customViewCallback = callback;
            webView.setVisibility(View.GONE);
            // Forcing landscape causes the configuration change that hides the toolbar in
            // onConfigurationChanged.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // The WebView is made visible again even when no custom view was showing.
            webView.setVisibility(View.VISIBLE);
            if (customView == null)
                return;

            customView.setVisibility(View.GONE);
            videoContainer.removeView(customView);
            // The callback is told so the page leaves its full-screen state.
            customViewCallback.onCustomViewHidden();
            customView = null;

            //设置成竖屏
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }
    }

    /**
     * Landscape hides the toolbar and makes the window full screen; portrait restores both. Any
     * other orientation value changes nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                //切换成横屏
                getView().findViewById(R.id.toolbar).setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }

            case Configuration.ORIENTATION_PORTRAIT: {
                getView().findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN); //取消全屏

                break;
            }
        }
    }
}
