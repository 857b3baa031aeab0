/*
 * A Dagger module that keeps the view passed to its constructor and returns that same object
 * whenever the contract view is requested.
 */
package com.evratix.thinksnsplus.modules.usertag;

import dagger.Module;
import dagger.Provides;

@Module
public class EditUserTagModule {

    private final EditUserTagContract.View view;

    public EditUserTagModule(EditUserTagContract.View view) {
        this.view = view;
    }

    @Provides
    EditUserTagContract.View provideView() {
        return view;
    }

}
