/*
 * Supplies the contract view to the component: the view passed at construction is stored and
 * handed back unchanged by provideView, null included.
 */
package com.evratix.thinksnsplus.modules.video.list;

import dagger.Module;
import dagger.Provides;

@Module
public class RelativeVideoListModule {
    RelativeVideoListContract.View view;

    public RelativeVideoListModule(RelativeVideoListContract.View view) {
        this.view = view;
    }

    @Provides
    RelativeVideoListContract.View provideView() {
        return view;
    }

}
