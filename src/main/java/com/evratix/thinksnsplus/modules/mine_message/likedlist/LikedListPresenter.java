/*
 * Requests pages of the likes that the current user's contents received from PresenterDataSource,
 * and reports each result to the liked list view with the caller's isLoadMore flag. The user id
 * comes from AppApplication.getMyUserId, and maxId plus the default page size pick the page. The
 * cache path always reports no rows and insertOrUpdateData stores nothing, so the list comes only
 * from the network. initUserInfo reads the auth bean through the inherited mAuthRepository
 * instead.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.MyLikeBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.PresenterDataSource;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the likes my contents received, a page at a time from the last row's id.
 */
@FragmentScoped
public class LikedListPresenter extends BasePresenter<LikedListContract.View> implements LikedListContract.Presenter {

    /**
     * This field is set after construction by LikedListPresenterMembersInjector, so it is still
     * null inside the constructor.
     */
    @Inject
    PresenterDataSource presenterDataSource;

    @Inject
    public LikedListPresenter(LikedListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscrebe(presenterDataSource.getLikedList(AppApplication.getMyUserId(), maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new ResponseSubscriber<List<MyLikeBean>>() {
                    @Override
                    protected void onSuccess(List<MyLikeBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure shows its message and then reports an error with a null
                        // throwable. An exception reports only the throwable.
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
        // Null means there are no cached likes, for first loads and load-more alike.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<MyLikeBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void initUserInfo() {
        AuthBean authBean = mAuthRepository.getAuthBean();
        // A missing auth bean or user becomes an empty UserInfoBean, so the view is never given
        // null.
        mRootView.initUserInfo(authBean == null || authBean.getUser() == null ? new UserInfoBean() : authBean.getUser());
    }
}
