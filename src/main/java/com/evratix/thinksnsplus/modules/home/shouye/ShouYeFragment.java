/*
 * Home screen pager whose tabs come from tab names joined by "##" and saved under "banner_str" in
 * GuidePrefs. initTitles and initFragments each load that string, replace it with a built-in
 * default list when it is empty or outdated, and split it into titles and pages. createFragment
 * turns each name into a page. On every resume, refreshBanner compares the saved string with the
 * one in use and rebuilds the tabs and pages when they differ. A page listener keeps logged-out
 * users off the first tab, and setFirstTabFlag sets that tab's unread marker.
 */
package com.evratix.thinksnsplus.modules.home.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.StatusBarUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppApplication.AppComponentHolder;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.guide.start.prefs.GuidePrefs;
import com.evratix.thinksnsplus.modules.home.column.ColumnActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shouye.ShouYeListFragment;
import com.evratix.thinksnsplus.modules.shouye.follow.FollowFragment;
import com.evratix.thinksnsplus.modules.shouye.newsflash.NewsFlashFragment;
import com.evratix.thinksnsplus.modules.shouye.guzhazha.guzhazhaChildPage.GuZhaZhaWebFragment;
import com.evratix.thinksnsplus.modules.shouye.hangye.HangYeFragment;
import com.evratix.thinksnsplus.modules.shouye.know.ShouYeKnowFragment;
import com.evratix.thinksnsplus.modules.shouye.video.VideoFragment;
import com.zycx.shortvideo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShouYeFragment extends TSViewPagerFragment<Object>
        implements DynamicFragment.OnCommentClickListener {

    /**
     * Static, so every instance shares the last chosen tab; initView sets it to 1 and each allowed
     * page change updates it.
     */
    public static int selectedPosition = 0;

    /**
     * Holds the tab list in use, as names joined by separator. It stays empty until initTitles or
     * initFragments loads it, and refreshBanner does nothing while it is empty.
     */
    private String bannerStr = "";
    /**
     * String.split reads this as a regular expression, and "##" has no special characters, so it
     * matches literally.
     */
    private String separator = "##";

    public static int PAGE_LIMIT = 4;
    /**
     * The tab whose unread marker setFirstTabFlag writes.
     */
    public static final int FIRST_TAB_INDEX = 0;
    @Inject
    UserRepository repository;
    @BindView(R.id.v_status_bar_placeholder)
    View mStatusBarPlaceholder;
    @BindView(R.id.iv_shouye_logo)
    ImageView ivShouyeLogo;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.fl_banner_edit)
    FrameLayout fl_banner_edit;

    /**
     * Eight, the same as the number of tabs resetBannerDefaults writes.
     */
    private int offsetPage = 8;
    private List<String> titles = new ArrayList<>();
    /**
     * Kept in step with titles: initTitles adds one unread marker per tab, and each starts as
     * false.
     */
    private List<Boolean> flags = new ArrayList<>();


    @Override
    public void onResume() {
        super.onResume();
        // Each resume checks the saved tab list against the one in use and rebuilds the tabs if
        // they differ.
        refreshBanner();
    }


    public static ShouYeFragment newInstance() {
        ShouYeFragment fragment = new ShouYeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Done first, because the login checks below read repository.
        AppComponentHolder.getAppComponent()
                .inject(this);
        super.initView(rootView);
        // Opens at index 1, which with the default list is the hot tab, and records that index in
        // the shared selectedPosition.
        selectedPosition = 1;
        mVpFragment.setCurrentItem(selectedPosition);
        setupStatusBar();
        // For logged-out users this repeats the move to index 1; the pager is already there after
        // the line above.
        if (!repository.isLogin()) {
            mVpFragment.setCurrentItem(1);
        }

        // The logo click handler has an empty body.
        ivShouyeLogo.setOnClickListener(ShouYeFragment::onLogoClick);
        fl_banner_edit.setOnClickListener(this::onColumnClick);
        tv_search.setOnClickListener(this::onSearchClick);
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // the first tab requires login
                if (!repository.isLogin() && position == 0) {
                    // Sends the user back to index 1 and asks them to log in. Returning early
                    // skips the video release and leaves selectedPosition unchanged.
                    mVpFragment.setCurrentItem(1);
                    showLoginPop();
                    return;
                }
                // Stops every playing video before the new tab takes over, then records that tab
                // in the shared selectedPosition.
                GSYVideoManager.releaseAllVideos();
                ShouYeFragment.selectedPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sends the current unread markers to the tab bar, one marker per title.
        mTsvToolbar.notifyBooleanDataSetChanged(flags);
    }

    @Override
    public void onButtonMenuShow(boolean isNeedShow) {

    }

    @Override
    protected int tabSpacing() {
        // Returns the tab gap as a whole number of pixels taken from the spacing_mid dimension.
        return getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
    }

    private void onColumnClick(View view) {
        startActivity(new Intent(getContext(), ColumnActivity.class));
    }

    private void onSearchClick(View view) {
        startActivity(new Intent(getContext(), SearchContainerActivity.class));
    }


    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    protected boolean isAdjustMode() {
        return false;
    }

    @Override
    protected boolean isNeedChooseItemToBig() {
        return false;
    }

    @Override
    protected boolean setNeedShadowViewClick() {
        return false;
    }

    private void setupStatusBar() {
        // Makes the placeholder exactly as tall as the device status bar, so the content below
        // starts under it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                DeviceUtils.getStatuBarHeight(getContext()));
        mStatusBarPlaceholder.setLayoutParams(params);
        // Paints the theme color only when an activity is attached and the window's status bar
        // type reads 0.
        if (getActivity() != null && StatusBarUtils.intgetType(getActivity().getWindow()) == 0) {
            mStatusBarPlaceholder.setBackgroundResource(R.color.themeColor);
        }
        mTsvToolbar.setLeftImg(0);
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_shouye;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected List<String> initTitles() {
        // When nothing is saved, the defaults are written to GuidePrefs first; otherwise the saved
        // list is used.
        if (StringUtils.isEmpty(
                GuidePrefs.getString(getContext(), "banner_str"))) {
            // 第一步： 初始化参数
            resetBannerDefaults();
        } else {
            bannerStr =
                    GuidePrefs.getString(getContext(), "banner_str");
        }
        // outdated tab lists are replaced by the defaults
        if (bannerStr.contains("T V")
                || !bannerStr.contains(getString(R.string.shouye_guzhazha))
                || bannerStr.contains(getString(R.string.shouye_7_24))
        ) {
            // Reached when the list contains "T V", lacks the shouye_guzhazha name, or has the
            // shouye_7_24 name. The defaults pass all three checks, so a single reset is enough.
            resetBannerDefaults();
        }
        // Each name adds one title and one false marker, so the defaults give eight of each.
        for (String startPage : bannerStr.split(separator)) {
            titles.add(startPage);
            flags.add(false);
        }
        return titles;
    }

    /**
     * 初始化默认参数
     */
    private void resetBannerDefaults() {
        // Eight tabs in a fixed order: follow, hot, guzhazha, tv, know, video, choice, newest. It
        // needs the fragment to be attached, because getString and getContext both come from it.
        bannerStr =
                getString(R.string.shouye_follow)
                        + separator
                        + getString(R.string.hot)
                        + separator
                        + getString(R.string.shouye_guzhazha)
                        + separator
                        + getString(R.string.shouye_tv)
                        + separator
                        + getString(R.string.shouye_know)
                        + separator
                        + getString(R.string.shouye_video)
                        + separator
                        + getString(R.string.shouye_choice)
                        + separator
                        + getString(R.string.shouye_newest);
        // Saved here so that later loads and the comparison in refreshBanner both see the
        // defaults.
        GuidePrefs.putString(getContext(), "banner_str", bannerStr);
    }

    @Override
    protected List<Fragment> initFragments() {
        // The pages are built once. The same loading checks as initTitles run here, so this method
        // works whichever of the two is called first.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            if (StringUtils.isEmpty(
                    GuidePrefs.getString(getContext(), "banner_str"))) {
                // 第一步： 初始化参数
                resetBannerDefaults();
            } else {
                bannerStr =
                        GuidePrefs.getString(getContext(), "banner_str");
            }
            // outdated tab lists are replaced by the defaults
            if (bannerStr.contains("T V")
                    || !bannerStr.contains(getString(R.string.shouye_guzhazha))
                    || bannerStr.contains(getString(R.string.shouye_7_24))
            ) {
                resetBannerDefaults();
            }
            // 第二步： 根据参数实例化Fragment
            for (String startPage : bannerStr.split(separator)) {
                // One page per name, in the same order as titles, so tab i always shows page i.
                mFragmentList.add(createFragment(startPage));
            }
        }
        return mFragmentList;
    }

    @Override
    protected int getOffsetPage() {
        return offsetPage;
    }

    public void selectTabByTitle(String title) {
        // Falls back to index 1 when no title matches; if a title appears more than once, the last
        // match wins.
        int index = 1;
        for (int i = 0; i < titles.size(); i++) {
            if (title.equals(titles.get(i))) {
                index = i;
            }
        }
        mVpFragment.setCurrentItem(index);
    }

    public Fragment getCurrentFragment() {
        // Reads from mFragmentList, so the pages must already be built.
        return mFragmentList.get(mVpFragment.getCurrentItem());
    }


    public void setFirstTabFlag(boolean hasUnread) {
        // Logged-out users never see a marker. Nothing happens until initTitles has filled flags.
        if (!repository.isLogin()) {
            return;
        }
        if (flags == null || flags.size() <= 0) {
            return;
        }
        flags.set(FIRST_TAB_INDEX, hasUnread);
        mTsvToolbar.notifyBooleanDataSetChanged(flags);
    }


    private Fragment createFragment(String startPage) {
        // Names that match nothing get this DynamicFragment with "empty", and so does the follow
        // tab for logged-out users. Each call makes a new page.
        Fragment fragment = DynamicFragment.newInstance("empty",this);
        // Names are matched against string resource text, so a saved list works only if its names
        // equal that text.
        if (getString(R.string.shouye_follow).equals(startPage)) {
            if (repository.isLogin()) {
                fragment = FollowFragment.newInstance("follow");
            } else {
                fragment = DynamicFragment.newInstance("empty", this);
            }
        } else if (getString(R.string.hot).equals(startPage)) {
            fragment = ShouYeListFragment.newInstance("recommend");
        } else if (getString(R.string.shouye_tv).equals(startPage)) {
            fragment = HangYeFragment.newInstance("video");
        } else if (getString(R.string.shouye_know).equals(startPage)) {
            fragment = ShouYeKnowFragment.newInstance("video");
        } else if (getString(R.string.shouye_video).equals(startPage)) {
            fragment = VideoFragment.newInstance("outside_video");
        } else if (getString(R.string.shouye_guzhazha).equals(startPage)) {
            Bundle bundle = new Bundle();
            // The page address for this tab comes from ApiConfig and is passed under "web_url".
            bundle.putString("web_url", ApiConfig.GU_ZHAZHA);
            fragment = GuZhaZhaWebFragment.newInstance(bundle);
        } else if (getString(R.string.shouye_7_24).equals(startPage)) {
            Bundle bundle = new Bundle();
            // The user parameter from AppApplication is appended to the page address.
            bundle.putString("web_url", "https://qmnnjg2br.lightyy.com/newsletter.html?p=hsjy_1142&u=" + AppApplication.getUserParam());
            fragment = NewsFlashFragment.newInstance(bundle);
        } else if (getString(R.string.shouye_choice).equals(startPage)) {
            fragment = ShouYeListFragment.newInstance("essence");
        } else if (getString(R.string.shouye_newest).equals(startPage)) {
            fragment = ShouYeListFragment.newInstance("news");
        }

        return fragment;
    }

    private void refreshBanner() {

        // There is nothing to compare against until bannerStr has been loaded once.
        if (StringUtils.isEmpty(bannerStr)) return;
        // reload only when the stored tab list has changed
        if (!bannerStr.equals(
                GuidePrefs.getString(getContext(), "banner_str"))) {
            bannerStr =
                    GuidePrefs.getString(getContext(), "banner_str");
        } else {
            return;
        }
        // An empty saved value is taken into bannerStr, but no tabs are rebuilt.
        if (StringUtils.isEmpty(bannerStr)) return;
        if (mFragmentList == null || mFragmentList.size() <= 0) {
            // When mFragmentList is null, initFragments loads the saved list and builds the pages,
            // leaving titles and the tab bar as they are.
            initFragments();
            return;
        }
        // The tabs are rebuilt from the saved names, so a saved list that is shorter or longer
        // than the current one (a column deleted in the editor) gives exactly its tabs.
        String[] names = bannerStr.split(separator);
        // Titles and pages are cleared and refilled in one loop so that position i stays paired in
        // both lists.
        titles.clear();
        mFragmentList.clear();
        for (int i = 0; i < names.length; i++) {
            titles.add(names[i]);
            mFragmentList.add(createFragment(names[i]));
        }
        // The tab bar and the pager adapter are both notified, because each one draws from its own
        // list.
        mTsvToolbar.notifyDataSetChanged(titles);
        mVpFragment.getAdapter().notifyDataSetChanged();

    }


    private static void  onLogoClick(View v) {
    }
}
