/*
 * Dagger component for the collect-list screen, scoped per fragment. It depends on the app
 * component, uses CollectListModule, and injects both the fragment, through InjectComponent, and
 * the activity.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CollectListModule.class)
public interface CollectListComponent extends InjectComponent<CollectListFragment> {
    void inject(CollectListActivity collectlistFragment);
}
