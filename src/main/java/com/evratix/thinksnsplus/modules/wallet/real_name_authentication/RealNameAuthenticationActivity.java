/*
 * Hosts the real-name form fragment and injects itself through a component built from the app
 * component and a module holding that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 实名认证
 */
public class RealNameAuthenticationActivity extends TSActivity<RealNameAuthenticationPresenter, RealNameAuthenticationFragment> {

    @Override
    protected Fragment getFragment() {
        return RealNameAuthenticationFragment.Companion.getInstance();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment is what the module hands to the presenter as its view.
        RealNameAuthenticationComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .realNameAuthenticationModule(new RealNameAuthenticationModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
