/*
 * Gets WalletClient from ServiceManager through its constructor and UserInfoRepository through
 * field injection, so an instance is complete only after the members injector has run on it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's withdrawals over {@link WalletClient}; requests run on io and answer on the main thread.
 */
public class WithdrawalsRepository {
    /**
     * Package-visible so WithdrawalsRepositoryMembersInjector can assign it; it is null inside the
     * constructor and stays null until injection has happened.
     */
    @Inject
    UserInfoRepository mUserInfoRepository;

    private final WalletClient mWalletClient;

    @Inject
    public WithdrawalsRepository(ServiceManager serviceManager) {
        mWalletClient = serviceManager.getWalletClient();
    }

    public Observable<List<WithdrawalsListBean>> getWithdrawListDetail(int after) {
        // The page size is always TSListFragment.DEFAULT_PAGE_SIZE; only the after value changes
        // between calls.
        return mWalletClient.getWithdrawList(TSListFragment.DEFAULT_PAGE_SIZE, after)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
