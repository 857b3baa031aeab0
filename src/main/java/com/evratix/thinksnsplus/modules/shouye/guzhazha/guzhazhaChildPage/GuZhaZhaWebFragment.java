/*
 * Shows one web page inside a pull-to-refresh container and sets up WebView cookies according to
 * login state before each load. Arguments passed to newInstance supply the url, title and optional
 * headers in onCreate. In initData, and in setUserVisibleHint until the first page finishes, a
 * logged-out user (user id -1) has cookies, web storage and the FileUtils cache directory wiped,
 * and a logged-in user gets the AZ_TOKEN cookie. Either path then calls autoRefresh, and its
 * onRefresh listener performs the actual loadUrl. PageFinishedClient ends the refresh, marks
 * pageLoaded, and sends URLs containing report or search to a login prompt or to GuZhaZhaActivity.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha.guzhazhaChildPage;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSWebFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.FileUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.shouye.guzhazha.GuZhaZhaActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuZhaZhaWebFragment extends TSWebFragment {

    public static final String KEY_WEB_URL = "web_url";
    public static final String KEY_WEB_TITLE = "web_title";
    /**
     * 加载 url 时附带的请求头
     */
    public static final String KEY_WEB_HEADERS = "web_headers";

    /**
     * Kept only when the fragment has no arguments at all; if arguments exist, onCreate overwrites
     * it with whatever KEY_WEB_URL holds, null included.
     */
    private String url = ApiConfig.APP_DOMAIN + "api/v2/aboutus";
    private String title = "";
    private HashMap<String, String> headers;

    /**
     * Set by PageFinishedClient after the first finished load; while false, each time the page
     * becomes visible the cookies are applied again and it refreshes.
     */
    private boolean pageLoaded = false;

    /**
     * Assigned in onViewCreated. Its onRefresh callback is the only caller of loadUrl here, so
     * every load goes through autoRefresh.
     */
    SmartRefreshLayout refreshLayout;

    public static GuZhaZhaWebFragment newInstance(Bundle bundle) {
        GuZhaZhaWebFragment webFragment = new GuZhaZhaWebFragment();
        if (bundle!=null) {
            webFragment.setArguments(bundle);
        }

        return webFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null) {
            url = getArguments().getString(KEY_WEB_URL);
            title = getArguments().getString(KEY_WEB_TITLE);
            // Unchecked cast, so the value must have been stored as a serializable HashMap<String,
            // String>. A missing key leaves headers null, and that null is passed to loadUrl as
            // is.
            headers = (HashMap<String, String>) getArguments().getSerializable(KEY_WEB_HEADERS);
        }
    }

    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        mWebView.setWebViewClient(new PageFinishedClient());
        // Cookies are changed before autoRefresh starts the request, so the first load already
        // sees the current login state.
        if(AppApplication.getMyUserId() == -1){
            clearCookies();
            FileUtils.deleteDir(FileUtils.getCacheFile(getContext(),false));
        } else {
            setTokenCookies();
        }
        // Starts the refresh after a 300 ms delay; SmartRefreshLayout then calls onRefresh, which
        // loads url with headers.
        refreshLayout.autoRefresh(300);

    }

    private void setTokenCookies() {
        ArrayList<String> cookies = new ArrayList<>();
        // Writes a single cookie, for example AZ_TOKEN=abc for token abc, on ApiConfig.APP_DOMAIN;
        // setCookies appends Path=/.
        cookies.add("AZ_TOKEN=" + AppApplication.getMyToken());
        setCookies(ApiConfig.APP_DOMAIN, cookies);
    }


    /**
     * Each entry is a "name=value" string set against url, with Path as its attribute. Changes are written out with flush on API 21+ and with
     * CookieSyncManager.sync below that.
     */
    private void setCookies(String url, ArrayList<String> cookies) {
        // CookieSyncManager.getInstance, used below API 21, throws unless createInstance has been
        // called first.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (cookies!=null && cookies.size()>0) {
            for (String value : cookies) {
                cookieManager.setCookie(url, value + "; Path=/");
            }
        }
        String cookieStr = cookieManager.getCookie(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * 清空cookies
     */
    private void clearCookies() {
        android.webkit.CookieSyncManager.createInstance(getContext().getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // Removes session cookies and then all cookies, and flushes so the removal is
            // persisted. The null callback means the asynchronous result is not observed.
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }

        WebStorage.getInstance().deleteAllData();

    }


    /**
     * Returns true when a history entry was used up, which lets PageFinishedClient step back
     * without leaving the fragment.
     */
    public boolean handleBackPress() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 页面尚未加载完成时，按登录状态处理 cookie 后刷新
        if (isVisibleToUser&&!pageLoaded&&refreshLayout!=null) {
            // Same branch as in initData; keep the two copies in step so both entry points apply
            // the same login rule.
            if(AppApplication.getMyUserId() == -1){
                clearCookies();
                FileUtils.deleteDir(FileUtils.getCacheFile(getContext(),false));
            } else {
                setTokenCookies();
            }
            refreshLayout.autoRefresh(300);
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.mRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadUrl(url, headers);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first steps back through WebView history; only when no history remains does
        // the superclass handle it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }




    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // resumeTimers and pauseTimers affect every WebView in the process, not only this one.
        mWebView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The order matters: the WebView is detached from its parent, stopped and stripped of
            // its clients before destroy, and the field is then nulled. The cast assumes the
            // WebView still has a parent at this point.
            mWebView.clearHistory();

            ( (ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
    }

    /**
     * 页面加载完成后结束刷新；举报、搜索页面需登录后在新页面打开
     */
    private class PageFinishedClient extends android.webkit.WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            mWebView.setVisibility(View.VISIBLE);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            pageLoaded = true;

            // Plain substring match anywhere in the url, so a path or query such as /a/search?q=x
            // qualifies. If the WebView can go back, it returns to the previous page so the
            // matched page is not left showing here.
            if (url.contains("report")||url.contains("search")) {
                if (view.canGoBack()) {
                    handleBackPress();
                }
                if(AppApplication.getMyUserId() == -1){
                    showLoginPop();
                } else {
                    GuZhaZhaActivity.startWebPage(getContext(), url);
                }
            }
        }

    }

    private class WebHeightInterface{
        Context context;

        public WebHeightInterface(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public void returnHeight(final String id) {

        }

    }

    /**
     * onViewCreated looks up R.id.mRefreshLayout in the created view and uses it without a null
     * check, so the body layout needs a view with that id.
     */
    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_7x24;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    protected void onWebImageClick(String source, List<String> images) {

    }

    @Override
    protected void onWebImageLongClick(String url) {

    }

}
