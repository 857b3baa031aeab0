/*
 * Builds WithdrawalsDetailPresenter instances. Each get calls the view provider, passes that view
 * to the presenter constructor, and then runs the members injector on the new object before
 * returning it.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import javax.inject.Provider;

public final class PresenterFactory implements dagger.internal.Factory<WithdrawalsDetailPresenter> {
    private final dagger.MembersInjector<WithdrawalsDetailPresenter> membersInjector;
    private final Provider<WithdrawalsDetailConstract.View> viewProvider;

    public PresenterFactory(
            dagger.MembersInjector<WithdrawalsDetailPresenter> membersInjector, Provider<WithdrawalsDetailConstract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public WithdrawalsDetailPresenter get() {
        return newPresenter();
    }

    /**
     * Returns a new presenter on every call. MembersInjectors.injectMembers runs the injector and
     * returns the same instance, so callers see its fields already set.
     */
    public WithdrawalsDetailPresenter newPresenter() {
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new WithdrawalsDetailPresenter(viewProvider.get()));
    }

    public static dagger.internal.Factory<WithdrawalsDetailPresenter> create(
            dagger.MembersInjector<WithdrawalsDetailPresenter> membersInjector,
            Provider<WithdrawalsDetailConstract.View> viewProvider) {
        return new PresenterFactory(membersInjector, viewProvider);
    }
}
