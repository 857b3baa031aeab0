/*
 * Fragment-scoped Dagger component that combines AppComponent bindings with OfferARewardModule's
 * view to inject OfferARewardActivity.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(modules = arrayOf(OfferARewardModule::class), dependencies = arrayOf(AppComponent::class))
interface OfferARewardComponent : InjectComponent<OfferARewardActivity>
