/*
 * Supplies the HomeContract.View held by a HomeViewModule. It asks the module again on every get()
 * and refuses a null result.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<HomeContract.View> {
    private final HomeViewModule module;

    public HomeViewFactory(HomeViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeContract.View get() {
        return provideView();
    }

    public HomeContract.View provideView() {
        // A module built with a null view makes this throw a NullPointerException at lookup time,
        // rather than later when the view is used.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.View> create(HomeViewModule module) {
        return new HomeViewFactory(module);
    }

    /**
     * Returns the module's view directly, without the null check.
     */
    public static HomeContract.View proxyProvideView(HomeViewModule instance) {
        return instance.provideView();
    }
}
