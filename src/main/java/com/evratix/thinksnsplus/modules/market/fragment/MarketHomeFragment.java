/*
 * Builds the market home page with a search icon and two tabs, the watchlist (OptionalFragment)
 * and the market overview (MarketTabFragment), labelled by index from tabTitles. The search icon
 * opens SerachActivity. Both pages live in this fragment's child fragment manager, because they
 * are nested inside it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market.SerachActivity;
import com.evratix.thinksnsplus.modules.market.adapter.FragmentTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class MarketHomeFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String[] tabTitles = new String[]{"自选","行情"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_newamarket,container,false);

        // Passes the host activity as the launching Activity, so the click works only while the
        // fragment is attached.
        view.findViewById(R.id.iv_serach).setOnClickListener(v->{
            SerachActivity.start(getActivity());
        });

        tabLayout = view.findViewById(R.id.tablayout);
        viewPager =  view.findViewById(R.id.vp_market);
        tabLayout.setTabIndicatorFullWidth(false);

        // initTabs needs tabLayout and viewPager, so it runs after both are found.
        initTabs();
        return view;
    }
    private void initTabs() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OptionalFragment());
        fragments.add(new MarketTabFragment());

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // host activity.
        viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments));

        // A limit of 2 covers both pages, so neither is torn down when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Custom tab views are set after setupWithViewPager because that call rebuilds the tabs;
        // titles must not outnumber pages.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab);
            View customView = tab.getCustomView();
            TextView tabTextView = customView.findViewById(R.id.tv);
            tabTextView.setText(tabTitles[i]);
        }
    }
    /**
     * Returns a new fragment with an empty arguments bundle; nothing here reads the arguments.
     */
    public static MarketHomeFragment newInstance() {
        MarketHomeFragment fragment = new MarketHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

}
