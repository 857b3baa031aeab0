/*
 * Builds the HTTP stack once per ServiceManager: one OkHttpClient with a 15 s connect timeout, a
 * 20 s read timeout and a header interceptor, one Retrofit on top of it with RxJava and Gson
 * adapters, and eleven client interfaces created from that Retrofit in the constructor. The
 * getters only hand out those stored clients, so all of them share the same connection settings
 * and interceptor.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit clients of the backend at {@link ApiConfig#APP_DOMAIN}. Every request carries the
 * stored login token, read when the request is sent.
 */
public class ServiceManager {
    private final CommonClient mCommonClient;
    private final DynamicClient mDynamicClient;
    private final StockClient mStockClient;
    private final UserInfoClient mUserInfoClient;
    private final CurriculumClient mCurriculumClient;
    private final GuChaChaClient mGuChaChaClient;
    private final HangYeClient mHangYeClient;
    private final KnowClient mKnowClient;
    private final LoginClient mLoginClient;
    private final MyMessageClient mMyMessageClient;
    private final WalletClient mWalletClient;

    public ServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // Accept is set on every request; header() replaces any value the request
                    // already carries rather than adding a second one.
                    Request.Builder request = chain.request().newBuilder()
                            .header("Accept", "application/json");
                    // Read for each request, so a login or logout takes effect on the next call
                    // without rebuilding the clients; a null value sends the request without
                    // Authorization.
                    String authorization = AppApplication.getAuthorizationHeader();
                    if (authorization != null) {
                        request.header("Authorization", authorization);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // Retrofit requires the base URL to end in "/", and relative paths such as "api/v2/feeds"
        // resolve against it. RxJavaCallAdapterFactory.create() runs each call on the thread that
        // subscribes, so callers choose the thread with subscribeOn.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.APP_DOMAIN)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Each create() returns a proxy whose methods turn their annotations into requests on the
        // shared client.
        mCommonClient = retrofit.create(CommonClient.class);
        mDynamicClient = retrofit.create(DynamicClient.class);
        mStockClient = retrofit.create(StockClient.class);
        mUserInfoClient = retrofit.create(UserInfoClient.class);
        mCurriculumClient = retrofit.create(CurriculumClient.class);
        mGuChaChaClient = retrofit.create(GuChaChaClient.class);
        mHangYeClient = retrofit.create(HangYeClient.class);
        mKnowClient = retrofit.create(KnowClient.class);
        mLoginClient = retrofit.create(LoginClient.class);
        mMyMessageClient = retrofit.create(MyMessageClient.class);
        mWalletClient = retrofit.create(WalletClient.class);
    }

    public CommonClient getCommonClient() {
        return mCommonClient;
    }

    public DynamicClient getDynamicClient() {
        return mDynamicClient;
    }

    public StockClient getStockClient() {
        return mStockClient;
    }

    public UserInfoClient getUserInfoClient() {
        return mUserInfoClient;
    }

    public CurriculumClient getCurriculumClient() {
        return mCurriculumClient;
    }

    public GuChaChaClient getGuChaChaClient() {
        return mGuChaChaClient;
    }

    public HangYeClient getHangYeClient() {
        return mHangYeClient;
    }

    public KnowClient getKnowClient() {
        return mKnowClient;
    }

    public LoginClient getLoginClient() {
        return mLoginClient;
    }

    public MyMessageClient getMyMessageClient() {
        return mMyMessageClient;
    }

    public WalletClient getWalletClient() {
        return mWalletClient;
    }
}
