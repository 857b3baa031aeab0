/*
 * Sends the account and password to the login client on an IO thread and handles the answer on the
 * main thread. It reports the outcome through setLoginState. On success, the returned auth bean is
 * written as JSON into private shared preferences before the view is told.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Context;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs in with account and password and keeps the login where AppApplication reads it.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private final ServiceManager mServiceManager;

    @Inject
    public LoginPresenter(LoginContract.View rootView, ServiceManager serviceManager) {
        super(rootView);
        mServiceManager = serviceManager;
    }

    @Override
    public void login(String account, String password) {
        // Each call starts a new request and does not cancel earlier ones; only the fragment's
        // disabled button stops repeats.
        addSubscrebe(mServiceManager.getLoginClient().loginV2(account, password, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        // apply writes to disk in the background, but reads from the same
                        // preferences object see the new string at once.
                        mContext.getSharedPreferences(AppApplication.SHAREPREFERENCE_AUTH, Context.MODE_PRIVATE).edit()
                                .putString(AppApplication.KEY_AUTH_BEAN, new Gson().toJson(data)).apply();
                        mRootView.setLoginState(true);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Failure and exception both show the message and then report false, which
                        // enables the login button again.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.setLoginState(false);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                        mRootView.setLoginState(false);
                    }
                }));
    }
}
