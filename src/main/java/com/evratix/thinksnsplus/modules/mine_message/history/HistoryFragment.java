/*
 * Shows the user's browsing history as a paged TSListFragment list. newInstance passes the
 * caller's bundle on as the fragment's arguments, and the title is the history string. Each
 * MyHistoryBean row shows its title above its target type. initUserInfo is a view callback this
 * screen leaves empty, so the presenter's user lookup has no effect here.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MyHistoryBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * My browsing history: one row per viewed content.
 */
public class HistoryFragment extends TSListFragment<HistoryContract.Presenter, MyHistoryBean> implements HistoryContract.View {

    /**
     * This field is set by HistoryFragment_MembersInjector.
     */
    @Inject
    HistoryPresenter historyPresenter;

    public static HistoryFragment newInstance(Bundle bundle) {
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.history);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<MyHistoryBean>(getContext(), R.layout.item_mine_message, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, MyHistoryBean item, int position) {
                holder.setText(R.id.tv_name, item.getTitle());
                // The target type is shown as raw text, with no mapping to a label.
                holder.setText(R.id.tv_content, item.getTarget_type());
            }
        };
    }

    @Override
    public void initUserInfo(UserInfoBean userInfoBean) {
    }
}
