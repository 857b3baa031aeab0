package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * @Describe 注销页面注入
 */
@FragmentScoped
@Component(modules = CancellationAccountModule.class, dependencies = AppComponent.class)

public interface CancellationAccountComponent extends InjectComponent<CancellationAccountActivity> {
}
