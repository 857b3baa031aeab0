/*
 * Sends the token, action and consumer id to the login client, with the request on an IO thread
 * and the result on the main thread. On success, the returned auth bean is saved through the user
 * repository and the view is told that the login succeeded.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Posts the one-step token to the login endpoint and keeps the login where AppApplication reads it.
 */
public class OneStepLoginPresenter extends BasePresenter<OneStepLoginContract.View> implements OneStepLoginContract.Presenter {

    @Inject
    public OneStepLoginPresenter(OneStepLoginContract.View rootView) {
        super(rootView);
    }

    @Override
    public void oneStepLogin(String token, String action, String consumer_id) {
        // The service manager is fetched from the application component at call time, not passed
        // to the constructor.
        addSubscrebe(AppApplication.AppComponentHolder.getAppComponent().serviceManager().getLoginClient()
                .oneStepLogin(token, action, consumer_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<AuthBean>() {
                    @Override
                    protected void onSuccess(AuthBean data) {
                        mAuthRepository.saveAuthBean(data);
                        mRootView.setLoginState(true);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Failure and exception only show the message; setLoginState is not called
                        // with false, so the view gets no state change on an error.
                        mRootView.showErrorTips(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showErrorTips(throwable.getMessage());
                    }
                }));
    }
}
