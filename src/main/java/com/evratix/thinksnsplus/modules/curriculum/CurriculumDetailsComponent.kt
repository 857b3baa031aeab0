package com.evratix.thinksnsplus.modules.curriculum

import com.evratix.baseproject.impl.share.ShareModule
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent

import dagger.Component

/**
 * Dagger component that injects CurriculumDetailsActivity. It combines app-wide bindings from
 * AppComponent with CurriculumDetailsModule and ShareModule, all under fragment scope.
 */
@FragmentScoped
@Component(dependencies = [AppComponent::class], modules = [CurriculumDetailsModule::class, ShareModule::class])
interface CurriculumDetailsComponent : InjectComponent<CurriculumDetailsActivity>
