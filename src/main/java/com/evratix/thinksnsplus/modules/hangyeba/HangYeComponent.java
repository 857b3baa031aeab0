/*
 * Dagger component that injects HangYeFragment in fragment scope, taking shared bindings from
 * AppComponent and screen bindings from HangYeModule.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = HangYeModule.class)
public interface HangYeComponent extends InjectComponent<HangYeFragment>{
}
