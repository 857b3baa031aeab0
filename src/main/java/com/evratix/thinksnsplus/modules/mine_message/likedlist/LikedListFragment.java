/*
 * Shows the likes that the user's contents received as a paged TSListFragment list. Each
 * MyLikeBean row names the liker, or shows an empty name when the bean has no user. The row text
 * is a fixed Chinese prefix meaning "liked your", followed by the liked item's target type. The
 * title is the liked string resource, and initUserInfo is an empty view callback.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MyLikeBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * The likes my contents received: who liked which kind of content.
 */
public class LikedListFragment extends TSListFragment<LikedListContract.Presenter, MyLikeBean> implements LikedListContract.View {

    /**
     * This field is filled by LikedListFragment_MembersInjector.
     */
    @Inject
    LikedListPresenter likedListPresenter;

    public static LikedListFragment newInstance(Bundle bundle) {
        LikedListFragment fragment = new LikedListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.liked);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<MyLikeBean>(getContext(), R.layout.item_mine_message, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, MyLikeBean item, int position) {
                holder.setText(R.id.tv_name, item.getUser() == null ? "" : item.getUser().getName());
                // String concatenation turns a null target type into the literal text null after
                // the prefix.
                holder.setText(R.id.tv_content, "赞了你的" + item.getTarget_type());
            }
        };
    }

    @Override
    public void initUserInfo(UserInfoBean userInfoBean) {
    }
}
