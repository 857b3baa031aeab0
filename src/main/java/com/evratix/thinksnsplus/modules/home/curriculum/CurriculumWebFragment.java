/*
 * Shows a web page inside a pull-to-refresh layout and keeps the WebView's cookies in step with
 * the app's login state. initData, and setUserVisibleHint while no page has loaded, either wipe
 * cookies, web storage and the cache directory or write the token cookie. Both then start an auto
 * refresh whose onRefresh calls loadUrl with url and headers. When a page finishes,
 * CurriculumWebViewClient ends the refresh, marks pageLoaded and turns pull-to-refresh off. It
 * also hands pages whose URL contains lineVideo or lineRadio to CurriculumDetailsWebActivity.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CurriculumWebFragment extends TSWebFragment {

	private String url = ApiConfig.APP_DOMAIN + "api/v2/aboutus";
	private String title = "";
	private HashMap<String, String> headers;
	public static final String ARG_URL = "web_url";
	public static final String ARG_TITLE = "web_title";
	public static final String ARG_HEADERS = "web_headers";
	SmartRefreshLayout refreshLayout;
	/**
	 * This flag is set in onPageFinished and never reset, so setUserVisibleHint starts its load
	 * only until the first page finishes.
	 */
	private boolean pageLoaded = false;

	/**
	 * Only ARG_URL is put in the bundle, so onCreate reads null for title and headers.
	 */
	public static CurriculumWebFragment newInstance(String url) {
		CurriculumWebFragment fragment = new CurriculumWebFragment();
		Bundle bundle = new Bundle();
		bundle.putString(ARG_URL, url);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		if (getArguments() != null) {
			url = getArguments().getString(ARG_URL);
			title = getArguments().getString(ARG_TITLE);
			// A missing ARG_HEADERS key gives null, which is passed on to loadUrl as it is.
			headers = (HashMap<String, String>) getArguments().getSerializable(ARG_HEADERS);
		}
	}

	@Override
	protected void initData() {
		super.initData();
		mWebView.setWebViewClient(new CurriculumWebViewClient());
		// The -1 branch removes cookies, web storage and the cache directory so no earlier session
		// reaches the page. Any other id gets the current token as a cookie on APP_DOMAIN.
		if (AppApplication.getCurrentUserId() == -1) {
			clearCookies();
			FileUtils.deleteDir(FileUtils.getCacheFile(getContext(), false));
		} else {
			syncAuthCookies();
		}
		// autoRefresh fires onRefresh after a 300 ms delay, and onRefresh is what actually loads
		// the page.
		refreshLayout.autoRefresh(300);
	}

	private void syncAuthCookies() {
		ArrayList<String> list = new ArrayList<>();
		list.add("AZ_TOKEN=" + AppApplication.getToken());
		setCookies(ApiConfig.APP_DOMAIN, list);
	}

	/**
	 * 设置cookies
	 *
	 * @param url  请求url
	 * @param list cookie 列表，格式为 name=value
	 */
	private void setCookies(String url, ArrayList<String> list) {
		// createInstance must run before CookieSyncManager.getInstance, which the pre-21 branch
		// below calls.
		CookieSyncManager.createInstance(getContext());
		CookieManager mCookieManager = CookieManager.getInstance();
		mCookieManager.setAcceptCookie(true);
		if (list != null && list.size() > 0) {
			for (String cookie : list) {
				mCookieManager.setCookie(url, cookie + "; Path=/");
			}
		}
		// Path is set as an attribute of each cookie; the cookie is scoped to the host of url.
		String scc = mCookieManager.getCookie(url);
		// From API 21, flush writes the cookie store to disk right away; older versions need the
		// sync manager for the same.
		if (android.os.Build.VERSION.SDK_INT >= 21) {
			mCookieManager.flush();
		} else {
			CookieSyncManager.getInstance().sync();
		}
	}

	private void clearCookies() {
		CookieSyncManager.createInstance(getContext().getApplicationContext());
		CookieManager cm = CookieManager.getInstance();
		if (android.os.Build.VERSION.SDK_INT >= 21) {
			cm.removeSessionCookies(null);
			cm.removeAllCookie();
			cm.flush();
		} else {
			cm.removeSessionCookie();
			cm.removeAllCookie();
			CookieSyncManager.getInstance().sync();
		}
		WebStorage.getInstance().deleteAllData();
	}

	public boolean goBackIfPossible() {
		if (mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The hint can arrive before onViewCreated or after the fragment is detached, so
		// refreshLayout and the context are checked first. Once pageLoaded is set, becoming
		// visible again does nothing.
		if (isVisibleToUser && !pageLoaded && refreshLayout != null && getContext() != null) {
			if (AppApplication.getCurrentUserId() == -1) {
				clearCookies();
				FileUtils.deleteDir(FileUtils.getCacheFile(getContext(), false));
			} else {
				syncAuthCookies();
			}
			refreshLayout.autoRefresh(300);
		}
	}

	@Override
	public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);
		refreshLayout = rootView.findViewById(R.id.mRefreshLayout);
		//下拉刷新时重新加载页面
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// Pull-to-refresh reloads the same url and headers that were read in onCreate.
				loadUrl(url, headers);
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
			}
		});

		// Only pull-down is used; with load-more off, the empty onLoadMore is not triggered by
		// swiping up.
		refreshLayout.setEnableLoadMore(false);
		mToolbarLeft.setVisibility(View.GONE);
	}

	@Override
	protected String setCenterTitle() {
		return getString(R.string.curriculum);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the web history first; only on the first page does the base class see
		// the key.
		if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		mWebView.onResume();
		// resumeTimers and pauseTimers act on all WebViews in the process, not only this one.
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
			mWebView.clearHistory();

			((ViewGroup) mWebView.getParent()).removeView(mWebView);
			mWebView.stopLoading();
			mWebView.setWebChromeClient(null);
			mWebView.setWebViewClient(null);
			mWebView.destroy();
			mWebView = null;
		}
	}

	@Override
	public void setPresenter(Object presenter) {

	}

	@Override
	protected boolean showToolbar() {
		return true;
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
	protected boolean setUseStatusView() {
		return true;
	}

	@Override
	protected void onWebImageClick(String s, List<String> list) {

	}

	@Override
	protected void onWebImageLongClick(String s) {

	}

	private class JsInterface {
		Context context;

		public JsInterface(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void returnHeight(String str) {

		}
	}

	private class CurriculumWebViewClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			// Pull-to-refresh is switched off after the first finished page, so later pages cannot
			// be reloaded by pulling.
			refreshLayout.setEnableRefresh(false);
			view.getSettings().setJavaScriptEnabled(true);
			super.onPageFinished(view, url);
			mWebView.setVisibility(View.VISIBLE);
			refreshLayout.finishRefresh();
			refreshLayout.finishLoadMore();
			pageLoaded = true;
			// For example, a finished URL containing lineVideo steps this WebView back, if it has
			// history, and opens that URL in CurriculumDetailsWebActivity instead of keeping it
			// here.
			if (url.contains("lineVideo") || url.contains("lineRadio")) {
				if (view.canGoBack()) {
					goBackIfPossible();
				}
				CurriculumDetailsWebActivity.startWebWithLogin(getContext(), url, "", false);
			}
		}
	}

}
