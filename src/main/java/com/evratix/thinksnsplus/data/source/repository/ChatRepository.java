package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The comment-list presenter's name for the my-messages repository ({@link PresenterDataSource}).
 */
public class ChatRepository extends PresenterDataSource {
    @Inject
    public ChatRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
