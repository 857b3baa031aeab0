/*
 * Pairs the agreement view and presenter; neither adds anything beyond the base interfaces.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface RewardAgreementContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
