/*
 * Declares the Dagger component, scoped per fragment, that combines AppComponent with
 * CurriculumDetailsWebModule to inject CurriculumDetailsFragment.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CurriculumDetailsWebModule.class)
public interface CurriculumDetailsWebComponent extends InjectComponent<CurriculumDetailsFragment> {
}
