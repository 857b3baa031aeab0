/*
 * A fragment-scoped Dagger component that combines AppComponent dependencies with the details and
 * share modules to inject ProblemDetailsActivity.
 */
package com.evratix.thinksnsplus.modules.know.problem_details

import com.evratix.baseproject.impl.share.ShareModule
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules =arrayOf( ProblemDetailsModule::class, ShareModule::class))
interface ProblemDetailsComponent : InjectComponent<ProblemDetailsActivity>{
}
