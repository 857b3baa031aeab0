/*
 * Declares read-only Retrofit GET calls for the industry section: popular users, one fixed
 * advertising space, the industry home list, one industry's detail and its videos, page by page.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.HangYeBaDetailBean;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VideoBean;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface HangYeClient {

    @GET("api/v2/user/populars")
    Observable<List<UserInfoBean>> getRecommendUser(@Query("order") String order);

    /**
     * Takes no parameters, because the space number is fixed in the path.
     */
    @GET("api/v2/advertisingspace/15/advertising")
    Observable<List<RealAdvertListBean>> getBannerAdvertise();

    /**
     * The limit of 50 is fixed in the relative URL and Retrofit appends is_hot after it; a null
     * is_hot is left out.
     */
    @GET("api/v2/industry/home?limit=50")
    Observable<List<HangYeCategoryBean>> getIndustryHome(@Query("is_hot") String is_hot);

    @GET("api/v2/industry/detail")
    Observable<HangYeBaDetailBean> getIndustryDetail(@Query("id") String id);

    /**
     * The videos of one industry, a page at a time (page from 1).
     */
    @GET("api/v2/industry/video")
    Observable<List<VideoBean>> getIndustryVideos(@Query("id") String id, @Query("page") String page);
}
