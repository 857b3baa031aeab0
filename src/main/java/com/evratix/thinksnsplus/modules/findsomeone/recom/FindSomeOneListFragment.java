/*
 * Lists users to follow in pages, lets each row follow or unfollow, and on the right-hand button
 * moves to the home screen. Paging uses the id of the last user shown: getMaxId supplies it and
 * requestNetData sends it only when loading more. Follow calls go straight to the user client and
 * change the row's flag only after the server answers.
 */
package com.evratix.thinksnsplus.modules.findsomeone.recom;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists users (paged by the last user id); a row's button follows or unfollows; "完成" opens home.
 */
public class FindSomeOneListFragment extends TSListFragment<Object, UserInfoBean> {

    /**
     * The client is fetched from the app component when the fragment is constructed, so the app
     * component must exist by then.
     */
    private final UserInfoClient mClient = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getUserInfoClient();

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<UserInfoBean>(getContext(), R.layout.item_find_some_one, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                holder.setText(R.id.tv_name, user.getName());
                TextView follow = holder.getView(R.id.tv_follow);
                // The button text reflects the flag that follow() flips on success.
                follow.setText(user.isFollowing() ? R.string.followed : R.string.add_follow);
                follow.setOnClickListener(v -> follow(user));
            }
        };
    }

    private void follow(UserInfoBean user) {
        // The current flag picks the call: a followed user is unfollowed, and anyone else is
        // followed.
        Observable<Object> call = user.isFollowing() ? mClient.cancelFollowUser(user.getUser_id()) : mClient.followUser(user.getUser_id());
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Flipped only on success, so a failed call leaves the row as it was.
                user.setFollowing(!user.isFollowing());
                refreshData();
            }

            @Override
            protected void onFailure(String message, int code) {
                showSnackErrorMessage(message);
            }
        });
    }

    @Override
    protected void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh passes null as the max id to start from the top; load-more passes the last
        // user's id, for example 57 when the list ends with user 57. No keyword is sent.
        mClient.searchUserInfo(null, isLoadMore ? maxId : null, DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        onResponseError(throwable, isLoadMore);
                    }
                });
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected Long getMaxId(List<UserInfoBean> data) {
        // An empty page yields null rather than failing on index -1.
        return data.isEmpty() ? null : data.get(data.size() - 1).getUser_id();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.find_some_one);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.complete);
    }

    @Override
    protected void setRightClick() {
        // Home is started before finish() so this screen leaves the back stack and Back does not
        // return to it.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }
}
