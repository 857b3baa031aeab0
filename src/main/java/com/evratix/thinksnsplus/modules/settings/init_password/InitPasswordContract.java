/*
 * Pairs the password view and presenter: the view sends the typed text to setPassword, and the
 * presenter answers with setPasswordSuccess.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface InitPasswordContract {
    interface View extends IBaseView<Presenter> {
        void setPasswordSuccess();
    }

    interface Presenter extends IBasePresenter {
        void setPassword(String password);
    }
}
