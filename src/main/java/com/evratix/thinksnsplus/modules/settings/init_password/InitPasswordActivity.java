/*
 * Hosts the screen for setting a first password. It supplies a new InitPasswordFragment and,
 * through the component, injects an InitPasswordPresenter whose view is the container fragment
 * (mContanierFragment).
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class InitPasswordActivity extends TSActivity<InitPasswordPresenter, InitPasswordFragment> {
    @Override
    protected Fragment getFragment() {
        return new InitPasswordFragment();
    }

    @Override
    protected void componentInject() {
        DaggerInitPasswordComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .initPasswordModule(new InitPasswordModule(mContanierFragment))
                .build().inject(this);
    }
}
