/*
 * Shows the received comments as a paged TSListFragment list. newInstance stores the caller's
 * bundle as the fragment's arguments, and the title comes from a string resource. getAdapter binds
 * each MessageCommentBean in mListDatas to one item_mine_message row that shows the commenter's
 * name and the comment body.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MessageCommentBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * The comments my contents received: who said what.
 */
public class CommentListFragment extends TSListFragment<CommentListContract.Presenter, MessageCommentBean> implements CommentListContract.View {

    /**
     * This field is set by CommentListFragmentMembersInjector from its presenter provider.
     */
    @Inject
    CommentListPresenter commentListPresenter;

    public static CommentListFragment newInstance(Bundle bundle) {
        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.comment_list);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter is built over the base class's mListDatas list, so rows show whatever that
        // list holds.
        return new CommonAdapter<MessageCommentBean>(getContext(), R.layout.item_mine_message, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, MessageCommentBean item, int position) {
                // A comment with no user shows an empty name instead of throwing.
                holder.setText(R.id.tv_name, item.getUser() == null ? "" : item.getUser().getName());
                holder.setText(R.id.tv_content, item.getBody());
            }
        };
    }
}
