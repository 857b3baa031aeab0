package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class UserInfoRepository {
    @Inject
    ConfigSourceFactory mConfigSourceFactory;
    @Inject
    ApplicationFactory mApplicationFactory;
    @Inject
    UserRepository mUserRepository;
    @Inject
    Application mContext;
    @Inject
    DynamicRepositoryHolderFactory mDynamicRepositoryHolderFactory;

    private final ServiceManager mServiceManager;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
