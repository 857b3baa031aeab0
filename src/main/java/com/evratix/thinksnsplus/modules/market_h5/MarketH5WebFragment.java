/*
 * A web page fragment used as one market tab. Links the page navigates to open in
 * CustomWEBActivity instead of inside this WebView. When a page finishes loading, a title is
 * chosen from its URL and sent to the host listener. Each resource load reports whether the
 * WebView can go back. Pull-to-refresh reloads the page, and the refresh indicator ends when the
 * reload finishes.
 */
package com.evratix.thinksnsplus.modules.market_h5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.settings.aboutus.BaseWebFragment;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

/**
 * 行情H5 Fragment
 */
@SuppressLint("SetJavaScriptEnabled")
public class MarketH5WebFragment extends BaseWebFragment {

    /**
     * Assigned in onViewCreated. onPageFinished reads it to end the refresh indicator.
     */
    SmartRefreshLayout refreshLayout;

    /**
     * Set by the host and may stay null; every call site checks it first.
     */
    private OnCallBackListener callBackListener;

    public static MarketH5WebFragment newInstance(Bundle bundle) {
        MarketH5WebFragment fragment = new MarketH5WebFragment();
        // A null bundle leaves the fragment without arguments.
        if (bundle != null) fragment.setArguments(bundle);
        return fragment;
    }

    // ---------------------------- override ------------------------------------
    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_7x24;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while the WebView has history. Otherwise it goes to the
        // base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBack(){
        if (mWebView.canGoBack()) mWebView.goBack();
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after super.initData, so this client is the one left on the WebView.
        mWebView.setWebViewClient(new MarketWebViewClient());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.mRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mWebView.reload();//刷新方法
            }
        });
        refreshLayout.setEnableLoadMore(false);//<是否启用上拉加载功能;
    }

    public boolean canGoBack(){
      return mWebView.canGoBack();
    }

    private class MarketWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation the page starts is opened in CustomWEBActivity with an empty title.
            // Returning true keeps this WebView on its current page.
            setNeedProgress(false);
            CustomWEBActivity.startCustomWEBActivity(getActivity(), url, "");
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);

            // Titles are set only for URLs on either market domain. The checks run in order, so a
            // URL containing "search" gets the search title even if it also has "/quote?code=".
            // For example, …/#/quote?code=abc maps to "详情" and any other domain URL maps to "".
            if (url.contains(ApiConfig.ZIXUAN_DOMAIN) || url.contains(ApiConfig.HANGQING_DOMAIN)) {
                if (callBackListener != null) {
                    if (url.contains("search")) {
                        callBackListener.onTitleCallBack("搜索");
                    } else if (url.contains("/quote?code=")) {
                        callBackListener.onTitleCallBack("详情");
                    } else if (url.contains("rank/hotconcept")
                            || url.contains("rank/hotindustry")
                            || url.contains("rank/hotincrease")
                            || url.contains("rank/more")) {
                            callBackListener.onTitleCallBack("更多");
                    } else {
                        callBackListener.onTitleCallBack("");
                    }
                }
            }

            // Both indicators are ended for every URL, so a pull-to-refresh stops when the reload
            // finishes.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            if (callBackListener != null) {
                // Sent on every resource load, so the host receives frequent and repeated updates
                // of the same value.
                callBackListener.OnWebCanGoBack(mWebView.canGoBack());
            }
        }
    }

    public void setCallBackListener(OnCallBackListener listener){
        this.callBackListener = listener;
    }

    public interface OnCallBackListener {
        /**
         * The parameter carries mWebView.canGoBack(), not a visibility flag.
         */
        void OnWebCanGoBack(boolean isvisible);

        void onSearchVisible(boolean isvisible);

        void onTitleCallBack(String title);
    }

}
