/*
 * Implements UserInfoAwareRepository and ContentRepository; its single field, mUserInfoRepository,
 * is set by UserRepository2MembersInjector after construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class UserRepository2 implements UserInfoAwareRepository, ContentRepository {
    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public UserRepository2(ServiceManager serviceManager) {
    }
}
