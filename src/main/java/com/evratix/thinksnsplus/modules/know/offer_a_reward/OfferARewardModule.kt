/*
 * Dagger module that hands the view it was constructed with to the graph as
 * OfferARewardContract.View.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward

import dagger.Module
import dagger.Provides

@Module
class OfferARewardModule(var view: OfferARewardContract.View) {

    @Provides
    fun provideView(): OfferARewardContract.View {
        return view
    }

}
