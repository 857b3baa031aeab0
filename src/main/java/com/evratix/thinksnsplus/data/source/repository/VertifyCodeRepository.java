/*
 * Requests SMS verify codes through the CommonClient taken once from ServiceManager at
 * construction. The network call runs on the io scheduler and its result is delivered on the
 * Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SMS verify codes for registered (member) and new (non-member) phone numbers.
 */
public class VertifyCodeRepository {
    private final CommonClient mCommonClient;

    @Inject
    public VertifyCodeRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * The phone string is passed to the client unchanged; nothing here checks it for null or
     * format.
     */
    public Observable<Object> getMemberVertifyCode(String phone) {
        return mCommonClient.getMemberVertifyCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> getNonMemberVertifyCode(String phone) {
        return mCommonClient.getNonMemberVertifyCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
