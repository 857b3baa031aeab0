/*
 * Builds the watchlist page: a vertical list from OptionalAdapter with row dividers. Tapping a row
 * opens MarketDetailActivity. The page sits as the first tab of MarketHomeFragment.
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
import com.evratix.thinksnsplus.modules.market.MarketDetailActivity;
import com.evratix.thinksnsplus.modules.market.adapter.OptionalAdapter;
import com.evratix.thinksnsplus.modules.market.widget.DividerDecoration;

public class OptionalFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_optional, container, false);
        initRecyclerView(view);
        return view;
    }

    /**
     * Keeps the RecyclerView only in a local; the adapter's click listener is the only link out to
     * other screens.
     */
    private void initRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rly);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        OptionalAdapter adapter = new OptionalAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), 1));
        adapter.setOnItemClickListener(new OptionalAdapter.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                // The clicked index is not passed on, so every row opens the same detail screen;
                // getActivity() supplies the Activity that launches it.
                MarketDetailActivity.start(getActivity());
            }
        });
    }
}
