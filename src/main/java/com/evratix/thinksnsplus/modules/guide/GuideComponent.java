/*
 * Declares the component that injects GuideActivity. It combines GuideModule with what
 * AppComponent exposes, under a fragment scope.
 */
package com.evratix.thinksnsplus.modules.guide;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GuideModule.class)
public interface GuideComponent extends InjectComponent<GuideActivity> {
}
