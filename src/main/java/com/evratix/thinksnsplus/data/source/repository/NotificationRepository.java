package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class NotificationRepository {
    private final ServiceManager mServiceManager;

    @Inject
    public NotificationRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
