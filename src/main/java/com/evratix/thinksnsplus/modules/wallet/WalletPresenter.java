/*
 * Requests the wallet from WalletRepository and routes the result to the view: the bean goes to
 * updateWallet, a failure message to a snackbar.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.data.source.repository.WalletRepository;

import javax.inject.Inject;

@FragmentScoped
public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {
    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    WalletRepository mWalletRepository;

    @Inject
    public WalletPresenter(WalletContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestWallet() {
        // Only onSuccess and onFailure are overridden; any other outcome is left to
        // ResponseSubscriber's own handling.
        addSubscrebe(mWalletRepository.getWallet()
                .subscribe(new ResponseSubscriber<WalletBean>() {
                    @Override
                    protected void onSuccess(WalletBean data) {
                        mRootView.updateWallet(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
