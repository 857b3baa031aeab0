package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the single InitPasswordContract.View given at construction. A null view is accepted here
 * but fails in InitPasswordModule_ProvideViewFactory.
 */
@Module
public class InitPasswordModule {

    private final InitPasswordContract.View view;

    public InitPasswordModule(InitPasswordContract.View view) {
        this.view = view;
    }

    @Provides
    InitPasswordContract.View provideView() {
        return view;
    }
}
