/*
 * Shows a two-tab pager of hot and purchased course lists under a status-bar placeholder. initView
 * injects dependencies before the base setup, then sizes the placeholder to the status bar height.
 * initData watches page changes. When a user who is not logged in reaches the last tab, it shows a
 * login prompt and sends them back to the first. Visibility changes go to the current page when it
 * implements CurriculumHotContract.View.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.StatusBarUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.TopicListBean;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.modules.curriculum.hot.CurriculumHotContract;
import com.evratix.thinksnsplus.modules.curriculum.hot.CurriculumHotFragment;
import com.evratix.thinksnsplus.modules.curriculum.purchased.CurriculumPurchasedFragment;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CurriculumFragment extends TSViewPagerFragment implements DynamicFragment.OnCommentClickListener {
    public static final String GROUP_ID = "group_id";
    public static final int START_INDEX = 0;
    @Inject
    UserRepository dataRepository;
    @BindView(R.id.v_status_bar_placeholder)
    View mStatusBarPlaceholder;

    DynamicFragment.OnCommentClickListener commentListener;
    private TopicListBean topicBean;
    private int selectedIndex = START_INDEX;

    /**
     * Stores the comment listener on the instance and attaches an empty argument bundle.
     */
    public static CurriculumFragment newInstance(DynamicFragment.OnCommentClickListener commentListener) {
        CurriculumFragment dynamicListFragment = new CurriculumFragment();
        dynamicListFragment.setCommentListener(commentListener);
        Bundle bundle = new Bundle();
        dynamicListFragment.setArguments(bundle);
        return dynamicListFragment;
    }
    @Override
    protected List<String> initTitles() {
        // Title order matches initFragments: hot first, purchased second.
        return Arrays.asList(getString(R.string.topic_type_hot),
                getString(R.string.topic_type_purchased));
    }

    @Override
    protected void initView(View rootView) {
        // Injection precedes super.initView so dataRepository is set before the page listener can
        // call isLogin.
        AppApplication.AppComponentHolder.getAppComponent().inject(this);
        super.initView(rootView);
        initStatusBar();
    }

    @Override
    protected List<Fragment> initFragments() {
        // Reuses an existing list if present and appends both pages to it.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        mFragmentList.add(CurriculumHotFragment.Companion.newInstance());
        mFragmentList.add(CurriculumPurchasedFragment.Companion.newInstance());
        return mFragmentList;
    }

    private void initStatusBar() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceUtils.getStatuBarHeight(getContext()));
        mStatusBarPlaceholder.setLayoutParams(layoutParams);
        if (getActivity() != null) {
            // Fills the placeholder with the theme colour only when the window type check returns
            // 0; otherwise the background is not changed here.
            if (StatusBarUtils.intgetType(getActivity().getWindow()) == 0) {
                mStatusBarPlaceholder.setBackgroundResource(R.color.themeColor);
            }
        }
        mTsvToolbar.setLeftImg(0);
    }

    @Override
    protected void initData() {
        mVpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Treats the pager's child count minus one as the last tab; without login, the
                // prompt is shown and the pager jumps back to START_INDEX.
                if (position == mVpFragment.getChildCount() - 1 && !dataRepository.isLogin()) {
                    showLoginPop();
                    mVpFragment.setCurrentItem(START_INDEX);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean setUseStatusView() {
        return false;
    }


    @Override
    protected boolean isNeedChooseItemToBig() {
        return false;
    }

    @Override
    protected int getOffsetPage() {
        return 2;
    }

    @Override
    protected boolean isAdjustMode() {
        return false;
    }

    @Override
    protected boolean setUseSatusbar() {
        return true;
    }

    @Override
    protected boolean setNeedShadowViewClick() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_main_viewpager;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Any exception is ignored, for example when mFragmentList is still null or the current
        // page is not a CurriculumHotContract.View.
        try {
            CurriculumHotContract.View subscribeFragment = (CurriculumHotContract.View) mFragmentList.get(mVpFragment.getCurrentItem());
            subscribeFragment.hiddenChanged(isVisibleToUser);
        } catch (Exception e) {

        }
    }

    @Override
    public void onButtonMenuShow(boolean show) {
    }

    public void selectPage(int index) {
        // Smoothly switches tabs; the login check in onPageSelected still runs when the page
        // changes.
        mVpFragment.setCurrentItem(index, true);
    }

    public void setCommentListener(DynamicFragment.OnCommentClickListener commentListener) {
        this.commentListener = commentListener;
    }
}
