/*
 * Draws one TextView tab per title inside a horizontal scroll beside a back text, colouring and
 * sizing the pager's current tab. Every change, whether new titles, new unread flags or a page
 * selected in the pager, rebuilds all tabs in showTabs(). setup() is meant to run before titles
 * arrive: until then tab 0 counts as current and both colours are still 0.
 */
package com.evratix.baseproject.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab bar of a TSViewPagerFragment: a back text (id tv_toolbar_left) and one tab per title,
 * bound to a ViewPager; a tab flagged unread shows a dot after its title.
 */
public class TabSelectView extends LinearLayout {

    private final TextView mLeft;
    private final LinearLayout mTabs;
    private final List<String> mTitles = new ArrayList<>();
    private final List<Boolean> mFlags = new ArrayList<>();
    private ViewPager mViewPager;
    private int mSelectedColor;
    private int mNormalColor;
    private int mSpacing;
    private boolean mAdjustMode;
    private boolean mChooseItemToBig;

    public TabSelectView(Context context) {
        this(context, null);
    }

    public TabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeft = new TextView(context);
        mLeft.setId(R.id.tv_toolbar_left);
        mLeft.setText(R.string.ts_back);
        mLeft.setGravity(Gravity.CENTER_VERTICAL);
        mLeft.setPadding(24, 0, 24, 0);
        addView(mLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the tab row to the scroll view's width, so equal-weight tabs in
        // adjust mode share it.
        scroll.setFillViewport(true);
        mTabs = new LinearLayout(context);
        scroll.addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    void setup(ViewPager viewPager, int selectedColor, int normalColor, int spacing, boolean adjustMode,
               boolean chooseItemToBig, OnClickListener leftClick) {
        mViewPager = viewPager;
        // Colours arrive as resource ids and are resolved once here.
        mSelectedColor = ContextCompat.getColor(getContext(), selectedColor);
        mNormalColor = ContextCompat.getColor(getContext(), normalColor);
        mSpacing = spacing;
        mAdjustMode = adjustMode;
        mChooseItemToBig = chooseItemToBig;
        mLeft.setOnClickListener(leftClick);
        // Re-draws on every page change so the highlight follows swipes as well as taps.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTabs();
            }
        });
    }

    public void setLeftImg(int resId) {
        mLeft.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        mLeft.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void notifyDataSetChanged(List<String> titles) {
        mTitles.clear();
        mTitles.addAll(titles);
        showTabs();
    }

    public void notifyBooleanDataSetChanged(List<Boolean> flags) {
        mFlags.clear();
        mFlags.addAll(flags);
        showTabs();
    }

    private void showTabs() {
        mTabs.removeAllViews();
        int current = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        for (int i = 0; i < mTitles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            // Flags match titles by index and missing ones count as read: with 3 titles and 1
            // flag, only tab 0 can show the dot.
            boolean unread = i < mFlags.size() && mFlags.get(i);
            tab.setText(unread ? mTitles.get(i) + " ●" : mTitles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(mSpacing, 0, mSpacing, 0);
            tab.setTextColor(i == current ? mSelectedColor : mNormalColor);
            // Only the current tab grows, to 18 sp, when enlarging is on; every other tab is 15
            // sp.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == current && mChooseItemToBig ? 18 : 15);
            // position is a per-tab copy of i, so each tab selects its own page.
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            // In adjust mode equal-weight tabs share the width; otherwise each is as wide as its
            // text plus padding and the row scrolls.
            mTabs.addView(tab, mAdjustMode
                    ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }
}
