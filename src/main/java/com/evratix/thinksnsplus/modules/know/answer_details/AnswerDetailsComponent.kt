/*
 * Dependency graph for the answer detail screen. It combines AppComponent bindings with the view
 * from AnswerDetailsModule and the share bindings from ShareModule, and injects an
 * AnswerDetailsActivity.
 */
package com.evratix.thinksnsplus.modules.know.answer_details

import com.evratix.baseproject.impl.share.ShareModule
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(AnswerDetailsModule::class, ShareModule::class))
interface AnswerDetailsComponent : InjectComponent<AnswerDetailsActivity>
