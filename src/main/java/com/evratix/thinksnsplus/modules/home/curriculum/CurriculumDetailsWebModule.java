/*
 * Dagger module that supplies the fragment, as the contract view, to whatever in the component
 * needs a View, such as the presenter's constructor.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import dagger.Module;
import dagger.Provides;

@Module
public class CurriculumDetailsWebModule {
    private final CurriculumDetailsWebContract.View view;

    public CurriculumDetailsWebModule(CurriculumDetailsWebContract.View view) {
        this.view = view;
    }

    @Provides
    CurriculumDetailsWebContract.View provideView() {
        return view;
    }
}
