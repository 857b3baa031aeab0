/*
 * Fragment-scoped component that needs an AppComponent and an EditUserTagModule to build, and
 * injects an EditUserTagActivity.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = EditUserTagModule.class)
public interface EditUserTagComponent extends InjectComponent<EditUserTagActivity> {
}
