package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import com.evratix.thinksnsplus.data.source.remote.DynamicClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DynamicRepositoryHolderFactory implements SystemRepository {
    private final DynamicClient mDynamicClient;

    @Inject
    public DynamicRepositoryHolderFactory(ServiceManager serviceManager) {
        mDynamicClient = serviceManager.getDynamicClient();
    }

    /**
     * Posts a feed; repostableType/repostableId name a forwarded feed, null for a plain post.
     */
    public Observable<Object> sendDynamic(String content, String repostableType, String repostableId) {
        return mDynamicClient.sendDynamic(content, repostableType, repostableId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
