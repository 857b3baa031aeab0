/*
 * Shows either the users someone follows or their fans, with a search box that reloads the list as
 * the user types. The page type and user id come from the arguments and fall back to the follow
 * list of the signed-in user; the presenter reads them, plus the trimmed keyword, through the view
 * methods. Each row's checkbox sends a follow toggle to the presenter, which answers through
 * upDateFollowFansState, and tapping a row opens that user's personal center.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 关注/粉丝列表，带搜索框. Arguments: PAGE_TYPE (follow or fans) and PAGE_DATA (the user id).
 */
public class FollowFansListFragment extends TSListFragment<FollowFansListContract.Presenter, UserInfoBean>
        implements FollowFansListContract.View {
    public static final String PAGE_TYPE = "page_type";
    public static final String PAGE_DATA = "page_data";
    /**
     * Values stored under PAGE_TYPE; any value other than FANS_FRAGMENT_PAGE still shows the
     * follow title.
     */
    public static final int FOLLOW_FRAGMENT_PAGE = 0;
    public static final int FANS_FRAGMENT_PAGE = 1;

    @BindView(R.id.fragment_info_search_edittext)
    DeleteEditText mFragmentInfoSearchEdittext;

    @Inject
    FollowFansListPresenter mFollowFansListPresenter;

    public static FollowFansListFragment newInstance(Bundle bundle) {
        FollowFansListFragment fragment = new FollowFansListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before the view is built, with the module built around this
        // fragment as the view.
        FollowFansListDaggerComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .fragmentModule(new FollowFansListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_follow_fans_list;
    }

    @Override
    protected String setCenterTitle() {
        return getString(getPageType() == FANS_FRAGMENT_PAGE ? R.string.fans_list_title : R.string.follow_list_title);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // skip(1) drops the current text that textChanges emits on subscribe, so only edits
        // trigger a refresh. debounce waits for 300 ms of quiet, so typing "abc" quickly starts
        // one refresh. observeOn brings it back to the main thread because debounce emits on a
        // background scheduler.
        RxTextView.textChanges(mFragmentInfoSearchEdittext)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> startRefrsh());
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_follow_fans_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                CheckBox follow = (CheckBox) holder.getView(R.id.iv_user_follow);
                follow.setChecked(user.isFollower());
                follow.setText(user.isFollower() ? R.string.followed : R.string.add_follow);
                // Hidden on the signed-in user's own row so that nobody follows themself.
                follow.setVisibility(AppApplication.getMyUserId() == user.getUser_id() ? View.GONE : View.VISIBLE);
                // The adapter position goes with the user so the presenter can name the row in
                // upDateFollowFansState.
                follow.setOnClickListener(v -> mPresenter.handleFollow(position, user));
                holder.setText(R.id.tv_name, user.getName());
                holder.setText(R.id.tv_user_signature, TextUtils.isEmpty(user.getIntro())
                        ? getString(R.string.intro_default) : user.getIntro());
                ImageUtils.loadCircleUserHeadPic(user, (UserAvatarView) holder.getView(R.id.iv_headpic));
                holder.getConvertView().setOnClickListener(v -> PersonalCenterFragment.startToPersonalCenter(getContext(), user));
            }
        };
    }

    @Override
    public long getUserId() {
        // Without arguments or PAGE_DATA, the signed-in user's id is used.
        return getArguments() != null && getArguments().containsKey(PAGE_DATA)
                ? getArguments().getLong(PAGE_DATA) : AppApplication.getMyUserId();
    }

    @Override
    public int getPageType() {
        return getArguments() == null ? FOLLOW_FRAGMENT_PAGE : getArguments().getInt(PAGE_TYPE, FOLLOW_FRAGMENT_PAGE);
    }

    @Override
    public String getKeyWord() {
        // Null until the view is bound; otherwise trimmed, so "  tom " becomes "tom" and spaces
        // alone become empty.
        return mFragmentInfoSearchEdittext == null ? null : mFragmentInfoSearchEdittext.getText().toString().trim();
    }

    @Override
    public void upDateFollowFansState(int index) {
        // The index is not used; the whole list is refreshed.
        refreshData();
    }
}
