/*
 * Pairs the wallet view and presenter: the view calls requestWallet, and the presenter answers
 * with updateWallet once the balance arrives.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.WalletBean;

/**
 * 钱包: the user's balance.
 */
public interface WalletContract {
    interface View extends IBaseView<Presenter> {
        void updateWallet(WalletBean wallet);
    }

    interface Presenter extends IBasePresenter {
        void requestWallet();
    }
}
