/*
 * Fetches a user's fans or followed users from the network in offset-based pages, filters each
 * page by the view's keyword, and hands the matches to the view. It also follows or unfollows one
 * row. The view supplies the page type, user id and keyword on every request. mFetchedCount
 * carries the raw offset from a first load into its later load-more calls.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource;
import com.evratix.thinksnsplus.data.source.local.UserLocalSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the follow or fans list of one user, page by page, and follows or unfollows a row.
 */
@FragmentScoped
public class FollowFansListPresenter extends BasePresenter<FollowFansListContract.View>
        implements FollowFansListContract.Presenter {

    @Inject
    UserLocalSource mUserLocalSource;
    @Inject
    ConversationLocalSource mConversationLocalSource;

    /**
     * Raw rows received so far for the current list, including rows the keyword filter dropped; a
     * load-more request resumes from here.
     */
    private int mFetchedCount;

    @Inject
    public FollowFansListPresenter(FollowFansListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        requestNetData(maxId, isLoadMore, isLoadMore ? mFetchedCount : 0);
    }

    private void requestNetData(Long maxId, boolean isLoadMore, int after) {
        Observable<List<UserInfoBean>> list = mRootView.getPageType() == FollowFansListFragment.FANS_FRAGMENT_PAGE
                ? mUserInfoRepository.getFansListFromNet(mRootView.getUserId(), after)
                : mUserInfoRepository.getFollowListFromNet(mRootView.getUserId(), after);
        addSubscrebe(list.subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                // Counts raw rows before filtering, so the next offset neither skips nor repeats a
                // user: with after 20 and 15 rows back it becomes 35.
                mFetchedCount = after + data.size();
                String keyWord = mRootView.getKeyWord();
                List<UserInfoBean> shown = new ArrayList<>();
                for (UserInfoBean user : data) {
                    // A null or empty keyword keeps every row. Otherwise String.contains does a
                    // case-sensitive substring match, and users with no name are dropped.
                    if (keyWord == null || keyWord.isEmpty() || (user.getName() != null && user.getName().contains(keyWord))) {
                        shown.add(user);
                    }
                }
                // If every row was filtered out, the next page is requested at once: 15
                // non-matching rows at offset 0 lead to a request at offset 15. An empty page
                // stops the chain and delivers an empty list.
                if (shown.isEmpty() && !data.isEmpty()) {
                    requestNetData(maxId, isLoadMore, mFetchedCount);
                    return;
                }
                mRootView.onNetResponseSuccess(shown, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                mRootView.showMessage(message);
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Nothing is cached, so the view always gets null from the cache path.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void handleFollow(int index, UserInfoBean followFansBean) {
        // Guests are stopped here before any repository call.
        if (handleTouristControl()) {
            return;
        }
        mUserInfoRepository.handleFollow(followFansBean);
        // The row is refreshed right after the repository call returns, not from a result
        // callback.
        mRootView.upDateFollowFansState(index);
    }
}
