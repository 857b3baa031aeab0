package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class FollowRepository {
    @Inject
    Application mContext;

    @Inject
    public FollowRepository(ServiceManager serviceManager) {
    }
}
