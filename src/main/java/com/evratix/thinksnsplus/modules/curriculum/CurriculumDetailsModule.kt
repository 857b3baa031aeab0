/*
 * Dagger module that provides the view given to its constructor wherever
 * CurriculumDetailsContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.curriculum

import dagger.Module
import dagger.Provides

@Module
class CurriculumDetailsModule(mView: CurriculumDetailsContract.View) {
    var view: CurriculumDetailsContract.View = mView

    @Provides
    fun provideView(): CurriculumDetailsContract.View {
        return this.view
    }

}
