package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.StorageBean;
import com.evratix.thinksnsplus.data.beans.TopicListBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import rx.Observable;

/**
 * Feeds (dynamics): the lists by type, one feed, like, collect and comments.
 */
public interface DynamicClient {

    /**
     * type: follow, collections, essence, news, video, outside_video or null for all.
     */
    @GET("api/v2/feeds")
    Observable<List<DynamicDetailBeanV2>> getDynamicListV2(@Query("type") String type, @Query("after") Long after,
                                                           @Query("keyword") String keyword, @Query("user") Long userId,
                                                           @Query("industry") String industry, @Query("page") Integer page,
                                                           @Query("limit") Integer limit);

    @GET("api/v2/feeds/{feed_id}")
    Observable<DynamicDetailBeanV2> getDynamicDetailBeanV2(@Path("feed_id") long feedId);

    /** The topics whose name holds keyword, newest first, after the topic id after. */
    @GET("api/v2/feed/topics")
    Observable<List<TopicListBean>> searchTopics(@Query("keyword") String keyword, @Query("after") Long after,
                                                 @Query("limit") Integer limit);

    /** Reports a share of a resource (type "knowledge", "feed", ...); platform "1" WeChat, "2" WeChat moments. */
    @FormUrlEncoded
    @POST("api/v2/share/report")
    Observable<Object> reportShare(@Field("type") String type, @Field("id") String id, @Field("platform") String platform);

    @PUT("api/v2/feeds/{feed_id}/like")
    Observable<Object> likeDynamic(@Path("feed_id") long feedId);

    @DELETE("api/v2/feeds/{feed_id}/like")
    Observable<Object> cancelLikeDynamic(@Path("feed_id") long feedId);

    @PUT("api/v2/feeds/{feed_id}/collect")
    Observable<Object> collectDynamic(@Path("feed_id") long feedId);

    @DELETE("api/v2/feeds/{feed_id}/collect")
    Observable<Object> cancelCollectDynamic(@Path("feed_id") long feedId);

    @GET("api/v2/feeds/{feed_id}/comments")
    Observable<List<DynamicCommentBean>> getDynamicCommentListV2(@Path("feed_id") long feedId, @Query("after") Long after,
                                                                 @Query("limit") Integer limit);

    /**
     * A new post; a forward names the post it passes on with repostable_type and repostable_id.
     */
    /**
     * Asks to pin the feed (or, for type "comment", a comment) for day days at amount; the answer is
     * the payment order.
     */
    @FormUrlEncoded
    @POST("api/v2/{type}/{id}/pinneds")
    Observable<Object> stickTop(@Path("type") String type, @Path("id") long id, @Field("amount") long amount,
                               @Field("day") int day);

    @FormUrlEncoded
    @POST("api/v2/feeds")
    Observable<Object> sendDynamic(@Field("feed_content") String content, @Field("repostable_type") String repostableType,
                                   @Field("repostable_id") String repostableId);

    @DELETE("api/v2/feeds/{feed_id}")
    Observable<Object> deleteDynamic(@Path("feed_id") long feedId);

    @DELETE("api/v2/feeds/{feed_id}/comments/{comment_id}")
    Observable<Object> deleteDynamicComment(@Path("feed_id") long feedId, @Path("comment_id") long commentId);

    @FormUrlEncoded
    @POST("api/v2/feeds/{feed_id}/comments")
    Observable<Object> sendDynamicComment(@Path("feed_id") long feedId, @Field("body") String body,
                                          @Field("reply_user") Long replyUser);

    /** Stores an uploaded file (part "file"). */
    @Multipart
    @POST("api/v2/files")
    Observable<StorageBean> uploadFile(@Part MultipartBody.Part file);
}
