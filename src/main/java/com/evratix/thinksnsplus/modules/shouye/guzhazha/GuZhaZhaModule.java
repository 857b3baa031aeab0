/*
 * Dagger module that hands the view given to its constructor (here the fragment itself) to
 * anything that needs GuZhaZhaContract.View.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import dagger.Module;
import dagger.Provides;

@Module
public class GuZhaZhaModule {
    private final GuZhaZhaContract.View view;

    public GuZhaZhaModule(GuZhaZhaContract.View view) {
        this.view = view;
    }

    @Provides
    GuZhaZhaContract.View provideView() {
        return view;
    }
}
