/*
 * Lists users whose names match a keyword. onCreate has the injector fill searchName.
 * onEditChanged sets the keyword and restarts the list, whose pages come from
 * searchName.searchUser with the last user's id as the cursor. Each row highlights the keyword in
 * the name and shows the intro or a default text, the avatar and a follow box; tapping the row
 * opens the user's personal page.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.findsomeone.search.name.SearchNamePresenter;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.q_a.search.list.ISearchListener;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.string_color.StringFormatUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * User search tab: users whose name matches the keyword, paged; follow or unfollow one, or open their page.
 */
public class SearchNameFragment extends TSListFragment<Object, UserInfoBean> implements ISearchListener {

    SearchNamePresenter searchName;
    private String keyword;

    public static SearchNameFragment newInstance() {
        return new SearchNameFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory builds a SearchNamePresenter over this fragment and a UserInfoRepository.
        // Both requestNetData and the follow box need searchName to be set here.
        TypeListMembersInjector.create(() -> new SearchNamePresenter(this,
                new UserInfoRepository(AppApplication.AppComponentHolder.getAppComponent().serviceManager())))
                .injectMembers(this);
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_find_some_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_name, new StringFormatUtil(holder.itemView.getContext(), user.getName(),
                        keyword, R.color.colorAccent).fillColor().getResult());
                // An empty or null intro shows the default intro string.
                holder.setText(R.id.tv_user_signature, TextUtils.isEmpty(user.getIntro()) ? getString(R.string.intro_default) : user.getIntro());
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_headpic));
                CheckBox follow = (CheckBox) holder.getView(R.id.iv_user_follow);
                // The box's checked state and label both follow isFollower each time the row is
                // bound.
                follow.setChecked(user.isFollower());
                follow.setText(user.isFollower() ? R.string.followed : R.string.add_follow);
                follow.setOnClickListener(v -> {
                    // A user id of -1 means nobody is signed in; the login prompt is shown and
                    // handleFollow is not called.
                    if (AppApplication.getMyUserId() == -1) {
                        showLoginPop();
                        return;
                    }
                    // handleFollow gets the row's user; refreshData then rebinds the rows, so the
                    // box and label are set again from isFollower.
                    searchName.handleFollow(user);
                    SearchNameFragment.this.refreshData();
                });
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(getContext(), user));
            }
        };
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        searchName.searchUser(keyword, maxId, isLoadMore);
    }

    @Override
    protected Long getMaxId(List<UserInfoBean> data) {
        // The paging cursor is the last user's user_id, or null for an empty page.
        return data.isEmpty() ? null : data.get(data.size() - 1).getUser_id();
    }

    @Override
    public void onEditChanged(String key) {
        // Empty text is ignored, keeping the previous keyword and list.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        keyword = key;
        startRefrsh();
    }
}
