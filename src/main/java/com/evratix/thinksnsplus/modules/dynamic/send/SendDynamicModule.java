/*
 * Holds the view given to its constructor and supplies it as SendDynamicContract.View; a null view
 * is accepted here and rejected only by the factory that calls provideView.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.Module;
import dagger.Provides;

@Module
public class SendDynamicModule {
    private SendDynamicContract.View view;

    public SendDynamicModule(SendDynamicContract.View view) {
        this.view = view;
    }

    @Provides
    SendDynamicContract.View provideView(){
        return view;
    }
}
