package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.data.beans.WalletChargesBean;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WalletClient {

    @GET("api/v2/wallet")
    Observable<WalletBean> getWallet();

    /**
     * The bills after the given id, newest first; action is the bill type (null for all).
     */
    @GET("api/v2/wallet/charges")
    Observable<List<WalletChargesBean>> getWalletCharges(@Query("limit") int limit, @Query("after") int after,
                                                         @Query("action") String action);

    /**
     * The withdrawals after the given id, newest first.
     */
    @GET("api/v2/wallet/withdraws")
    Observable<List<WithdrawalsListBean>> getWithdrawList(@Query("limit") int limit, @Query("after") int after);

    /**
     * Asks for real-name verification; files is the JSON array text of the two card images' ids.
     */
    @FormUrlEncoded
    @POST("api/v2/user/certification")
    Observable<Object> sendCertification(@Field("name") String name, @Field("number") String number,
                                         @Field("phone") String phone, @Field("files") String files);
}
