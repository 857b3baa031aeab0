/*
 * Fetches an industry's video list through HangYeClient, which it takes from ServiceManager once
 * at construction.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.VideoBean;
import com.evratix.thinksnsplus.data.source.remote.HangYeClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class VideoRepository {
    private final HangYeClient mHangYeClient;

    @Inject
    public VideoRepository(ServiceManager serviceManager) {
        mHangYeClient = serviceManager.getHangYeClient();
    }

    /**
     * The videos of the industry with id industryId; page counts from 1.
     */
    public Observable<List<VideoBean>> getVideoList(String industryId, String page) {
        // Returns the client's Observable without subscribeOn or observeOn, so the subscriber
        // decides which threads the request and its result use.
        return mHangYeClient.getIndustryVideos(industryId, page);
    }
}
