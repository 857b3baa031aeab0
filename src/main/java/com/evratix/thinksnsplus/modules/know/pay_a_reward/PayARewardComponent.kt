/*
 * Fragment-scoped Dagger component that injects PayARewardActivity, combining PayARewardModule
 * with the objects exposed by AppComponent.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

@FragmentScoped
@Component(
        modules = arrayOf(PayARewardModule::class),
        dependencies = arrayOf(AppComponent::class)
)
interface PayARewardComponent : InjectComponent<PayARewardActivity>
