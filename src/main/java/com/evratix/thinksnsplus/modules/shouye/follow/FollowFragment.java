/*
 * Follow tab of the home feed that adds a recommended-users list when the current user follows
 * nobody. getFollowUsersSuccess decides whether that section is visible and, when the followings
 * list is empty, asks mShouYeHelper for 15 random users. getRecommentUser refills the users list
 * that backs the adapter built in initView. Each recommended row shows an avatar, a name, a
 * signature or certification text and a follow box, and opens the user's profile on tap. The
 * change button requests a fresh random batch.
 */
package com.evratix.thinksnsplus.modules.shouye.follow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.shouye.ShouYeListFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FollowFragment extends ShouYeListFragment {

    /**
     * Built in initView over the same users list instance.
     */
    private CommonAdapter adapter;
    /**
     * Backing list of recommended users; getRecommentUser clears and refills it in place.
     */
    private List<UserInfoBean> users = new ArrayList<>();
    private View titleLayout;
    private TextView changeButton;

    /**
     * The type is stored in the fragment arguments under the key "dynamic_type".
     */
    public static FollowFragment newInstance(String dynamic_type) {
        FollowFragment fragment = new FollowFragment();
        Bundle args = new Bundle();
        args.putString("dynamic_type", dynamic_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, after the base class's own resume handling.
        mShouYeHelper.getUserFollowingsUnred();

    }


    @Override
    public void getFollowUsersSuccess(List<UserInfoBean> userInfoBeanList, boolean isRefresh) {
        // Base handling runs first; the recommendation section is then toggled from the same
        // result.
        super.getFollowUsersSuccess(userInfoBeanList, isRefresh);
        // A null or empty followings list shows the section and requests 15 random users; any
        // followings hide it.
        if (userInfoBeanList == null || userInfoBeanList.size() == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.VISIBLE);
            mShouYeHelper.getRecommentUser("rand", "15");
        } else {
            recyclerView.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_shouye_follow;
    }

    /**
     * Assigned in initView and used by getFollowUsersSuccess, so that callback must not arrive
     * before initView.
     */
    RecyclerView recyclerView;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        recyclerView = rootView.findViewById(R.id.rv_recommend);
        titleLayout = rootView.findViewById(R.id.ll_recommend_title);
        changeButton = rootView.findViewById(R.id.tv_huanyipi);
        // The title stays hidden until getFollowUsersSuccess reports no followings.
        titleLayout.setVisibility(View.GONE);

        changeButton.setOnClickListener(v -> onChangeClick(v));

        adapter = new CommonAdapter(getContext(), R.layout.item_follow_fans_list, users){

            @Override
            protected void convert(ViewHolder viewHolder, Object item, int position) {
                bindUser(viewHolder, (UserInfoBean) item, position);
            }

            protected void bindUser(ViewHolder holder, final UserInfoBean userInfoBean, int position) {
                // A null entry returns early and leaves the row showing its previous binding.
                if (userInfoBean == null)
                    return;
                final CheckBox cb_follow = holder.getView(R.id.iv_user_follow);
                // Default padding is 10dp horizontal and 5dp vertical. The mutual-follow case
                // replaces it with 5dp on every side, and setting it here first stops a recycled
                // mutual row from keeping that padding.
                cb_follow.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen
                                .button_follow_margin_10dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen
                                .button_follow_margin_5dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen
                                .button_follow_margin_10dp),
                        mContext.getResources().getDimensionPixelOffset(R.dimen
                                .button_follow_margin_5dp));
                // Three states: both flags true shows mutual follow, isFollower alone shows
                // followed, and anything else shows add follow with the box unchecked.
                if (userInfoBean.isFollowing() && userInfoBean.isFollower()) {
                    cb_follow.setText(R.string.followed_eachother);
                    cb_follow.setChecked(true);
                    cb_follow.setPadding(mContext.getResources().getDimensionPixelOffset(R.dimen
                                    .button_follow_margin_5dp),
                            mContext.getResources().getDimensionPixelOffset(R.dimen
                                    .button_follow_margin_5dp),
                            mContext.getResources().getDimensionPixelOffset(R.dimen
                                    .button_follow_margin_5dp),
                            mContext.getResources().getDimensionPixelOffset(R.dimen
                                    .button_follow_margin_5dp));
                } else if (userInfoBean.isFollower()) {
                    cb_follow.setText(R.string.followed);
                    cb_follow.setChecked(true);
                } else {
                    cb_follow.setText(R.string.add_follow);
                    cb_follow.setChecked(false);
                }
                // Follow taps are throttled to one per second and routed through
                // handleFollowClick.
                RxView.clicks(holder.getView(R.id.iv_user_follow))
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .observeOn(
                                AndroidSchedulers
                                        .mainThread())
                        .subscribeOn(AndroidSchedulers
                                .mainThread())
                        .subscribe(aVoid -> handleFollowClick(userInfoBean ,aVoid));

                // 当前登录用户自己不显示关注按钮
                holder.getView(R.id.iv_user_follow).setVisibility(userInfoBean.getUser_id() == AppApplication.getCurrentUser().getUser_id() ? View.GONE
                        : View.VISIBLE);

                holder.setText(R.id.tv_name, userInfoBean.getName());
                // The signature falls back to the default intro text when intro is empty; a
                // certification description, checked next, replaces either.
                holder.setText(R.id.tv_user_signature,TextUtils.isEmpty(userInfoBean.getIntro()) ?
                        getContext().getString(R.string.intro_default)
                        : userInfoBean.getIntro());
                if (userInfoBean.getVerified() != null && !TextUtils.isEmpty
                        (userInfoBean.getVerified().getDescription())) {
                    holder.setVisible(R.id.tv_user_signature, View.VISIBLE);
                    holder.setText(R.id.tv_user_signature, FollowFragment
                            .this.mActivity.getString(R.string.default_certify_format,
                                    userInfoBean.getVerified().getDescription()));
                } else {
                    holder.setVisible(R.id.tv_user_signature, View.VISIBLE);
                }
                ImageUtils.loadCircleUserHeadPic(userInfoBean, (UserAvatarView) holder.getView(R.id.iv_headpic));
                // Whole-row taps are also throttled to one per second and open the tapped user's
                // profile.
                RxView.clicks(holder.getConvertView())
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                onItemClick(aVoid);
                            }

                            public void onItemClick(Void aVoid) {
                                openProfile(getContext(), userInfoBean);
                            }
                        });
            }

            // Both checks return whenever isFollower is true, so handleFollow is reached only for
            // rows showing add follow; tapping a followed or mutual row does nothing.
            private void handleFollowClick(UserInfoBean userInfoBean, Void aVoid) {
                if(userInfoBean.isFollowing() && userInfoBean.isFollower()){
                    return;
                }else if(userInfoBean.isFollower()){
                    return;
                }
                mShouYeHelper.handleFollow(userInfoBean);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the centre loading dialog and asks for another random batch of 15 users.
     */
    private void onChangeClick(View view) {
        showCenterLoading("");
        mShouYeHelper.getRecommentUser("rand", "15");
    }

    @Override
    public void getRecommentUser(List<UserInfoBean> getRecommentUser) {
        // The empty view is hidden whatever the result, even when no users came back.
        mEmptyView.setVisibility(View.GONE);
        // Emptied and refilled in place because the adapter was built over this same instance; a
        // null or empty result leaves the list empty.
        users.clear();
        if(getRecommentUser != null && getRecommentUser.size() > 0) {
            users.addAll(getRecommentUser);
        }
        adapter.notifyDataSetChanged();
    }

    private void openProfile(Context context, UserInfoBean userInfoBean) {
        // userId 为 1 时不带来源参数打开用户主页
        if (userInfoBean.getUser_id() == 1L) {
            PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
        } else {
            // Every user other than id 1 opens the profile with the "outside_video" source.
            PersonalCenterFragment.startToPersonalCenter(context, userInfoBean, "outside_video");
        }
    }

    @Override
    protected boolean needCenterLoadingDialog() {
        return true;
    }
}
