/*
 * Wraps a ShouYeKnowModule as a factory for the contract view, returning the module's stored view
 * on each get.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShouYeKnowModule_ProvideViewFactory implements Factory<ShouYeKnowContract.View> {
    private final ShouYeKnowModule module;

    public ShouYeKnowModule_ProvideViewFactory(ShouYeKnowModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ShouYeKnowContract.View get() {
        // A module built with a null view fails here with a NullPointerException carrying this
        // message, instead of failing later in the presenter.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ShouYeKnowContract.View> create(
            ShouYeKnowModule module) {
        return new ShouYeKnowModule_ProvideViewFactory(module);
    }

    /**
     * Proxies {@link ShouYeKnowModule#provideView()}.
     */
    public static ShouYeKnowContract.View proxyProvideView(ShouYeKnowModule instance) {
        // Calls the module directly, so unlike get it applies no null check.
        return instance.provideView();
    }
}
