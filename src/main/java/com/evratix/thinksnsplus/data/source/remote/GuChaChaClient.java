/*
 * Declares one Retrofit call that posts a stock code, plan, pay type and openid as a form to the
 * premium pay warm-up endpoint and yields a PayWakeUpBean.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.guchacha.PayWakeUpBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GuChaChaClient {

    @FormUrlEncoded
    @POST("api/v2/premium/pay/warm_up")
    Observable<PayWakeUpBean> pay_wake_up(@Field("stkcode") String stkcode,
                                             @Field("plan") String plan,
                                             @Field("pay_type") String pay_type,
                                             @Field("openid") String openid);
}
