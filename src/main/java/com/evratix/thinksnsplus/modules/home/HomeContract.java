/*
 * Empty view and presenter contracts for the home screen, adding nothing to the shared base
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 主页契约类
 */
public interface HomeContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
