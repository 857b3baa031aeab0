/*
 * A two-page pager that shows a likes list beside a notifications list. initTitles and
 * initFragments return lists of the same length, so each tab matches one page. initView builds the
 * pager and then opens the first page. newInstance passes the caller's Bundle through unchanged.
 * refreshCurrentList asks whichever page is on screen to reload itself.
 */
package com.evratix.thinksnsplus.modules.home.notify;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.message.messagelike.LikeMessageFragment;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotifyFragment extends TSViewPagerFragment {
    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_follow_fans_viewpager;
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
    protected boolean isAdjustMode() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        initViewPager(rootView);
        // Opens index 0, the likes page, once the pager has been set up.
        selectTab(0);
    }

    @Override
    protected void initViewPager(View rootView) {
        super.initViewPager(rootView);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected List<String> initTitles() {
        // Tabs are paired with entries of mFragmentList by position.
        return Arrays.asList("点赞", "通知");
    }

    @Override
    protected List<Fragment> initFragments() {
        // The pages are built only on the first call, and later calls return the same list, so tab
        // order stays fixed.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            Bundle bundle = new Bundle();
            mFragmentList.add(LikeMessageFragment.newInstance());
            mFragmentList.add(NotificationListFragment.newInstance());
        }
        return mFragmentList;
    }

    @Override
    protected int getOffsetPage() {
        return 3;
    }

    /**
     * The Bundle may be null when the hosting Intent carried no extras, and it becomes the
     * arguments as given.
     */
    public static NotifyFragment newInstance(Bundle bundle) {
        NotifyFragment notifyFragment = new NotifyFragment();
        notifyFragment.setArguments(bundle);
        return notifyFragment;
    }

    public void selectTab(int tabIndex) {
        // Valid indexes are 0 (likes) and 1 (notifications); passing true asks the pager to
        // animate the switch.
        mVpFragment.setCurrentItem(tabIndex, true);
    }

    /**
     * Casts the visible page to ITSListView and starts its refresh, so it needs initFragments to
     * have filled mFragmentList first.
     */
    public void refreshCurrentList() {
        ((ITSListView) mFragmentList.get(mVpFragment.getCurrentItem())).startRefrsh();
    }
}
