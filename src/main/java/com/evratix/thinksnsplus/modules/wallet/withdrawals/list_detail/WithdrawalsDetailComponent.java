/*
 * Declares the injector for WithdrawalsDetailActivity, built from AppComponent plus
 * WithdrawalsDetailModule and marked @FragmentScoped; DaggerWithdrawalsDetailComponent implements
 * it.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = WithdrawalsDetailModule.class)
public interface WithdrawalsDetailComponent extends InjectComponent<WithdrawalsDetailActivity> {
}
