/*
 * Wraps CollectListModule.provideView as a Dagger Factory. get asks the module for its view on
 * every call and throws a NullPointerException with the given message if the module returns null,
 * so the module must be built with a non-null view.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectListModule_ProvideViewFactory implements Factory<CollectListContract.View> {
    private final CollectListModule module;

    public CollectListModule_ProvideViewFactory(CollectListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CollectListContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollectListContract.View> create(CollectListModule module) {
        return new CollectListModule_ProvideViewFactory(module);
    }

    /** Proxies {@link CollectListModule#provideView()}. */
    public static CollectListContract.View proxyProvideView(CollectListModule instance) {
        // Calls the module directly, without the null check that get applies.
        return instance.provideView();
    }
}
