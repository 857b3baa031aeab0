/*
 * Loads wallet charge records for the bill list. requestNetData asks WalletRepository for one page
 * filtered by the view's bill type and reports the result to the view, passing the refresh flag
 * through. The cache path always yields an empty list, so rows come only from the network.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.WalletChargesBean;
import com.evratix.thinksnsplus.data.source.local.BillDataSource;
import com.evratix.thinksnsplus.data.source.repository.WalletRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BillPresenter extends BasePresenter<BillContract.View> implements BillContract
        .Presenter {
    @Inject
    BillDataSource dataSource;
    @Inject
    WalletRepository walletRepository;

    @Inject
    public BillPresenter(BillContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isRefresh) {

        // maxId is narrowed with intValue, so a null maxId throws NullPointerException before any
        // request and values beyond Integer.MAX_VALUE wrap.
        addSubscription(walletRepository.getWalletCharges(maxId.intValue(),
                mRootView.getBillType())
                .subscribe(new ResponseSubscriber<List<WalletChargesBean>>() {

                    @Override
                    protected void onSuccess(List<WalletChargesBean> data) {
                        mRootView.onNetResponseSuccess(data, isRefresh);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Server-reported failures show the message first, then signal the error
                        // with a null throwable because no exception exists.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isRefresh);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isRefresh);
                    }
                })
        );

    }

    @Override
    public void requestCacheData(Long maxId, final boolean isRefresh) {
        // Always answers with an empty list, so the view gets no cached rows.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isRefresh);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<WalletChargesBean> data, boolean isRefresh) {
        return true;
    }
}
