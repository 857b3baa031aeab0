/*
 * Presenter for the guide screen that only hands its view to the base class; Dagger builds it
 * through GuidePresenter_Factory.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * 引导页
 */
public class GuidePresenter extends BasePresenter<GuideContract.View> implements GuideContract.Presenter {

    @Inject
    public GuidePresenter(GuideContract.View rootView) {
        super(rootView);
    }
}
