/*
 * Runs the name search for a list view: searchUser asks the repository for a page and passes
 * results or errors to the view, and handleFollow hands a user straight to the repository.
 */
package com.evratix.thinksnsplus.modules.findsomeone.search.name;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

/**
 * Searches users by name, a page at a time, and follows or unfollows one.
 */
public class SearchNamePresenter extends BasePresenter<ITSListView<UserInfoBean, Object>> {

    private final UserInfoRepository mRepository;

    public SearchNamePresenter(ITSListView<UserInfoBean, Object> rootView, UserInfoRepository repository) {
        super(rootView);
        mRepository = repository;
    }

    public void searchUser(String keyword, Long maxId, boolean isLoadMore) {
        // A refresh starts at offset 0; load-more sends maxId narrowed to int, so 120L becomes
        // 120.
        addSubscrebe(mRepository.searchUserInfo(null, keyword, isLoadMore ? maxId.intValue() : 0, null, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure both shows its message and ends the load with a
                        // null throwable, while an exception only reports the throwable.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    public void handleFollow(UserInfoBean user) {
        // Nothing is tracked here; any change to the user's state is up to the repository.
        mRepository.handleFollow(user);
    }
}
