/*
 * Fills the fragment's public presenter field from a presenter provider and throws on a null
 * fragment.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShouYeKnowFragment_MembersInjector implements MembersInjector<ShouYeKnowFragment> {
    private final Provider<ShouYeKnowPresenter> presenterProvider;

    public ShouYeKnowFragment_MembersInjector(Provider<ShouYeKnowPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShouYeKnowFragment> create(
            Provider<ShouYeKnowPresenter> presenterProvider) {
        return new ShouYeKnowFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShouYeKnowFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether a fragment gets a fresh presenter depends
        // on the provider this injector was built with.
        instance.presenter = presenterProvider.get();
    }
}
