/*
 * Shows a plain list page: a vertical RecyclerView driven by MarketItemAdapter, with row dividers,
 * and a row click listener that receives the clicked index. MarketTabFragment uses it for each
 * ranking tab and SerachActivity for the user tab. Unlike the detail pages, it does not extend
 * ScrollableFragment, so it has no scroll toggle.
 */
package com.evratix.thinksnsplus.modules.market.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market.adapter.MarketItemAdapter;
import com.evratix.thinksnsplus.modules.market.widget.DividerDecoration;

public class MarketItemFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_item, container, false);
        initRecyclerView(view);
        return view;
    }
    /**
     * Keeps the RecyclerView only in a local, so nothing outside this method can reach it after
     * setup.
     */
    private void initRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rly);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MarketItemAdapter adapter = new MarketItemAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), 1));
        // The listener is attached after the adapter is set and receives the row index of each
        // click.
        adapter.setOnItemClickListener(new MarketItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index) {
            }
        });
    }
}
