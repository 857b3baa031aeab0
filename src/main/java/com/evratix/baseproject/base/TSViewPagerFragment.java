/*
 * Shows a tabbed pager in place of the toolbar. initView builds the ViewPager's adapter over
 * initFragments() and hands the pager, colours and spacing to the TabSelectView, whose back text
 * calls setLeftClick. The titles from initTitles() are set last, after setup, so the tabs are
 * drawn knowing the pager's current page.
 */
package com.evratix.baseproject.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.R;

import java.util.List;

/**
 * Tabs over a ViewPager of fragments. The body layout holds a TabSelectView (id tsv_toolbar) and
 * a ViewPager (id vp_fragment), as fragment_ts_viewpager does.
 */
public abstract class TSViewPagerFragment<P> extends TSFragment<P> {

    protected TabSelectView mTsvToolbar;
    protected ViewPager mVpFragment;
    protected List<Fragment> mFragmentList;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_ts_viewpager;
    }

    @Override
    protected boolean showToolbar() {
        // The tab bar carries its own back text, so the standard toolbar is hidden.
        return false;
    }

    @Override
    protected void initView(View rootView) {
        initViewPager(rootView);
    }

    protected void initViewPager(View rootView) {
        mTsvToolbar = rootView.findViewById(R.id.tsv_toolbar);
        mVpFragment = rootView.findViewById(R.id.vp_fragment);
        mFragmentList = initFragments();
        mVpFragment.setOffscreenPageLimit(getOffsetPage());
        // The child fragment manager keeps the pages as children of this fragment.
        mVpFragment.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                // A null list gives a pager with no pages.
                return mFragmentList == null ? 0 : mFragmentList.size();
            }

            // a page whose fragment a subclass replaced in mFragmentList shows the new one after notifyDataSetChanged
            @Override
            public long getItemId(int position) {
                return mFragmentList.get(position).hashCode();
            }

            @Override
            public int getItemPosition(Object object) {
                // A fragment no longer in mFragmentList returns POSITION_NONE, so the pager drops
                // its page on notifyDataSetChanged; one still there keeps or moves to its index.
                return mFragmentList.contains(object) ? mFragmentList.indexOf(object) : POSITION_NONE;
            }
        });
        mTsvToolbar.setup(mVpFragment, setTextSelectedColor(), setTextNormalColor(), tabSpacing(),
                isAdjustMode(), isNeedChooseItemToBig(), v -> setLeftClick());
        mTsvToolbar.setLeftImg(setLeftImg());
        // Tabs and pages are matched by index: tapping tab i selects page i.
        mTsvToolbar.notifyDataSetChanged(initTitles());
    }

    protected abstract List<String> initTitles();

    protected abstract List<Fragment> initFragments();

    /**
     * The number of pages kept alive on each side of the current one.
     */
    protected int getOffsetPage() {
        return 1;
    }

    protected boolean isAdjustMode() {
        return true;
    }

    protected boolean isNeedChooseItemToBig() {
        return true;
    }

    protected int tabSpacing() {
        return getResources().getDimensionPixelOffset(R.dimen.ts_tab_spacing);
    }

    protected int setTextSelectedColor() {
        return R.color.ts_tab_selected;
    }

    protected int setTextNormalColor() {
        return R.color.ts_tab_normal;
    }
}
