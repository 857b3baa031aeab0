/*
 * Has no state or methods; the injector can build it given a ServiceManager.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class NoticeRepository {
    @Inject
    public NoticeRepository(ServiceManager serviceManager) {
    }
}
