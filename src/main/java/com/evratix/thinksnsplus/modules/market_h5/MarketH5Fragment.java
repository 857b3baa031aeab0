/*
 * Hosts two web pages in the base class's view pager. Tab 0 loads the ZIXUAN_DOMAIN index and tab
 * 1 loads the HANGQING_DOMAIN index. Each MarketH5WebFragment reports through its listener whether
 * its history can go back. When the reporting page is the selected one, this fragment swaps the
 * base toolbar for the fl_top bar and posts an EventBus event that sets the home bottom bar's
 * visibility. Toolbar back, the custom bar's left text and handleBackPressed all send the current
 * tab's page back through goBack. Page titles reported by the web fragments are written to
 * tv_title.
 */
package com.evratix.thinksnsplus.modules.market_h5;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.AndroidBug5497Workaround;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.StatusBarUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 行情H5
 */
public class MarketH5Fragment extends TSViewPagerFragment {

    @BindView(R.id.v_status_bar_placeholder)
    View mStatusBarPlaceholder;

    @BindView(R.id.fl_top)
    View fl_top;
    @BindView(R.id.tv_toolbar_left2)
    TextView tv_toolbar_left2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search_icon)
    ImageView iv_search_icon;

    /**
     * Built once by initFragments. List index must equal pager position, because the callbacks and
     * back handlers cast fragments.get(currentItem).
     */
    protected List<Fragment> fragments;

    public static MarketH5Fragment newInstance(){
        return new MarketH5Fragment();
    }

    @Override
    protected List<String> initTitles() {
        return Arrays.asList(getString(R.string.optional_stock),getString(R.string.hang_qing));
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initStatusBar();
        AndroidBug5497Workaround.assistActivity(mActivity);
        // Clicks the base toolbar's left button, so both back controls share one handler.
        tv_toolbar_left2.setOnClickListener(v -> performToolbarLeftClick(v));
        tv_title.setText("详情");
        // Search opens in a separate web activity rather than navigating inside either tab.
        iv_search_icon.setOnClickListener(v -> CustomWEBActivity.startCustomWEBActivity(getActivity(), ApiConfig.ZIXUAN_DOMAIN + "/#/search", "搜索"));
    }

    private  void performToolbarLeftClick(View v){
        mTsvToolbar.findViewById(R.id.tv_toolbar_left).performClick();
    }


    private void initStatusBar() {
        // The placeholder is sized to the device status bar height so content starts below it.
        RelativeLayout.LayoutParams statusBarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getStatuBarHeight(getContext()));
        mStatusBarPlaceholder.setLayoutParams(statusBarParams);
        if(getActivity() != null && StatusBarUtils.intgetType(getActivity().getWindow()) == 0){
            mStatusBarPlaceholder.setBackgroundResource(R.color.themeColor);
        }
        mTsvToolbar.setLeftImg(0);

    }

    @Override
    protected List<Fragment> initFragments() {
        // The null guard makes repeated calls return the same list and keeps the page-change
        // listener from being added twice.
        if (fragments ==null){
            fragments = new ArrayList<>();
            Bundle bundle = new Bundle();
            bundle.putString("web_url", ApiConfig.ZIXUAN_DOMAIN + "/index.html#");
            MarketH5WebFragment futuresFragment = MarketH5WebFragment.newInstance(bundle);
            futuresFragment.setCallBackListener(new MarketH5WebFragment.OnCallBackListener() {
                @Override
                public void OnWebCanGoBack(boolean canGoBack) {
                    // Only the selected tab may change the shared chrome, so navigation in a
                    // background tab is ignored. With canGoBack true, the toolbar hides, fl_top
                    // shows and false is posted under the event tag; with false, the reverse
                    // happens.
                    if (mVpFragment.getCurrentItem() == 0) {
                        mTsvToolbar.findViewById(R.id.tv_toolbar_left).setVisibility((canGoBack == true) ? View.VISIBLE : View.GONE);
                        EventBus.getDefault().post(!canGoBack, "event_home_bottom_visible");
                        mTsvToolbar.setVisibility(canGoBack ? View.GONE : View.VISIBLE);
                        fl_top.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
                    }
                }
                // Tab 0 ignores search-visibility reports, so only tab 1 controls the search icon.
                @Override
                public void onSearchVisible(boolean isvisible) {
                }
                @Override
                public void onTitleCallBack(String title) {
                    tv_title.setText(title);
                }
            });

            Bundle args = new Bundle();
            args.putString("web_url", ApiConfig.HANGQING_DOMAIN + "/index.html#");
            MarketH5WebFragment webFragment = MarketH5WebFragment.newInstance(args);
            webFragment.setCallBackListener(new MarketH5WebFragment.OnCallBackListener() {
                @Override
                public void OnWebCanGoBack(boolean canGoBack) {
                    if (mVpFragment.getCurrentItem() == 1) {
                        mTsvToolbar.findViewById(R.id.tv_toolbar_left).setVisibility((canGoBack == true) ? View.VISIBLE : View.GONE);
                        EventBus.getDefault().post(!canGoBack, "event_home_bottom_visible");
                        mTsvToolbar.setVisibility(canGoBack ? View.GONE : View.VISIBLE);
                        fl_top.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
                    }
                }

                @Override
                public void onSearchVisible(boolean isvisible) {
                    iv_search_icon.setVisibility(isvisible ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onTitleCallBack(String title) {
                    tv_title.setText(title);
                }
            });
            mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // On a tab switch, only the toolbar back button is refreshed from the new
                    // page's history. fl_top and the bottom bar keep whatever the last callback
                    // set.
                    boolean viewvisible = ((MarketH5WebFragment) MarketH5Fragment.this.fragments.get(position)).canGoBack();
                    mTsvToolbar.findViewById(R.id.tv_toolbar_left).setVisibility((viewvisible == true) ? View.VISIBLE : View.GONE);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Add order fixes the tab indices: 0 for the ZIXUAN page and 1 for the HANGQING page.
            // This matches the initTitles order and the getCurrentItem checks above.
            fragments.add(futuresFragment);
            fragments.add(webFragment);
        }
        return fragments;
    }

    @Override
    protected void setLeftClick() {
        // The keyboard is hidden before the current tab's WebView steps back in its history.
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
        ((MarketH5WebFragment) fragments.get(mVpFragment.getCurrentItem())).goBack();
    }

    /**
     * fl_top being visible means the selected page last reported back history. In that case the
     * press is consumed by stepping back and true is returned. Otherwise it returns false so the
     * caller handles the press. The null check returns false when views are not bound.
     */
    public boolean handleBackPressed() {
        if (fl_top != null) {
            boolean visible = fl_top.getVisibility() == View.VISIBLE;
            if (visible) ((MarketH5WebFragment) fragments.get(mVpFragment.getCurrentItem())).goBack();
            return visible;
        }
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected int setToolBarBackgroud() {
        return R.color.white;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_home_market_viewpager;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }


    @Override
    public void setPresenter(Object presenter) {

    }
}
