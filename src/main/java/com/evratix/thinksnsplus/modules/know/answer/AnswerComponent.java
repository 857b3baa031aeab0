/*
 * Dependency graph for the answer screen. It combines AppComponent bindings with the view from
 * AnswerModule and injects an AnswerActivity.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = AnswerModule.class)
public interface AnswerComponent extends InjectComponent<AnswerActivity> {
}
