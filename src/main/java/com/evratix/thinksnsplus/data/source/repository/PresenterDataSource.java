package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class PresenterDataSource {
    private final ServiceManager mServiceManager;

    @Inject
    public PresenterDataSource(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
