/*
 * Declares the Dagger component for the liked-list screen. It depends on AppComponent, uses
 * LikedListModule, and adds activity injection to the fragment injection it inherits.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

/**
 * Scoped bindings are kept once per component instance, which matches the memoized presenter
 * provider in the generated component.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = LikedListModule.class)
public interface LikedListComponent extends InjectComponent<LikedListFragment> {
    void inject(LikedListActivity activity);
}
