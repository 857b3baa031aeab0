/*
 * Declares the Retrofit calls for signing in and binding a third-party account; each sends a
 * form-encoded POST and returns an AuthBean Observable.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface LoginClient
{

    /**
     * verifiable_code travels as a form field beside login and password.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> loginV2(@Field("login") String login
            , @Field("password") String password
            , @Field("verifiable_code") String verifiable_code);
    /**
     * Posts to the same login path as loginV2 but sends an access token, login and type instead of
     * a password and code.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> oneStepLogin(@Field("accessToken") String accessToken
            , @Field("login") String login
            , @Field("type") String type);

    /**
     * Binds the third-party sign-in (provider and its token) to the account that login and password name.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/bind/{provider}")
    Observable<AuthBean> bindWithInput(@Path("provider") String provider
            , @Field("access_token") String accessToken
            , @Field("login") String login
            , @Field("password") String password);
}
