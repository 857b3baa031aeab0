/*
 * Fetches the list of report reasons from the common client. The request runs on io threads and
 * the result is delivered on the Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FollowRepository {
    /**
     * Set by a members injector after construction, so it is still null inside the constructor.
     */
    @Inject
    Application mContext;

    private final CommonClient mCommonClient;

    @Inject
    public FollowRepository(ServiceManager serviceManager) {
        // The client is read once here and reused for every call.
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * The reasons a user can pick when reporting a post.
     */
    public Observable<List<ReportReasonBean>> getReportReason() {
        return mCommonClient.getReportReason().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
