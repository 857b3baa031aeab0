/*
 * Builds HomePresenter instances for Dagger. Each get() takes a view from viewProvider and passes
 * it to the HomePresenter constructor. It then hands the new object to membersInjector, so its
 * fields are filled before it is returned.
 */
package com.evratix.thinksnsplus.modules.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> membersInjector;
    private final Provider<HomeContract.View> viewProvider;

    public HomePresenter_Factory(MembersInjector<HomePresenter> membersInjector,
            Provider<HomeContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public HomePresenter get() {
        return newPresenter();
    }

    public HomePresenter newPresenter() {
        // The constructor runs before injection, so field-injected repositories are still unset
        // inside the HomePresenter constructor. MembersInjectors.injectMembers returns the same
        // instance after injecting it.
        return MembersInjectors.injectMembers(membersInjector, new HomePresenter(viewProvider.get()));
    }

    public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector,
            Provider<HomeContract.View> viewProvider) {
        return new HomePresenter_Factory(membersInjector, viewProvider);
    }
}
