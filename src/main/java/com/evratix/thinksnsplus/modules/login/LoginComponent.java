/*
 * Declares the login graph: application-wide objects from AppComponent and the view from
 * LoginModule, injected into LoginActivity under the fragment scope.
 */
package com.evratix.thinksnsplus.modules.login;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent extends InjectComponent<LoginActivity> {
}
