/*
 * Fragment-scoped Dagger component that depends on AppComponent, uses HomeViewModule and injects a
 * HomeFragment.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = HomeViewModule.class)
public interface HomeComponent {
    void inject(HomeFragment homeFragment);
}
