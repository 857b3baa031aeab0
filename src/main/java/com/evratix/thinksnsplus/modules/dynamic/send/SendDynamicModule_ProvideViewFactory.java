/*
 * Adapts SendDynamicModule.provideView to the Factory interface, so the view is read only when
 * get() runs; each call asks the module again and enforces the non-null rule.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendDynamicModule_ProvideViewFactory implements Factory<SendDynamicContract.View> {
    private final SendDynamicModule module;

    public SendDynamicModule_ProvideViewFactory(SendDynamicModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SendDynamicContract.View get() {
        return provideView();
    }

    public SendDynamicContract.View provideView() {
        // Throws NullPointerException with this message when the module holds a null view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SendDynamicContract.View> create(SendDynamicModule module) {
        return new SendDynamicModule_ProvideViewFactory(module);
    }

    /** Proxies {@link SendDynamicModule#provideView()}. */
    public static SendDynamicContract.View proxyProvideView(SendDynamicModule instance) {
        // Returns the module's view without the null check that provideView applies.
        return instance.provideView();
    }
}
