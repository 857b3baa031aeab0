/*
 * Wraps SettingsModule.provideView as a Dagger Factory. Both get() and provideView() reject a null
 * view with a NullPointerException.
 */
package com.evratix.thinksnsplus.modules.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideViewFactory implements Factory<SettingsContract.View> {
    private final SettingsModule module;

    public SettingsModule_ProvideViewFactory(SettingsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingsContract.View get() {
        return provideView();
    }

    public SettingsContract.View provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsContract.View> create(SettingsModule module) {
        return new SettingsModule_ProvideViewFactory(module);
    }

    /**
     * Calls the module directly and, unlike provideView in this class, applies no null check.
     */
    public static SettingsContract.View proxyProvideView(SettingsModule instance) {
        return instance.provideView();
    }
}
