/*
 * Shows a web page inside a pull-to-refresh layout, with the URL, title and request headers taken
 * from the fragment arguments. The page is loaded lazily: the first time the fragment is visible
 * with its view ready, an auto-refresh fires. The refresh callback then calls loadUrl. When the
 * page finishes, the refresh indicator stops and pageLoaded is set, so later visibility changes do
 * not reload it. Links tapped inside the page open in CustomWEBActivity instead of navigating in
 * place, and the back key walks the WebView history first.
 */
package com.evratix.thinksnsplus.modules.shouye.newsflash;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSWebFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Describe 7 x 24 快讯web详情
 */

public class NewsFlashFragment extends TSWebFragment{



    /**
     * Argument keys read in onCreate; callers put the URL, title and a serializable HashMap of
     * headers under them.
     */
    public static final String KEY_WEB_URL = "web_url";
    public static final String KEY_WEB_TITLE = "web_title";
    public static final String KEY_WEB_HEADERS = "web_headers";

    SmartRefreshLayout refreshLayout;

    /**
     * Used only when the fragment has no arguments; if arguments exist without KEY_WEB_URL,
     * Bundle.getString returns null and replaces it.
     */
    private String url = ApiConfig.APP_DOMAIN + "api/v2/aboutus";
    private String title = "";
    /**
     * Set once the first page finishes; both auto-refresh triggers check it so the page loads only
     * once.
     */
    private boolean pageLoaded = false;

    private HashMap<String, String> headers;

    /**
     * A null bundle leaves the arguments unset, so the default URL and empty title stay in effect.
     */
    public static NewsFlashFragment newInstance(Bundle bundle) {
        NewsFlashFragment fragment = new NewsFlashFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_7x24;
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(KEY_WEB_URL);
            title = getArguments().getString(KEY_WEB_TITLE);
            // Null when no headers were supplied; the value is passed as-is to loadUrl.
            headers = (HashMap<String, String>) getArguments().getSerializable(KEY_WEB_HEADERS);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Installs the client after the base setup so link clicks and page-finished events reach
        // this fragment.
        mWebView.setWebViewClient(new FlashWebViewClient());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            // the hint may arrive before the view exists
            if(!pageLoaded && refreshLayout != null) {
                // Waits 300 ms before starting the refresh animation, which in turn triggers
                // onRefresh and loadUrl.
                refreshLayout.autoRefresh(300);
            }
        }
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.mRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each manual pull reloads the same URL with the same headers, regardless of
                // pageLoaded.
                loadUrl(url, headers);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // Only pull-to-refresh is active; the load-more callback above stays empty.
        refreshLayout.setEnableLoadMore(false);
        // Handles the case where the visibility hint arrived before refreshLayout existed and was
        // skipped in setUserVisibleHint.
        if (getUserVisibleHint() && !pageLoaded) {
            refreshLayout.autoRefresh(300);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key while the WebView has history; otherwise the base class
            // handles it.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onWebImageClick(String url, List<String> imagesUrl) {

    }

    @Override
    protected void onWebImageLongClick(String url) {
    }

    private class FlashWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            setNeedProgress(false);
            // Returning true stops the WebView from loading the link itself; the link opens in a
            // new activity titled with the news-flash string.
            CustomWEBActivity.startCustomWEBActivity(getActivity(),url,getString(R.string.shouye_7_24_news_flash));
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Stops the pull indicator started by autoRefresh or a manual pull.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            pageLoaded = true;
        }
    }

    private class JsHeightBridge {
        Context context;
        public JsHeightBridge(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public void returnHeight(String height) {
        }
    }
}
