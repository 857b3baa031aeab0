/*
 * Hands the view it was built with (the fragment, in injectDependencies) to the graph as
 * ShouYeKnowContract.View, which the presenter's constructor takes.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import dagger.Module;
import dagger.Provides;

@Module
public class ShouYeKnowModule {
    private final ShouYeKnowContract.View view;

    public ShouYeKnowModule(ShouYeKnowContract.View view) {
        this.view = view;
    }

    @Provides
    ShouYeKnowContract.View provideView() {
        return view;
    }
}
