/*
 * Hands the view given at construction to anything that asks for AnswerContract.View.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import dagger.Module;
import dagger.Provides;

@Module
public class AnswerModule {
    private final AnswerContract.View mView;

    public AnswerModule(AnswerContract.View view) {
        mView = view;
    }

    @Provides
    AnswerContract.View provideView() {
        return mView;
    }
}
