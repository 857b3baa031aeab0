/*
 * Supplies GuZhaZhaContract.View to Dagger by calling GuZhaZhaModule.provideView on each get call.
 * get rejects a null view with a NullPointerException carrying the message shown, while
 * proxyProvideView calls the module directly with no null check.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuZhaZhaViewFactory
        implements Factory<GuZhaZhaContract.View> {
    private final GuZhaZhaModule module;

    public GuZhaZhaViewFactory(GuZhaZhaModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public GuZhaZhaContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GuZhaZhaContract.View> create(GuZhaZhaModule module) {
        return new GuZhaZhaViewFactory(module);
    }

    /**
     * Proxies {@link GuZhaZhaModule#provideView()}.
     */
    public static GuZhaZhaContract.View proxyProvideView(GuZhaZhaModule instance) {
        return instance.provideView();
    }
}
