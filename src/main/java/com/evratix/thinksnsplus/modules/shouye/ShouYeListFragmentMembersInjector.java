/*
 * Injects a ShouYeListFragment by assigning the presenter from the supplied provider to its
 * mShouYeHelper field. The component builds this injector around its DoubleCheck presenter
 * provider, so fragments injected by one component share one presenter.
 */
package com.evratix.thinksnsplus.modules.shouye;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShouYeListFragmentMembersInjector implements MembersInjector<ShouYeListFragment> {
    private final Provider<ShouYeListPresenterImpl> presenterProvider;

    public ShouYeListFragmentMembersInjector(Provider<ShouYeListPresenterImpl> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShouYeListFragment> create(Provider<ShouYeListPresenterImpl> presenterProvider) {
        return new ShouYeListFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShouYeListFragment instance) {
        injectShouYeListFragment(instance);
    }

    public void injectShouYeListFragment(ShouYeListFragment instance) {
        // A null fragment is rejected before the provider is touched, so no presenter is created
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get() on every injection; mShouYeHelper must be reachable from this package, so it
        // cannot be private.
        instance.mShouYeHelper = presenterProvider.get();
    }
}
