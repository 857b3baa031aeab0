/*
 * A fragment-scoped Dagger component that combines bindings from AppComponent and SurveyModule to
 * inject a SurveyActivity.
 */
package com.evratix.thinksnsplus.modules.survey;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = SurveyModule.class)
public interface SurveyComponent extends InjectComponent<SurveyActivity> {
}
