/*
 * Dagger component, scoped to one fragment, that combines AppComponent with the view binding from
 * CurriculumHotModule to inject CurriculumHotFragment.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [CurriculumHotModule::class])
interface CurriculumHotComponent : InjectComponent<CurriculumHotFragment> {

}
