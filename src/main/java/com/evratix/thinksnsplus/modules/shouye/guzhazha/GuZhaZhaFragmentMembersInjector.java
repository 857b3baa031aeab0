/*
 * Gives the fragment its presenter as a Dagger MembersInjector. create wraps a Provider, and each
 * injectMembers call asks that provider for a GuZhaZhaPresenterImpl and assigns it to the
 * fragment's public presenter field.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuZhaZhaFragmentMembersInjector
        implements MembersInjector<GuZhaZhaWebFragment> {
    private final Provider<GuZhaZhaPresenterImpl> presenterProvider;

    public GuZhaZhaFragmentMembersInjector(Provider<GuZhaZhaPresenterImpl> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GuZhaZhaWebFragment> create(
            Provider<GuZhaZhaPresenterImpl> presenterProvider) {
        return new GuZhaZhaFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuZhaZhaWebFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new provider lookup happens on every injection, so injecting the same fragment twice
        // replaces the presenter it already holds.
        instance.presenter = presenterProvider.get();
    }
}
