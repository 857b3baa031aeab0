/*
 * Supplies the bind-old-account view to the graph. The view is fixed at construction and returned
 * unchanged on every request.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import dagger.Module;
import dagger.Provides;

@Module
public class BindOldAccountModule {

    private BindOldAccountContract.View view;

    public BindOldAccountModule(BindOldAccountContract.View view) {
        this.view = view;
    }

    @Provides
    public BindOldAccountContract.View provideView() {
        return view;
    }
}
