/*
 * Declares the list screen's component, which draws shared objects from AppComponent, its view
 * from HangYeListModule, and injects HangYeListActivity.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = HangYeListModule.class)
public interface HangYeListComponent extends InjectComponent<HangYeListActivity> {
}
