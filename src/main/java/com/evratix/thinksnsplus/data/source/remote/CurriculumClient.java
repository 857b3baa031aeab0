/*
 * Declares the Retrofit endpoints for courses as RxJava Observables that make the request when
 * subscribed: paged course lists, one course's details and chapters, a chapter hit report, and
 * course payment. Ids fill the URL path, and payment sends its fields form-encoded. Both payment
 * methods post the same fields to the same URL and differ only in the type the response is read
 * into, a WXPayInfo or a String.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.ClassIndexBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/***
 * 课程相关api
 */

public interface CurriculumClient {

    /**
     * 课程列表
     */
    @GET("api/v2/class/index")
    Observable<List<ClassIndexBean>> classIndex(@Query("limit") Integer limit, @Query("page") Long page);

    /**
     * 课程详情
     */
    @GET("api/v2/class/{class_id}/show")
    Observable<ClassIndexBean> classShow(@Path("class_id") String class_id);

    /**
     * 课程章节列表
     */
    @GET("api/v2/class/{class_id}/chapters")
    Observable<List<ClassIndexBean>> classChapters(@Path("class_id") String class_id);

    /**
     * Pages like classIndex; Retrofit leaves out a query parameter whose value is null, so a null
     * limit or page is not sent at all.
     */
    @GET("api/v2/class/have")
    Observable<List<ClassIndexBean>> classHave(@Query("limit") Integer limit, @Query("page") Long page);

    /**
     * 课程章节点击数
     *
     * @param chapter_id 课程章节id
     */
    @GET("api/v2/class/{chapter_id}/hit")
    Observable<ReportResultBean> classHit(@Path("chapter_id") String chapter_id);

    /**
     * 微信课程章节支付
     *
     * @param class_id  课程id
     * @param channel   支付渠道
     * @param pay_type  支付类型
     */
    @FormUrlEncoded
    @POST("api/v2/class/{class_id}/pay")
    Observable<WXPayInfo> wxClassPay(@Path("class_id") String class_id,
                                     @Field("channel") String channel,
                                     @Field("pay_type") String pay_type);

    /**
     * 支付宝课程章节支付
     *
     * @param class_id  课程id
     * @param channel   支付渠道
     * @param pay_type  支付类型
     */
    @FormUrlEncoded
    @POST("api/v2/class/{class_id}/pay")
    Observable<String> aliPayClassPay(@Path("class_id") String class_id,
                                      @Field("channel") String channel,
                                      @Field("pay_type") String pay_type);
}
