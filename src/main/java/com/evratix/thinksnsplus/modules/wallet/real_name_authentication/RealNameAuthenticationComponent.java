/*
 * Dagger component for the real-name screen: it draws shared objects from AppComponent and the
 * view from RealNameAuthenticationModule, and injects a RealNameAuthenticationActivity within
 * FragmentScoped.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RealNameAuthenticationModule.class)
public interface RealNameAuthenticationComponent extends InjectComponent<RealNameAuthenticationActivity> {
}
