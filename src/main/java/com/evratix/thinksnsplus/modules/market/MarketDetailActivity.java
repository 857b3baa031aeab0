/*
 * Builds a stock detail screen with a title bar, a four-column grid that slides down over the
 * content, and a seven-page tab pager whose pages are ScrollableFragment subclasses. onCreate
 * wires the views, then the listeners, then the tabs. The scroll listener relies on the fragments
 * list and on a threshold that a posted runnable fills in after layout. As the outer
 * JudgeNestedScrollView scrolls, the tab bar's position on screen decides whether the outer view
 * or the inner page lists take the scroll. Tapping the open button slides the grid in, then shows
 * a mask popup below it and clears the app bar's scroll flags; tapping the mask reverses all
 * three.
 */
package com.evratix.thinksnsplus.modules.market;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market.adapter.FragmentTabAdapter;
import com.evratix.thinksnsplus.modules.market.adapter.MarketDetailAdapter;
import com.evratix.thinksnsplus.modules.market.fragment.DiscussFragment;
import com.evratix.thinksnsplus.modules.market.fragment.MarketReportFragment;
import com.evratix.thinksnsplus.modules.market.fragment.NewsFragment;
import com.evratix.thinksnsplus.modules.market.fragment.PeerFragment;
import com.evratix.thinksnsplus.modules.market.fragment.ReportFragment;
import com.evratix.thinksnsplus.modules.market.fragment.ScrollableFragment;
import com.evratix.thinksnsplus.modules.market.fragment.TopicFragment;
import com.evratix.thinksnsplus.modules.market.widget.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class MarketDetailActivity extends FragmentActivity {

    /**
     * Length in milliseconds of both the slide-in and the slide-out animation of the grid.
     */
    private static final long ANIMATION_DURATION = 550;

    private RecyclerView recyclerView;
    private ImageView openButton,backButton;
    private boolean animating;
    /**
     * Mask shown under the expanded grid; initViews builds it, and showMaskPopup rebuilds it if
     * the field is still null.
     */
    private PopupWindow maskPopup;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> fragments;

    /**
     * Tab labels applied by index in initTabs; the array must not be longer than the fragments
     * list, or getTabAt returns null for the extra index.
     */
    private String[] tabTitles = new String[]{"讨论","新闻","公告","研报","财务","同行","资料"};
    private LinearLayout titleLayout;
    private JudgeNestedScrollView scrollView;
    /**
     * Screen y below which the tab bar counts as pinned under the title bar; it stays 0 until the
     * runnable posted in initViews runs.
     */
    private int scrollThreshold;
    private AppBarLayout appBarLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_detail);
        initViews();
        initListeners();
        initTabs();
    }

    private void initViews() {
        openButton = findViewById(R.id.iv_open);
        recyclerView = findViewById(R.id.rly);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.vp_market);
        scrollView = findViewById(R.id.scrollview);
        titleLayout = findViewById(R.id.lly_title);
        backButton = findViewById(R.id.ll_tool_left);
        appBarLayout = findViewById(R.id.appBarLayout); // 获取 AppBarLayout

        // Posted so it runs after the first layout pass, when getHeight returns the measured title
        // height instead of 0.
        titleLayout.post(new Runnable() {
            @Override
            public void run() {
                // Example: a 132 px title plus a 63 px status bar plus 1 gives 196, so a tab bar
                // whose top sits at exactly 195 still passes the strict < test in the scroll
                // listener.
                scrollThreshold = titleLayout.getHeight()+getStatusBarHeight()+1;
            }
        });
        backButton.setOnClickListener(v->{
            finish();
        });

        // Four items per row in the drop-down grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(new MarketDetailAdapter());

        // Initialize PopupWindow
        initPopup();
    }

    /**
     * Returns the platform dimension status_bar_height from the android package, in pixels; its
     * only use here is offsetting scrollThreshold.
     */
    public int getStatusBarHeight() {
        Resources resources = this.getResources();
        //获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return resources.getDimensionPixelSize(resourceId);
    }
    /**
     * These are wired before initTabs runs, which works because scroll callbacks only arrive after
     * onCreate has filled the fragments list.
     */
    private void initListeners() {
        openButton.setOnClickListener(v -> {
            expandList();
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 获取tabLayout当前的位置
                final int[] tabLayoutLocation = new int[2];
                // Index 1 holds the absolute y of the tab bar's top edge, measured from the top of
                // the screen and including the status bar; that is why the threshold adds the
                // status-bar height.
                tabLayout.getLocationOnScreen(tabLayoutLocation);

                // 判断tabLayout的位置是否在阈值之内
                if (tabLayoutLocation[1] < scrollThreshold) {
                    Log.e("禁止滑动","----->>" );
                    scrollView.setNeedScroll(false); // 禁止滑动
                    setFragmentsScrollEnabled(true); // 启用 Fragment 的滑动
                } else {
                    Log.e("允许滑动","----->>" );
                    scrollView.setNeedScroll(true); // 允许滑动
                    setFragmentsScrollEnabled(false);
                }
            }
        });
    }
    // 控制所有 Fragment 的滑动状态
    private void setFragmentsScrollEnabled(boolean enabled) {
        // Each page is cast to ScrollableFragment, so adding a page of any other type in initTabs
        // would throw ClassCastException here.
        for (Fragment fragment : fragments) {
            ((ScrollableFragment) fragment).setScrollEnabled(enabled);
        }
    }

    private void initTabs() {
        // Page order must match tabTitles, because tabs are labelled by index.
        fragments = new ArrayList<>();
        fragments.add(new DiscussFragment());
        fragments.add(new NewsFragment());
        fragments.add(new ReportFragment());
        fragments.add(new MarketReportFragment());
        fragments.add(new TopicFragment());
        fragments.add(new PeerFragment());
        fragments.add(new TopicFragment());

        // Pages belong to the activity's own fragment manager.
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        // A limit of 7 with seven pages makes the pager create every page up front and keep it, so
        // setFragmentsScrollEnabled reaches pages whose views already exist.
        viewPager.setOffscreenPageLimit(7);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // it, as the loop below does.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabIndicatorFullWidth(false);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Replaces the default tab content with item_tab and writes the title into its tv text
            // view.
            tab.setCustomView(R.layout.item_tab);
            View customView = tab.getCustomView();
            TextView tabTextView = customView.findViewById(R.id.tv);
            tabTextView.setText(tabTitles[i]);
        }
    }

    /**
     * Hides the open button at once, then slides the grid from one full height above its resting
     * place down to translationY 0. The grid becomes visible only when the animation starts, and
     * the mask appears only after it ends.
     */
    public void expandList() {
        openButton.setVisibility(View.GONE);
        // Uses the grid's current height; if the grid has not been laid out yet, the height is 0
        // and the animation has no visible travel.
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(recyclerView, "translationY", -recyclerView.getHeight(), 0)
                .setDuration(ANIMATION_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                recyclerView.setVisibility(View.VISIBLE);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Showing the mask only after the slide ends anchors it to the grid's final
                // resting position.
                showMaskPopup();
                animating = false;
            }
        });
        animator.start();
    }

    /**
     * Mirror of expandList: slides the grid up by its own height. It hides the grid and brings
     * back the open button only when the slide ends, so the grid stays drawn while it moves.
     */
    public void collapseList() {
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(recyclerView, "translationY", 0, -recyclerView.getHeight())
                .setDuration(ANIMATION_DURATION);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                recyclerView.setVisibility(View.GONE);
                openButton.setVisibility(View.VISIBLE);
                animating = false;
            }
        });
        animator.start();
    }
    /**
     * Rebuilds the popup if the field is null; initViews normally builds it before any expand.
     */
    private void showMaskPopup() {
        if (maskPopup == null) {
            initPopup();
        }
        // Anchors the full-width mask directly below the expanded grid, so taps under the grid
        // land on it.
        maskPopup.showAsDropDown(recyclerView);
        disableAppBarScroll(); // 禁止 AppBarLayout 滑动
    }
    /**
     * Replaces any existing maskPopup. The click handler reads the field when it fires, so it
     * dismisses whichever popup is current, then collapses the grid and restores app bar
     * scrolling.
     */
    private void initPopup() {
        maskPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_mask, null);
        popupView.setOnClickListener(v -> {
            maskPopup.dismiss();
            collapseList();
            enableAppBarScroll(); // 启用 AppBarLayout 滑动
        });
        maskPopup.setContentView(popupView);
        // A ColorDrawable built with no argument is transparent, so only item_mask's own drawing
        // shows.
        maskPopup.setBackgroundDrawable(new ColorDrawable());
    }

    private void disableAppBarScroll() {
        // Clearing the flags on the app bar's first child stops it from scrolling with the content
        // while the grid is open; that child's params must be AppBarLayout.LayoutParams.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams();
        params.setScrollFlags(0);
    }

    private void enableAppBarScroll() {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarLayout.getChildAt(0).getLayoutParams();
        // 1 is AppBarLayout's SCROLL_FLAG_SCROLL, so the first child scrolls with the content
        // again; this sets exactly that one flag, whatever flags the layout declared.
        params.setScrollFlags(1);
    }
    @Override
    protected void onDestroy() {
        // Dismissing a popup that is still showing before the window goes away avoids Android's
        // leaked-window error.
        if (maskPopup != null && maskPopup.isShowing()) {
            maskPopup.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Launches the screen with no extras; nothing in this activity reads the intent.
     */
    public static void start(Activity context) {
        Intent  intent = new Intent(context, MarketDetailActivity.class);
        context.startActivity(intent);
    }

}
