/*
 * Shows a course's lesson list in a vertical RecyclerView and reports row taps to the listener
 * given to newInstance. A list pushed through upDataList before initView has built the adapter is
 * kept in classList, and the adapter is created around it. Once the adapter exists, updates and
 * clears go straight to the adapter. The fragment shows no toolbar.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ClassIndexBean;
import com.evratix.thinksnsplus.modules.curriculum.adapter.CurriculumListAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 课程目录
 */
public class CurriculumCatalogFragment extends TSFragment implements CurriculumCatalogContract {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CurriculumListAdapter adapter;

    /**
     * May be null; taps are then ignored.
     */
    private OnCurriculumCatalogListener listener;

    public static CurriculumCatalogFragment newInstance(OnCurriculumCatalogListener listener) {
        CurriculumCatalogFragment fragment = new CurriculumCatalogFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /**
     * Holds data that arrives before the view exists; initView hands the adapter whichever list
     * object this field refers to at that moment, so a list assigned earlier is what the list
     * first shows.
     */
    private ArrayList<ClassIndexBean> classList = new ArrayList<>();

    @Override
    protected void initView(View rootView) {
        adapter = new CurriculumListAdapter(getContext(),
                R.layout.adapter_curriculum_catalog,
                classList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The position is the adapter position; with no header rows it equals the index in the
        // list, so tapping the first row reports 0.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (listener != null) {
                    listener.onItemCurriculumCatalogClick(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_curriculum_catalog;
    }

    @Override
    public void upDataList(@NotNull ArrayList<ClassIndexBean> arr) {
        if (adapter != null) {
            adapter.refreshData(arr);
        } else {
            // Stores the caller's list itself, not a copy, so that same object becomes the
            // adapter's backing list when initView runs.
            classList = arr;
        }
    }

    @Override
    public void upDataList() {
        // Before initView there is no adapter, so this does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnCurriculumCatalogListener listener) {
        this.listener = listener;
    }

    @Override
    public void cleanDataList() {
        // Before initView there is no adapter, so a list stored earlier by upDataList is dropped.
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        } else {
            classList = new ArrayList<>();
        }
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }
}
