/*
 * Fragment-scoped Dagger component that injects ShouYeKnowFragment from ShouYeKnowModule plus
 * whatever AppComponent exposes; DaggerShouYeKnowComponent implements it.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = ShouYeKnowModule.class, dependencies = AppComponent.class)
public interface ShouYeKnowComponent extends InjectComponent<ShouYeKnowFragment> {
}
