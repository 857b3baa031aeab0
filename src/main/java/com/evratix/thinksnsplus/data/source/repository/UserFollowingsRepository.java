package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class UserFollowingsRepository {
    @Inject
    Application mContext;

    @Inject
    public UserFollowingsRepository(ServiceManager serviceManager) {
    }
}
