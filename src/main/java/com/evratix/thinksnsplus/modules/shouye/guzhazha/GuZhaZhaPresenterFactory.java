/*
 * Builds GuZhaZhaPresenterImpl instances for Dagger. Each get call constructs a new presenter
 * around the view from viewProvider. It then runs the members injector, so field dependencies such
 * as the PayRepository are filled before the presenter is returned.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuZhaZhaPresenterFactory
        implements Factory<GuZhaZhaPresenterImpl> {
    private final MembersInjector<GuZhaZhaPresenterImpl> membersInjector;
    private final Provider<GuZhaZhaContract.View> viewProvider;

    public GuZhaZhaPresenterFactory(
            MembersInjector<GuZhaZhaPresenterImpl> membersInjector,
            Provider<GuZhaZhaContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public GuZhaZhaPresenterImpl get() {
        return newPresenter();
    }

    public GuZhaZhaPresenterImpl newPresenter() {
        // Constructor injection comes first and field injection second, so the injected fields are
        // not yet set while the presenter's constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new GuZhaZhaPresenterImpl(viewProvider.get()));
    }

    public static Factory<GuZhaZhaPresenterImpl> create(
            MembersInjector<GuZhaZhaPresenterImpl> membersInjector,
            Provider<GuZhaZhaContract.View> viewProvider) {
        return new GuZhaZhaPresenterFactory(membersInjector, viewProvider);
    }
}
