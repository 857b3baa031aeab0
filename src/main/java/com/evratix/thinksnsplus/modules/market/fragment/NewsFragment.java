/*
 * Fills the news page of the stock detail pager with a vertical list from NewsAdapter, with row
 * dividers. MarketDetailActivity toggles the list's nested scrolling through setScrollEnabled.
 */
package com.evratix.thinksnsplus.modules.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market.adapter.NewsAdapter;
import com.evratix.thinksnsplus.modules.market.widget.DividerDecoration;

public class NewsFragment extends ScrollableFragment {
    /**
     * Assigned in onCreateView; setScrollEnabled dereferences it, so it needs the view to exist
     * first.
     */
    private RecyclerView recyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        initRecyclerView(view);
        return view;
    }
    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.rly);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new NewsAdapter());
        // Dividers come from DividerDecoration, built with this fragment's context.
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), 1));
    }
    /**
     * Called from MarketDetailActivity's scroll listener with true once the tab bar is pinned
     * under the title and false otherwise.
     */
    @Override
    public void setScrollEnabled(boolean enabled) {
        recyclerView.setNestedScrollingEnabled(enabled);
    }
}
