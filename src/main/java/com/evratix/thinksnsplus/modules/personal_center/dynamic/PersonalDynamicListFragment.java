/*
 * Supplies the personal-center list of posts by reusing ShouYeListFragment and swapping in an
 * adapter whose only row delegate is VideoDynamicItemDelegate. The target type and user id travel
 * as fragment arguments. Row taps go to the inherited openItem.
 */
package com.evratix.thinksnsplus.modules.personal_center.dynamic;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.modules.shouye.ShouYeListFragment;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class PersonalDynamicListFragment extends ShouYeListFragment {

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // A new adapter is built on every call.
        return createAdapter();
    }

    /**
     * Stores the type under "dynamic_type" and the id under "userid". putLong takes a primitive
     * long, so a null uid throws NullPointerException when it is unboxed.
     */
    public static PersonalDynamicListFragment newInstance(String dynamicType, Long uid) {
        PersonalDynamicListFragment fragment = new PersonalDynamicListFragment();
        Bundle arg=new Bundle();
        arg.putString("dynamic_type",dynamicType);
        arg.putLong("userid",uid);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected MultiItemTypeAdapter createAdapter() {
        // The adapter shares the mListDatas list itself, so changes to that list show up after the
        // adapter is notified.
        MultiItemTypeAdapter adapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        // isForDynamic in this delegate returns true for every item, so every row uses the video
        // layout.
        adapter.addItemViewDelegate(new VideoDynamicItemDelegate(mActivity));
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Logs the header count next to the position because the position passed on to
                // openItem is not adjusted for headers.
                Log.i("tag","position="+position+"  headcounts="+ mHeaderAndFooterWrapper.getHeadersCount());
                openItem(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        return adapter;
    }
}
