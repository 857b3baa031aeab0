/*
 * Runs a search screen with five tabs on a ViewPager: general results, stocks, videos, articles
 * and users, each labelled by index from tabTitles. Positions 0 and 3 are both SearchSumFragment
 * instances that differ only in the int stored under "type" in their arguments, 1 and 3. The user
 * tab reuses MarketItemFragment, and the other pages are separate classes.
 */
package com.evratix.thinksnsplus.modules.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market.adapter.FragmentTabAdapter;
import com.evratix.thinksnsplus.modules.market.fragment.MarketItemFragment;
import com.evratix.thinksnsplus.modules.market.fragment.SearchStockFragment;
import com.evratix.thinksnsplus.modules.market.fragment.SearchSumFragment;
import com.evratix.thinksnsplus.modules.market.fragment.SearchVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class SerachActivity extends FragmentActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] tabTitles = new String[]{"综合","搜股票","搜视频","搜文章","搜用户"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serach);
        viewPager = findViewById(R.id.vp_market);
        tabLayout = findViewById(R.id.tablayout);
        initTabs();
    }
    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        // Order matters: tab i gets tabTitles[i], so position 0 is labelled 综合 and position 3 is
        // labelled 搜文章.
        fragments.add(createSearchFragment(1));
        fragments.add(new SearchStockFragment());
        fragments.add(new SearchVideoFragment());
        fragments.add(createSearchFragment(3));
        fragments.add(new MarketItemFragment());

        // Pages belong to the activity's own fragment manager.
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        // With five pages and a limit of 5, the pager creates all pages up front and keeps them
        // while the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views must be
        // applied after it.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabIndicatorFullWidth(false);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab);
            View customView = tab.getCustomView();
            TextView tabTextView = customView.findViewById(R.id.tv);
            tabTextView.setText(tabTitles[i]);
        }
    }

    /**
     * Builds a SearchSumFragment whose arguments carry value under the key "type". The bundle is
     * set before the fragment is attached, which setArguments requires.
     */
    private Fragment createSearchFragment(int value) {
        SearchSumFragment fragment = new SearchSumFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", value);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Launches the search screen with no extras.
     */
    public static void start(Activity context) {
        Intent  intent = new Intent(context, SerachActivity.class);
        context.startActivity(intent);
    }
}
