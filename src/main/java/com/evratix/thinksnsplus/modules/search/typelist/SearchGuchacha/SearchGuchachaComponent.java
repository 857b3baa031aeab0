/*
 * Dagger component contract for the stock search fragment: it is fragment-scoped, depends on
 * AppComponent and uses SearchGuchachaModule. SearchComponent implements it, and its inject fills
 * a GuchachaSearchFragment.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;
import com.evratix.thinksnsplus.modules.search.typelist.GuchachaSearchFragment;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SearchGuchachaModule.class)
public interface SearchGuchachaComponent extends InjectComponent<GuchachaSearchFragment> {

}
