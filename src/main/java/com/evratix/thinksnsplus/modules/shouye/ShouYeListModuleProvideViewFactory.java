/*
 * Dagger factory that supplies the list view by asking the module for it on every get call and
 * rejecting a null result. The static proxy calls the module directly and skips that null check.
 */
package com.evratix.thinksnsplus.modules.shouye;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShouYeListModuleProvideViewFactory implements Factory<ShouYeListContract.View> {
    private final ShouYeListModule module;

    public ShouYeListModuleProvideViewFactory(ShouYeListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ShouYeListContract.View get() {
        // A null view from the module throws a NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShouYeListContract.View> create(ShouYeListModule module) {
        return new ShouYeListModuleProvideViewFactory(module);
    }

    /**
     * Proxies {@link ShouYeListModule#provideView()}.
     */
    public static ShouYeListContract.View proxyProvideView(ShouYeListModule instance) {
        return instance.provideView();
    }
}
