/*
 * Declares the fragment-scoped Dagger component that injects ShouYeListFragment, using bindings
 * from AppComponent and ShouYeListModule once built.
 */
package com.evratix.thinksnsplus.modules.shouye;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ShouYeListModule.class)
public interface ShouYeListComponent extends InjectComponent<ShouYeListFragment> {
}
