/*
 * Supplies the list view to the Dagger graph so CurriculumPurchasedPresenter's constructor
 * receives the fragment it reports to.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased

import dagger.Module
import dagger.Provides

@Module
class CurriculumPurchasedModule(mView: CurriculumPurchasedContract.View) {

    var view: CurriculumPurchasedContract.View = mView

    @Provides
    fun provideView(): CurriculumPurchasedContract.View {
        return view
    }

}
