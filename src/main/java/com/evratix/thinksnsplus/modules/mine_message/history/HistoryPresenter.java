/*
 * Requests pages of the logged-in user's browsing history from PresenterDataSource and passes each
 * outcome to the history view, keeping the caller's isLoadMore flag on every callback. The user id
 * comes from the auth bean stored in UserRepository, and maxId together with the default page size
 * selects the page. Cache reads always report no data and insertOrUpdateData saves nothing, so
 * rows come only from the network. initUserInfo gives the view the stored user, or an empty
 * UserInfoBean when none is known.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.MyHistoryBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.PresenterDataSource;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads my browsing history from {@link PresenterDataSource}.
 */
@FragmentScoped
public class HistoryPresenter extends BasePresenter<HistoryContract.View> implements HistoryContract.Presenter {

    @Inject
    PresenterDataSource presenterDataSource;

    @Inject
    UserRepository userRepository;

    @Inject
    public HistoryPresenter(HistoryContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // When no auth bean is stored, the request is still sent, with user id 0, rather than
        // stopping.
        AuthBean authBean = userRepository.getAuthBean();
        addSubscrebe(presenterDataSource.getHistoryList(authBean == null ? 0 : authBean.getUser_id(), maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new ResponseSubscriber<List<MyHistoryBean>>() {
                    @Override
                    protected void onSuccess(List<MyHistoryBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure shows its message and then reports an error with a null
                        // throwable. An exception reports its throwable without showing a message.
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
        // Null here means there is no cached history, whether or not the call is a load-more.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<MyHistoryBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void initUserInfo() {
        AuthBean authBean = userRepository.getAuthBean();
        // A missing auth bean, or one without a user, gives a blank UserInfoBean, so the view
        // never receives null.
        mRootView.initUserInfo(authBean == null || authBean.getUser() == null ? new UserInfoBean() : authBean.getUser());
    }
}
