package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Fragment-scoped component. It needs an AppComponent and a InitPasswordModule to build, and it
 * injects a InitPasswordActivity.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {InitPasswordModule.class})
public interface InitPasswordComponent extends InjectComponent<InitPasswordActivity> {

}
