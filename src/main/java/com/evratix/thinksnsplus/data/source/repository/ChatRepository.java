package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class ChatRepository {
    private final ServiceManager mServiceManager;

    @Inject
    public ChatRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }
}
