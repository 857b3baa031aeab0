/*
 * Hosts the one-step login fragment, built from the bundle_tourist_login extra (false when
 * absent). componentInject wires the login component with that fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class OneStepLoginActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    @Override
    protected void componentInject() {
        // The cast requires mContanierFragment to implement OneStepLoginContract.View, which
        // OneStepLoginFragment does.
        DaggerOneStepLoginComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new OneStepLoginModule((OneStepLoginContract.View) mContanierFragment)).build().inject(this);
    }


    protected OneStepLoginFragment createFragment() {
        return OneStepLoginFragment.newInstance(getIntent().getBooleanExtra("bundle_tourist_login",false));
    }
}
