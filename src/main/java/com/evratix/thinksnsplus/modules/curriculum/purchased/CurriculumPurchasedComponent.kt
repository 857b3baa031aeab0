/*
 * Dagger component, scoped to one fragment, that combines app-wide bindings from AppComponent with
 * the view from CurriculumPurchasedModule to inject CurriculumPurchasedFragment.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [(AppComponent::class)], modules = [(CurriculumPurchasedModule::class)])
interface CurriculumPurchasedComponent : InjectComponent<CurriculumPurchasedFragment>
