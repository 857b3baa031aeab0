/*
 * Dagger module that keeps the view given at construction and provides it wherever
 * ProblemDetailsContract.View is injected.
 */
package com.evratix.thinksnsplus.modules.know.problem_details

import dagger.Module
import dagger.Provides

@Module
class ProblemDetailsModule(mView: ProblemDetailsContract.View) {
    var view: ProblemDetailsContract.View

    init {
        this.view = mView
    }

    @Provides
    internal fun provideView(): ProblemDetailsContract.View {
        return view
    }

}
