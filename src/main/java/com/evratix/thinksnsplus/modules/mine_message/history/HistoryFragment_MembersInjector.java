/*
 * Fills a HistoryFragment's historyPresenter field by calling the presenter provider's get once
 * per injectMembers call. The static create method only wraps the constructor.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryPresenter> historyPresenterProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryPresenter> historyPresenterProvider) {
    // The assert is enforced only when assertions are enabled at run time.
    assert historyPresenterProvider != null;
    this.historyPresenterProvider = historyPresenterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryPresenter> historyPresenterProvider) {
    return new HistoryFragment_MembersInjector(historyPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // A null fragment throws a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.historyPresenter = historyPresenterProvider.get();
  }
}
