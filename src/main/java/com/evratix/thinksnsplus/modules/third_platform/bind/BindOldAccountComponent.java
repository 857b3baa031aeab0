/*
 * Declares the dependency graph for the bind-old-account screen under fragment scope. It draws
 * shared objects from AppComponent and the view from BindOldAccountModule, and injects
 * BindOldAccountActivity.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BindOldAccountModule.class)
public interface BindOldAccountComponent extends InjectComponent<BindOldAccountActivity> {

}
