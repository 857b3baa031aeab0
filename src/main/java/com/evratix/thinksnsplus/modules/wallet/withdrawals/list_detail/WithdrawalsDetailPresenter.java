/*
 * Loads withdrawal detail records for the view. requestNetData fetches them through
 * WithdrawalsRepository and reports success or error to the view together with the isLoadMore
 * flag. requestCacheData and insertOrUpdateData read and write WithdrawalsLocalSource. Both
 * repository fields are filled by PresenterMembersInjector after construction, so the constructor
 * cannot use either of them.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsLocalSource;
import com.evratix.thinksnsplus.data.source.repository.WithdrawalsRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class WithdrawalsDetailPresenter extends BasePresenter<WithdrawalsDetailConstract.View> implements WithdrawalsDetailConstract.Presenter {


    @Inject
    WithdrawalsLocalSource cacheRepository;

    @Inject
    WithdrawalsRepository repository;

    @Inject
    public WithdrawalsDetailPresenter(WithdrawalsDetailConstract.View rootView) {
        super(rootView);
    }


    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        addSubscription(repository.getWithdrawListDetail(maxId.intValue()).subscribe(new ResponseSubscriber<List<WithdrawalsListBean>>() {
            @Override
            protected void onSuccess(List<WithdrawalsListBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // After the base handling, the message is shown and the error is reported with a
                // null throwable, unlike onException, which passes the actual throwable.
                super.onFailure(message, code);
                mRootView.showMessage(message);
                mRootView.onResponseError(null, isLoadMore);

            }

            // Thrown errors are passed to the view together with isLoadMore.
            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onResponseError(throwable, isLoadMore);

            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(cacheRepository.getMultiDataFromCache(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<WithdrawalsListBean> data, boolean isLoadMore) {
        // Returns true whatever saveMultiData does, and isLoadMore plays no part.
        cacheRepository.saveMultiData(data);
        return true;
    }

}
