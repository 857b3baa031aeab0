/*
 * Sends a first password through the UserInfoClient that is read once from ServiceManager. The
 * request subscribes on the io scheduler and delivers its result on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The signed-in user's credentials: setting the first password.
 */
public class TokenRepository {
    private final UserInfoClient mUserInfoClient;

    @Inject
    public TokenRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * The password is forwarded unchanged; no emptiness or length check happens here.
     */
    public Observable<Object> initPassword(String password) {
        return mUserInfoClient.initPassword(password).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
