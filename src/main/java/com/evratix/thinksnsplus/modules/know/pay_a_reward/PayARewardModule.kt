/*
 * Dagger module that provides the fragment it wraps as PayARewardContract.View for the presenter's
 * constructor.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward

import dagger.Module
import dagger.Provides

@Module
class PayARewardModule(var view: PayARewardContract.View) {

    @Provides
    fun provideView(): PayARewardContract.View {
        return view
    }

}
