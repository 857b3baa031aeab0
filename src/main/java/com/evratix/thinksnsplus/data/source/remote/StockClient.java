/*
 * Declares the Retrofit endpoints for stock search, the premium hot, free and history lists,
 * deleting a history entry, and the survey tags and answers. Each method returns an RxJava
 * Observable that sends its request only when subscribed.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.data.beans.SurveyBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Stocks and the paid-report (premium) lists, and the registration survey.
 */
public interface StockClient {

    /**
     * The parameters are boxed types, so a caller can pass null and Retrofit then leaves that
     * query parameter out of the URL.
     */
    @GET("api/v2/stocks")
    Observable<List<StockBean>> getStockList(@Query("keyword") String keyword, @Query("after") Long after,
                                             @Query("limit") Integer limit);

    @GET("api/v2/premium/hot")
    Observable<List<StockBean>> getPremiumHot(@Query("limit") Integer limit);

    /**
     * limit is a String here, unlike the Integer in getPremiumHot; a null still leaves it out of
     * the query.
     */
    @GET("api/v2/premium/free")
    Observable<List<StockBean>> getFreeStockList(@Query("limit") String limit);

    @GET("api/v2/premium/history")
    Observable<List<StockBean>> getPremiumHistory(@Query("limit") String limit);

    /**
     * history_id 0 deletes the whole history.
     */
    @DELETE("api/v2/premium/history/{history_id}")
    Observable<Object> deletePremiumHistory(@Path("history_id") String historyId);

    @GET("api/v2/survey")
    Observable<List<SurveyBean>> getSurveyTags();

    /**
     * FormUrlEncoded is needed for the Field parameter; answers goes out as one form field holding
     * whatever text the caller built.
     */
    @FormUrlEncoded
    @POST("api/v2/survey")
    Observable<Object> updateSurveyTask(@Field("answers") String answers);
}
