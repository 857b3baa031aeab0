/*
 * Presenter for the agreement screen; it binds the view through the base presenter and sends no
 * requests.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import com.evratix.thinksnsplus.base.BasePresenter;

import javax.inject.Inject;

public class RewardAgreementPresenter extends BasePresenter<RewardAgreementContract.View> implements RewardAgreementContract.Presenter {

    @Inject
    public RewardAgreementPresenter(RewardAgreementContract.View rootView) {
        super(rootView);
    }
}
