/*
 * Declares the Retrofit endpoints of the knowledge feature: paged question lists, question and
 * answer details, comments, likes, favourites, posting questions and answers, and payment orders.
 * Each method returns an rx Observable, and the annotations alone set the HTTP method, the path
 * and how each argument is sent: @Path fills a URL segment, @Query appends a query parameter and
 * @Field adds a form-encoded body field. Several pairs share one endpoint and differ only in how
 * the response is parsed.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.KnowListBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerBestBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerCommentBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerRewardsBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean;
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionReleaseBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.ReportResultBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface KnowClient
{
    @GET("api/v2/knowledge/index")
    Observable<List<KnowListBean>> getKnowList(@Query("limit") Integer limit, @Query("page") Long idx);

    @GET("api/v2/knowledge/question-index")
    Observable<List<KnowListBean>> getKnowQuestionList(@Query("limit") Integer limit, @Query("page") Long idx);

    @GET("api/v2/knowledge/question/cash-types")
    Observable<List<String>> getKnowledgeQuestionCashTypes();

    @GET("api/v2/knowledge/question/offer-types")
    Observable<List<String>> getKnowledgeQuestionOfferTypes();

    @GET("api/v2/knowledge")
    Observable<String> knowledge();

    @GET("api/v2/knowledge/question/{question_id}")
    Observable<KnowListBean> getKnowledgeQuestionDetails(@Path("question_id") String question_id);

    @GET("api/v2/knowledge/question/{question_id}/answer")
    Observable<List<KnowledgeQuestionAnswerBean>> getKnowledgeQuestionAnswer(@Path("question_id") String question_id, @Query("page") Long idx);

    @GET("api/v2/knowledge/answer/reward-types")
    Observable<List<String>> getKnowledgeAnswerRewardTypes();

    @GET("api/v2/knowledge/answer/{answer_id}/best")
    Observable<KnowledgeAnswerBestBean> knowledgeAnswerBest(@Path("answer_id") String answer_id);

    @GET("api/v2/knowledge/answer/{answer_id}/reward")
    Observable<KnowledgeAnswerRewardsBean> getKnowledgeAnswerReward(@Path("answer_id") String answer_id);

    @GET("api/v2/knowledge/answer/{answer_id}")
    Observable<KnowledgeQuestionAnswerBean> getKnowledgeAnswerDetails(@Path("answer_id") String answer_id);

    /**
     * Comments are paged by the after cursor instead of a page number.
     */
    @GET("api/v2/knowledge/answer/{answer_id}/comment")
    Observable<List<KnowledgeAnswerCommentBean>> getKnowledgeAnswerComment(@Path("answer_id") String answer_id, @Query("after") Long after);

    @GET("api/v2/knowledge/answer/{answer_id}/like")
    Observable<ReportResultBean> getKnowledgeAnswerLike(@Path("answer_id") String answer_id);

    @GET("api/v2/knowledge/answer/{answer_id}/unlike")
    Observable<ReportResultBean> getKnowledgeAnswerUnlike(@Path("answer_id") String answer_id);

    /**
     * Same GET as question() below; this one parses the response as a list of strings, that one as
     * a single string.
     */
    @GET("api/v2/reward")
    Observable<List<String>> questions();

    @GET("api/v2/reward")
    Observable<String> question();

    /**
     * The advertising space id is fixed in the path, so no argument chooses it.
     */
    @GET("api/v2/advertisingspace/17/advertising")
    Observable<List<RealAdvertListBean>> getKnowAdvList();

    /**
     * Same order endpoint as wxKnowledgeQuestionPay; here the response is kept as a raw string,
     * while that method parses it into WXPayInfo, so the caller picks the method to match the
     * pay_type it sends.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/question/pay/order")
    Observable<String> aliPayKnowledgeQuestionPay(@Field("question_id") String question_id, @Field("pay_type") String pay_type);

    /**
     * Same answer-payment endpoint as wxKnowledgeAnswerPay; the response stays a raw string here
     * and is parsed into WXPayInfo there.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/answer/pay/order")
    Observable<String> aliPayKnowledgeAnswerPay(@Field("answer_id") String answer_id, @Field("amount") String amount, @Field("pay_type") String pay_type);

    @FormUrlEncoded
    @POST("api/v2/knowledge/answer/pay/order")
    Observable<WXPayInfo> wxKnowledgeAnswerPay(@Field("answer_id") String answer_id, @Field("amount") String amount, @Field("pay_type") String pay_type);

    @FormUrlEncoded
    @POST("api/v2/knowledge/question/pay/order")
    Observable<WXPayInfo> wxKnowledgeQuestionPay(@Field("question_id") String question_id, @Field("pay_type") String pay_type);

    /**
     * The caller builds the whole RequestBody; the header marks it as UTF-8 JSON.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/v2/knowledge/answer")
    Observable<ReportResultBean> knowledgeAnswer(@Body RequestBody body);

    /**
     * The value passed as answer_id fills the {comment_id} path segment, and body is sent as a
     * form field.
     */
    @FormUrlEncoded
    @POST("api/v2/knowledge/answer/user/{comment_id}")
    Observable<ReportResultBean> knowledgeAnswerUser(@Path("comment_id") String answer_id, @Field("body") String body);

    @FormUrlEncoded
    @POST("api/v2/knowledge/answer/{answer_id}/comment")
    Observable<ReportResultBean> knowledgeAnswerCommentTwo(@Path("answer_id") String answer_id, @Field("body") String body);

    @Headers({"Content-type:application/json;charset=UTF-8"})
    @POST("api/v2/knowledge/question")
    Observable<KnowledgeQuestionReleaseBean> knowledgeQuestionRelease(@Body RequestBody body);

    /**
     * PUT adds the answer to favourites and the DELETE below on the same path removes it; the
     * reply is typed Object, so it is not mapped to a bean.
     */
    @PUT("api/v2/knowledge/answer/{answer_id}/collect")
    Observable<Object> collectAnswer(@Path("answer_id") String answerId);

    @DELETE("api/v2/knowledge/answer/{answer_id}/collect")
    Observable<Object> cancelCollectAnswer(@Path("answer_id") String answerId);
}
