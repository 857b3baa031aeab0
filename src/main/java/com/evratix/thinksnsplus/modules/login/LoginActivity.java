/*
 * Hosts the login fragment and injects its presenter through a component built from the
 * application component, with the fragment as the view.
 */
package com.evratix.thinksnsplus.modules.login;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LoginActivity extends TSActivity<LoginPresenter, LoginFragment> {

    @Override
    protected Fragment getFragment() {
        // A missing "bundle_tourist_login" extra defaults to false, so the fragment opens home
        // after a successful login.
        return LoginFragment.newInstance(getIntent().getBooleanExtra("bundle_tourist_login", false));
    }

    @Override
    protected void componentInject() {
        DaggerLoginComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .loginModule(new LoginModule(mContanierFragment))
                .build().inject(this);
    }
}
