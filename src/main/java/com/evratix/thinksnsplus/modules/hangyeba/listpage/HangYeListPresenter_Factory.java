/*
 * Creates a new HangYeListPresenter on each get using the view provider. It then runs the members
 * injector so the repository field is set before the presenter is returned. Nothing is cached, so
 * each get returns a separate presenter.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HangYeListPresenter_Factory implements Factory<HangYeListPresenter> {
  private final MembersInjector<HangYeListPresenter> membersInjector;
  private final Provider<HangYeListContract.View> viewProvider;

  public HangYeListPresenter_Factory(
      MembersInjector<HangYeListPresenter> membersInjector,
      Provider<HangYeListContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HangYeListPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new HangYeListPresenter(viewProvider.get()));
  }

  public static Factory<HangYeListPresenter> create(
      MembersInjector<HangYeListPresenter> membersInjector,
      Provider<HangYeListContract.View> viewProvider) {  
    return new HangYeListPresenter_Factory(membersInjector, viewProvider);
  }
}
