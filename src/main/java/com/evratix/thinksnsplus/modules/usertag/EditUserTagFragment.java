/*
 * Keeps mAllTags, shown by the adapter in a three-column grid, and mChoosedTags, the current
 * selection. Tags are matched by name, not by identity. initData asks the presenter for tags,
 * updateAllTags fills the grid and updateMineTags replaces the selection. The right title button
 * saves the selection, and saveSuccess returns it as the activity result.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Every tag in a grid; a tap chooses or drops one, "完成" saves the user's tags and hands them back ("choosed_tags").
 */
public class EditUserTagFragment extends TSFragment<EditUserTagContract.Presenter> implements EditUserTagContract.View {
    /**
     * onItemClick indexes this list by adapter position, so it must hold the same items the
     * adapter shows.
     */
    private final List<UserTagBean> mAllTags = new ArrayList<>();
    /**
     * Declared as an ArrayList because putParcelableArrayListExtra requires one; items stay in the
     * order they were tapped.
     */
    private final ArrayList<UserTagBean> mChoosedTags = new ArrayList<>();
    private CommonAdapter<UserTagBean> mAdapter;

    public static EditUserTagFragment newInstance(Bundle bundle) {
        EditUserTagFragment fragment = new EditUserTagFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_tags);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new CommonAdapter<UserTagBean>(getContext(), R.layout.item_user_tag, mAllTags) {
            @Override
            protected void convert(ViewHolder holder, UserTagBean tag, int position) {
                holder.setText(R.id.item_info_channel, tag.getTagName());
                // A tag shows the checked colour when any chosen tag has the same name; each bind
                // scans mChoosedTags.
                holder.setTextColorRes(R.id.item_info_channel, indexOf(tag) >= 0
                        ? R.color.checked_for_survery_list_content : R.color.normal_for_survery_list_content);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles by name. With [A, B] chosen, tapping B removes index 1, and tapping C
                // appends C.
                int index = indexOf(mAllTags.get(position));
                if (index >= 0) {
                    mChoosedTags.remove(index);
                } else {
                    mChoosedTags.add(mAllTags.get(position));
                }
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns the first index in mChoosedTags whose name equals the tag's, or -1. A chosen tag
     * with a null name makes equals throw.
     */
    private int indexOf(UserTagBean tag) {
        for (int i = 0; i < mChoosedTags.size(); i++) {
            if (mChoosedTags.get(i).getTagName().equals(tag.getTagName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void initData() {
        mPresenter.getAllTags();
    }

    @Override
    public void updateAllTags(List<UserTagBean> tags) {
        mAdapter.refreshData(tags);
    }

    @Override
    public void updateMineTags(List<UserTagBean> tags) {
        // The selection is replaced rather than merged, then every cell is rebound so the colours
        // match it.
        mChoosedTags.clear();
        mChoosedTags.addAll(tags);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveSuccess() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("choosed_tags", mChoosedTags);
        // The result is set before finish so the caller receives RESULT_OK together with the tags.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.complete);
    }

    @Override
    protected void setRightClick() {
        // Saves whatever is chosen, even an empty list. The screen closes only when saveSuccess is
        // called.
        mPresenter.saveTags(mChoosedTags);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.edit_user_tag);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_edit_user_tag;
    }
}
