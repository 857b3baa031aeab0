/*
 * Builds a new ShouYeKnowPresenter on each get. The constructor receives the view from its
 * provider, and only afterwards does the members injector fill in the repository fields. Because
 * of that order, the presenter's constructor cannot use knowRepository or remoteRepository.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShouYeKnowPresenter_Factory implements Factory<ShouYeKnowPresenter> {
    private final MembersInjector<ShouYeKnowPresenter> membersInjector;
    private final Provider<ShouYeKnowContract.View> viewProvider;

    public ShouYeKnowPresenter_Factory(
            MembersInjector<ShouYeKnowPresenter> membersInjector,
            Provider<ShouYeKnowContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ShouYeKnowPresenter get() {
        // injectMembers hands back the same instance after injecting it.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ShouYeKnowPresenter(viewProvider.get()));
    }

    public static Factory<ShouYeKnowPresenter> create(
            MembersInjector<ShouYeKnowPresenter> membersInjector,
            Provider<ShouYeKnowContract.View> viewProvider) {
        return new ShouYeKnowPresenter_Factory(membersInjector, viewProvider);
    }
}
