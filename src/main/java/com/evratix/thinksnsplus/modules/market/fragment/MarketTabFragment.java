/*
 * Builds the market overview tab: a list at the top driven by MarketTabAdapter plus a four-tab
 * pager of rankings, each page its own MarketItemFragment. initViews sets up the list and finds
 * the tab views before calling initTabs, which needs tabLayout and viewPager assigned.
 */
package com.evratix.thinksnsplus.modules.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market.adapter.FragmentTabAdapter;
import com.evratix.thinksnsplus.modules.market.adapter.MarketTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarketTabFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] tabTitles = new String[]{"涨幅榜","跌幅榜","换手率","成交率"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rly);
        // Uses the host activity as the context for the layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new MarketTabAdapter());

        tabLayout = view.findViewById(R.id.tablayout);
        viewPager =  view.findViewById(R.id.vp_market);
        // Must run after both views are found, since initTabs dereferences them.
        initTabs();
    }
    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        // Four separate instances, one per tab; the count must match tabTitles, because tabs are
        // labelled by index.
        fragments.add(new MarketItemFragment());
        fragments.add(new MarketItemFragment());
        fragments.add(new MarketItemFragment());
        fragments.add(new MarketItemFragment());
        // Uses the child fragment manager because these pages nest inside this fragment, which is
        // itself a page of MarketHomeFragment.
        viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments));

        // With four pages and a limit of 4, the pager creates them all up front and keeps them.
        viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views below must
        // come after it.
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
}
