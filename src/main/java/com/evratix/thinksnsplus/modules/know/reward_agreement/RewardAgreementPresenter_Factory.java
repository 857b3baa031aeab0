/*
 * Creates a RewardAgreementPresenter on each get, building it around the view and then running the
 * members injector on it.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardAgreementPresenter_Factory implements Factory<RewardAgreementPresenter> {
  private final MembersInjector<RewardAgreementPresenter> membersInjector;

  private final Provider<RewardAgreementContract.View> viewProvider;

  public RewardAgreementPresenter_Factory(
      MembersInjector<RewardAgreementPresenter> membersInjector,
      Provider<RewardAgreementContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RewardAgreementPresenter get() {
    // The order is construct first, then inject: the view reaches the constructor, but the
    // injected fields are set only after construction, so the constructor cannot rely on them.
    // Each call produces a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new RewardAgreementPresenter(viewProvider.get()));
  }

  public static Factory<RewardAgreementPresenter> create(
      MembersInjector<RewardAgreementPresenter> membersInjector,
      Provider<RewardAgreementContract.View> viewProvider) {
    return new RewardAgreementPresenter_Factory(membersInjector, viewProvider);
  }
}
