/*
 * Sends a stick-top request through the injected repository and reports the outcome to the view.
 * On success it calls topSuccess; on failure it shows the server's message.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import javax.inject.Inject;

@FragmentScoped
public class StickTopPresenter extends BasePresenter<StickTopContract.View> implements StickTopContract.Presenter {

    /**
     * This field is set by the members injector after the constructor returns, so it is still null
     * inside the constructor.
     */
    @Inject
    BaseDynamicRepository mBaseDynamicRepository;

    @Inject
    public StickTopPresenter(StickTopContract.View rootView) {
        super(rootView);
    }

    @Override
    public void stickTop(String type, long id, long amount, int day) {
        // The parameters go to the repository unchanged; the fragment has already parsed the
        // amount and the days.
        addSubscrebe(mBaseDynamicRepository.stickTop(type, id, amount, day)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The response body is ignored, so any success counts.
                        mRootView.topSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The error code is ignored, and only the message reaches the user.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
