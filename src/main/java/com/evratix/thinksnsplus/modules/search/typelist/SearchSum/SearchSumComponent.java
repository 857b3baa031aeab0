/*
 * Declares the fragment-scoped injector for SearchSumFragment, which draws Application and
 * ServiceManager from AppComponent and the view from SearchSumModule.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,
            modules = SearchSumModule.class)
public interface SearchSumComponent extends InjectComponent<SearchSumFragment> {
}
