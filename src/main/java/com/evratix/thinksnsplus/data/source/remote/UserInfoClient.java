package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UserFollowingsRedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.ZhuXiaoStatusBean;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Users: the signed-in user, one user, search, follow and the follow lists.
 */
public interface UserInfoClient {

    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    /**
     * Changes the signed-in user's name and intro.
     */
    @FormUrlEncoded
    @PATCH("api/v2/user")
    Observable<Object> changeUserInfo(@Field("name") String name, @Field("intro") String intro);

    @GET("api/v2/users")
    Observable<List<UserInfoBean>> searchUserInfo(@Query("keyword") String keyword, @Query("after") Long after,
                                                  @Query("limit") Integer limit);

    @PUT("api/v2/user/followings/{user_id}")
    Observable<Object> followUser(@Path("user_id") long userId);

    @DELETE("api/v2/user/followings/{user_id}")
    Observable<Object> cancelFollowUser(@Path("user_id") long userId);

    @GET("api/v2/user/followings/unread")
    Observable<UserFollowingsRedBean> getUserFollowingsUnred();

    @GET("api/v2/users/{user_id}/followings")
    Observable<List<UserInfoBean>> getUserFollowingList(@Path("user_id") long userId, @Query("after") Long after,
                                                        @Query("limit") Integer limit);

    /**
     * A private letter to the user, passing on a post (type, source id, author name and text).
     */
    @FormUrlEncoded
    @POST("api/v2/users/{user_id}/letters")
    Observable<Object> sendLetter(@Path("user_id") long userId, @Field("type") String type, @Field("source_id") String sourceId,
                                  @Field("name") String name, @Field("content") String content);

    @GET("api/v2/users/{user_id}/followers")
    Observable<List<UserInfoBean>> getUserFollowerList(@Path("user_id") long userId, @Query("after") Long after,
                                                       @Query("limit") Integer limit);

    @GET("api/v2/users")
    Observable<List<UserInfoBean>> getUsersByPhone(@Query("phone") String phone);

    /**
     * Cancels the account of the phone number, checked by the SMS code sent to it.
     */
    @FormUrlEncoded
    @POST("api/v2/user/cancellation")
    Observable<ZhuXiaoStatusBean> cancelAccount(@Field("phone") String phone, @Field("verifiable_code") String code);

    @FormUrlEncoded
    @PUT("api/v2/user/password")
    Observable<Object> initPassword(@Field("password") String password);

    @GET("api/v2/tags")
    Observable<List<UserTagBean>> getAllTags();

    /**
     * Puts the signed-in user's tags in place of theirs: the tag names joined by ",".
     */
    @FormUrlEncoded
    @PUT("api/v2/user/tags")
    Observable<Object> updateUserTags(@Field("tags") String tags);
}
