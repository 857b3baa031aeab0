package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class VideoRepository {
    private final ServiceManager mServiceManager;

    @Inject
    public VideoRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
