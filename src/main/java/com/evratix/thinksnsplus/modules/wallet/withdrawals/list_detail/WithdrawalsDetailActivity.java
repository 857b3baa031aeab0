/*
 * Hosts WithdrawalsDetailFragment and wires up its presenter. componentInject builds a
 * WithdrawalsDetailComponent from the shared AppComponent and a module that holds
 * mContanierFragment as the view, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class WithdrawalsDetailActivity extends TSActivity<WithdrawalsDetailPresenter, WithdrawalsDetailFragment> {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }


    /**
     * Each call returns a new fragment from newInstance.
     */
    protected WithdrawalsDetailFragment createFragment() {
        return WithdrawalsDetailFragment.newInstance();
    }


    @Override
    protected void componentInject() {
        DaggerWithdrawalsDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(new WithdrawalsDetailModule(mContanierFragment))
                .build().inject(this);
    }

}
