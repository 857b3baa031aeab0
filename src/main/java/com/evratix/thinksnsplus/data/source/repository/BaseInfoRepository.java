/*
 * Keeps a KnowClient from ServiceManager and uses it to collect an answer, or take the collection
 * back, in the background. Its three field-injected members are set only after construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.KnowClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class BaseInfoRepository {
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    ConfigSourceFactory mConfigSourceFactory;
    @Inject
    Application mContext;

    /**
     * Taken once in the constructor; handleCollect calls collectAnswer when isCollected is true
     * and cancelCollectAnswer when it is false.
     */
    private final KnowClient mKnowClient;

    @Inject
    public BaseInfoRepository(ServiceManager serviceManager) {
        mKnowClient = serviceManager.getKnowClient();
    }

    /** Collects the answer (or takes the collection back) without waiting for the answer. */
    public void handleCollect(boolean isCollected, String id) {
        (isCollected ? mKnowClient.collectAnswer(id) : mKnowClient.cancelCollectAnswer(id))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }
}
