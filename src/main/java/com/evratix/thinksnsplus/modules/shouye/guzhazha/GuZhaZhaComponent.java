/*
 * A fragment-scoped Dagger component that depends on AppComponent, uses GuZhaZhaModule and injects
 * GuZhaZhaWebFragment.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GuZhaZhaModule.class)
public interface GuZhaZhaComponent extends InjectComponent<GuZhaZhaWebFragment> {
}
