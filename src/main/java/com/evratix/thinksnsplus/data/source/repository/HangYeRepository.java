/*
 * Passes industry requests straight to the industry client: the category list by hot flag, the
 * banner adverts and one industry's details. Each method returns the client's Observable
 * unchanged, with no mapping or caching.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.HangYeBaDetailBean;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.remote.HangYeClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Industries over {@link HangYeClient}; the callers choose the schedulers.
 */
public class HangYeRepository {
    /**
     * Taken from the ServiceManager once in the constructor and shared by all three calls.
     */
    private final HangYeClient mHangYeClient;

    @Inject
    public HangYeRepository(ServiceManager serviceManager) {
        mHangYeClient = serviceManager.getHangYeClient();
    }

    /**
     * type is the is_hot flag: "1" the hot industries, "0" the others.
     */
    public Observable<List<HangYeCategoryBean>> getHangYeCategories(String type) {
        return mHangYeClient.getIndustryHome(type);
    }

    public Observable<List<RealAdvertListBean>> getBannerAdvertise() {
        // No argument is needed; the client alone decides which adverts come back.
        return mHangYeClient.getBannerAdvertise();
    }

    public Observable<HangYeBaDetailBean> getIndustryDetail(String industryId) {
        // industryId goes to the client unchanged; nothing here checks it for null or empty.
        return mHangYeClient.getIndustryDetail(industryId);
    }
}
