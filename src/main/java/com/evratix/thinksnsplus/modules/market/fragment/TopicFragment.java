/*
 * Builds a list page that MarketDetailActivity uses at two tab positions, 财务 and 资料, as separate
 * instances. It inflates the shared fragment_discuss layout, fills the list from FinanceAdapter
 * and adds row dividers.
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
import com.evratix.thinksnsplus.modules.market.adapter.FinanceAdapter;
import com.evratix.thinksnsplus.modules.market.widget.DividerDecoration;

public class TopicFragment extends ScrollableFragment {
    /**
     * Assigned in onCreateView and kept per instance, so each of the two tabs toggles its own
     * list.
     */
    private RecyclerView recyclerView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discuss, container, false);
        initRecyclerView(view);
        return view;
    }

    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.rly);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new FinanceAdapter());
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
