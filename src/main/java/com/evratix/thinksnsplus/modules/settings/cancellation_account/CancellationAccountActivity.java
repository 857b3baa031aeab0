/*
 * Shows the account cancellation screen by supplying a new CancellationAccountFragment and
 * building a Dagger component that injects this activity's presenter.
 */
package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 注销账号页面
 */

public class CancellationAccountActivity extends TSActivity<CancellationAccountPresenter, CancellationAccountFragment> {


    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected CancellationAccountFragment createFragment() {
        return CancellationAccountFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must already be set here, because the module hands it out as the
        // presenter's view and the view factory throws on null.
        DaggerCancellationAccountComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .cancellationAccountModule(new CancellationAccountModule(mContanierFragment))
                .build().inject(this);
    }
}
