/*
 * Marker view and presenter types for the guide screen; they add nothing to the base MVP
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 引导页契约类
 */
public interface GuideContract {
    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
