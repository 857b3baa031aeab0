/*
 * Fragment-scoped Dagger component that injects ProblemSquareActivity, using AppComponent bindings
 * such as repositories and the view from ProblemSquareModule.
 */
package com.evratix.thinksnsplus.modules.know.problem_square

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(ProblemSquareModule::class))
interface ProblemSquareComponent : InjectComponent<ProblemSquareActivity>
