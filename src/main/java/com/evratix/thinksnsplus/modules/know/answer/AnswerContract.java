/*
 * Declares the answer screen's view and presenter roles. Neither adds anything beyond its base
 * interface.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface AnswerContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
