package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommonClient {

    @GET("api/v2/report/reasons")
    Observable<List<ReportReasonBean>> getReportReason();

    /**
     * Reports a post ("dynamic") or a comment for one of the reasons of getReportReason.
     */
    @FormUrlEncoded
    @POST("api/v2/reports")
    Observable<Object> report(@Field("type") String type, @Field("id") String id, @Field("reason") String reason);

    /**
     * The adverts of the given advertising spaces, ids joined by ",".
     */
    @GET("api/v2/advertisingspace/advertising")
    Observable<List<RealAdvertListBean>> getAllRealAdvert(@Query("space") String spaceIds);

    /**
     * An SMS code to a registered phone number; the next request that takes a code checks it.
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<Object> getMemberVertifyCode(@Field("phone") String phone);

    /**
     * An SMS code to a phone number no user has.
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes/register")
    Observable<Object> getNonMemberVertifyCode(@Field("phone") String phone);
}
