/*
 * Declares the one-step login injector, built from AppComponent and OneStepLoginModule under
 * FragmentScoped. DaggerOneStepLoginComponent implements it, and inject comes from
 * InjectComponent.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = OneStepLoginModule.class)
public interface OneStepLoginComponent extends InjectComponent<OneStepLoginActivity> {

}
