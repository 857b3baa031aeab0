/*
 * Dagger module that provides the constructor-supplied view to the graph as
 * CurriculumHotContract.View.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot

import dagger.Module
import dagger.Provides

@Module
class CurriculumHotModule(var mView: CurriculumHotContract.View) {

    @Provides
    fun provideView(): CurriculumHotContract.View {
        return mView
    }
}
