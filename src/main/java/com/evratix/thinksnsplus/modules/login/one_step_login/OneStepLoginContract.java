/*
 * Pairs the one-step login view and presenter. The presenter takes the authorization token, action
 * and consumer id; the view exposes setLoginState and showErrorTips, which OneStepLoginFragment
 * implements.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface OneStepLoginContract {

    interface View extends IBaseView<Presenter> {

        void setLoginState(boolean isSuccess);

        void showErrorTips(String message);
    }

    interface Presenter extends IBaseTouristPresenter {

        void oneStepLogin(String token, String action, String consumer_id);

    }

}
