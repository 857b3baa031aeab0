/*
 * Drives the real-name form: changeIcon uploads a chosen image and stores the returned storage id
 * in the view, and sendAuthentication submits the form's current fields through PayRepository.
 * Both report progress to the view as a state code, 0 when the request starts, 1 on success and -1
 * with a message on failure or exception.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.StorageBean;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.PayRepository;

import javax.inject.Inject;

/**
 * Uploads each chosen card image, then submits the form with the two image ids.
 */
public class RealNameAuthenticationPresenter extends BasePresenter<RealNameAuthenticationContract.View>
        implements RealNameAuthenticationContract.Presenter {

    @Inject
    PayRepository payRepository;

    @Inject
    DynamicRepositoryHolderFactory dynamicRepositoryHolderFactory;

    @Inject
    public RealNameAuthenticationPresenter(RealNameAuthenticationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void changeIcon(String imgUrl) {
        // State 0 is sent before the upload starts, so the view can show progress even if the
        // request fails at once.
        mRootView.setUpIconState(0, "");
        addSubscription(dynamicRepositoryHolderFactory.uploadFile(imgUrl).subscribe(new ResponseSubscriber<StorageBean>() {
            @Override
            protected void onSuccess(StorageBean data) {
                // The id is stored before state 1 is sent, so a view reacting to success already
                // sees the new id.
                mRootView.setIdCardIcon(String.valueOf(data.getId()));
                mRootView.setUpIconState(1, "");
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.setUpIconState(-1, message);
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                // String.valueOf turns a null exception message into the text "null" rather than
                // throwing.
                mRootView.setUpIconState(-1, String.valueOf(throwable.getMessage()));
            }
        }));
    }

    @Override
    public void sendAuthentication() {
        mRootView.setUpAuthenication(0, "");
        // The four values are read from the view when this call is made, not when the request
        // finishes.
        addSubscription(payRepository.sendCertification(mRootView.getName(), mRootView.getIdCard(), mRootView.getPhone(),
                mRootView.getIdCardIcon()).subscribe(new ResponseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mRootView.setUpAuthenication(1, "");
            }

            @Override
            protected void onFailure(String message, int code) {
                // super is called first so ResponseSubscriber's own failure handling still runs
                // before the state changes to -1.
                super.onFailure(message, code);
                mRootView.setUpAuthenication(-1, message);
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.setUpAuthenication(-1, String.valueOf(throwable.getMessage()));
            }
        }));
    }
}
