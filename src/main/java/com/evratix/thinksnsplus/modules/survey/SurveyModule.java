/*
 * Keeps the SurveyContract.View given at construction and returns that same instance from
 * provideView.
 */
package com.evratix.thinksnsplus.modules.survey;

import dagger.Module;
import dagger.Provides;

/**
 * 调查
 */
@Module
public class SurveyModule {

    private final SurveyContract.View view;

    public SurveyModule(SurveyContract.View view) {
        this.view = view;
    }

    @Provides
    SurveyContract.View provideView() {
        return view;
    }
}
