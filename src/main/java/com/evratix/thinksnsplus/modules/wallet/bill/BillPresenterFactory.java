/*
 * Dagger factory that creates a new BillPresenter on each get(): the view from viewProvider goes
 * to the constructor, then membersInjector fills the injected fields before the presenter is
 * returned.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BillPresenterFactory implements Factory<BillPresenter> {
  private final MembersInjector<BillPresenter> membersInjector;
  private final Provider<BillContract.View> viewProvider;

  public BillPresenterFactory(MembersInjector<BillPresenter> membersInjector, Provider<BillContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BillPresenter get() {
    return newPresenter();
  }

  public static Factory<BillPresenter> create(MembersInjector<BillPresenter> membersInjector, Provider<BillContract.View> viewProvider) {
    return new BillPresenterFactory(membersInjector, viewProvider);
  }

  public BillPresenter newPresenter() {
    // Member injection runs after construction, so dataSource and walletRepository are still null
    // inside the BillPresenter constructor.
    return MembersInjectors.injectMembers(membersInjector, new BillPresenter(viewProvider.get()));
  }
}
