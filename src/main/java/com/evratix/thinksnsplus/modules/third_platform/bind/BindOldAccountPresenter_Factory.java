/*
 * Builds BindOldAccountPresenter instances by passing the view from its provider to the
 * constructor and then letting the members injector fill the injected fields.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindOldAccountPresenter_Factory implements Factory<BindOldAccountPresenter> {
  private final MembersInjector<BindOldAccountPresenter> membersInjector;

  private final Provider<BindOldAccountContract.View> viewProvider;

  public BindOldAccountPresenter_Factory(MembersInjector<BindOldAccountPresenter> membersInjector, Provider<BindOldAccountContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BindOldAccountPresenter get() {
    // Construction must come first because the repositories are not constructor parameters; each
    // get call creates a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new BindOldAccountPresenter(viewProvider.get()));
  }

  public static Factory<BindOldAccountPresenter> create(MembersInjector<BindOldAccountPresenter> membersInjector, Provider<BindOldAccountContract.View> viewProvider) {
    return new BindOldAccountPresenter_Factory(membersInjector, viewProvider);
  }
}
