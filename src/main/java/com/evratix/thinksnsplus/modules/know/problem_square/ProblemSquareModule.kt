/*
 * Dagger module that keeps the view given at construction and provides it as
 * ProblemSquareContract.View, which ProblemSquarePresenter's injected constructor takes as its
 * root view.
 */
package com.evratix.thinksnsplus.modules.know.problem_square

import dagger.Module
import dagger.Provides

@Module
class ProblemSquareModule(mView: ProblemSquareContract.View){
    var view: ProblemSquareContract.View

    init {
        this.view = mView
    }

    @Provides
    internal fun provideView(): ProblemSquareContract.View {
        return view
    }

}
