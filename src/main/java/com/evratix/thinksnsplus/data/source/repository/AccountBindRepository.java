/*
 * Binds a third-party sign-in to an account by passing the provider, its access token and the
 * account's login and password to LoginClient. The request is subscribed on the io scheduler and
 * delivered on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.LoginClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Third-party sign-ins bound to accounts, over {@link LoginClient}; requests run on io and answer on the main thread.
 */
public class AccountBindRepository {
    private final LoginClient mLoginClient;

    @Inject
    public AccountBindRepository(ServiceManager serviceManager) {
        // The client is taken from ServiceManager once, at construction, and reused for every
        // later call.
        mLoginClient = serviceManager.getLoginClient();
    }

    public Observable<AuthBean> bindWithInput(String provider, String accessToken, String login, String password) {
        return mLoginClient.bindWithInput(provider, accessToken, login, password)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
