/*
 * Builds a new HistoryPresenter on each get call. It takes the view from rootViewProvider,
 * constructs the presenter with it, and then runs the members injector over the new instance to
 * fill its injected fields before returning it. Because field injection comes after construction,
 * the presenter's constructor cannot use presenterDataSource or userRepository.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * The presenter factory under the name DaggerHistoryComponent calls.
 */
public final class HistoryModule_ProvidePresenterFactory implements Factory<HistoryPresenter> {
  private final MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private final Provider<HistoryContract.View> rootViewProvider;

  public HistoryModule_ProvidePresenterFactory(
      MembersInjector<HistoryPresenter> historyPresenterMembersInjector,
      Provider<HistoryContract.View> rootViewProvider) {
    // Both asserts run only when assertions are enabled; otherwise null arguments are stored
    // without a check.
    assert historyPresenterMembersInjector != null;
    this.historyPresenterMembersInjector = historyPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HistoryPresenter get() {
    return MembersInjectors.injectMembers(
        historyPresenterMembersInjector, new HistoryPresenter(rootViewProvider.get()));
  }

  public static Factory<HistoryPresenter> create(
      MembersInjector<HistoryPresenter> historyPresenterMembersInjector,
      Provider<HistoryContract.View> rootViewProvider) {
    return new HistoryModule_ProvidePresenterFactory(historyPresenterMembersInjector, rootViewProvider);
  }
}
