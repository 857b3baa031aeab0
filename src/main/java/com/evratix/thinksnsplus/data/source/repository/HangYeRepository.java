package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class HangYeRepository {
    private final ServiceManager mServiceManager;

    @Inject
    public HangYeRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
