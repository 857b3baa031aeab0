/*
 * Provides the InitPasswordContract.View held by an InitPasswordModule. get and provideView ask
 * the module and throw NullPointerException if it returns null, while proxyProvideView calls the
 * module directly without that check.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InitPasswordModule_ProvideViewFactory implements Factory<InitPasswordContract.View> {
    private final InitPasswordModule module;

    public InitPasswordModule_ProvideViewFactory(InitPasswordModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InitPasswordContract.View get() {
        return provideView();
    }

    public InitPasswordContract.View provideView() {
        // The view is read from the module on every call, and this is the point where a null view
        // is rejected.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InitPasswordContract.View> create(InitPasswordModule module) {
        return new InitPasswordModule_ProvideViewFactory(module);
    }

    public static InitPasswordContract.View proxyProvideView(InitPasswordModule instance) {
        return instance.provideView();
    }
}
