package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class WithdrawalsRepository {
    @Inject
    UserInfoRepository mUserInfoRepository;

    private final ServiceManager mServiceManager;

    @Inject
    public WithdrawalsRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
