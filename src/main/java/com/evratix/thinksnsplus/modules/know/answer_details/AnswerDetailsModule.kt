/*
 * Dagger module that keeps the view passed at construction and provides it wherever the answer
 * details view is injected.
 */
package com.evratix.thinksnsplus.modules.know.answer_details

import dagger.Module
import dagger.Provides

@Module
class AnswerDetailsModule(mView: AnswerDetailsContract.View) {

    var view: AnswerDetailsContract.View

    init {
        this.view = mView
    }

    @Provides
    fun provideView(): AnswerDetailsContract.View {
        return view
    }
}
