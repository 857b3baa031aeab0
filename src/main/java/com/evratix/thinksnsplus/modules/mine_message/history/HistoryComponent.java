/*
 * Declares the fragment-scoped component for the history screen; it uses HistoryModule, depends on
 * AppComponent, and injects HistoryFragment through InjectComponent as well as HistoryActivity.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = HistoryModule.class, dependencies = AppComponent.class)
public interface HistoryComponent extends InjectComponent<HistoryFragment> {

    void inject(HistoryActivity historyActivity);
}
