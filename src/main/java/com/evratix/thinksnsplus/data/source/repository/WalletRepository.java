/*
 * Wraps WalletClient calls for the wallet and its charges, taking the client from ServiceManager
 * once when the repository is constructed.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.data.beans.WalletChargesBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's wallet and its bills over {@link WalletClient}; requests run on io and answer on the main thread.
 */
public class WalletRepository {
    private final WalletClient mWalletClient;

    @Inject
    public WalletRepository(ServiceManager serviceManager) {
        mWalletClient = serviceManager.getWalletClient();
    }

    public Observable<WalletBean> getWallet() {
        // The subscription runs on the io scheduler and results arrive on the Android main thread,
        // so subscribers may update views directly.
        return mWalletClient.getWallet().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * after and action go to the client unchanged, next to the fixed page size
     * TSListFragment.DEFAULT_PAGE_SIZE; a caller cannot change the page size here.
     */
    public Observable<List<WalletChargesBean>> getWalletCharges(int after, String action) {
        return mWalletClient.getWalletCharges(TSListFragment.DEFAULT_PAGE_SIZE, after, action)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
