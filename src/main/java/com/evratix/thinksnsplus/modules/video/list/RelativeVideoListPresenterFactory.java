/*
 * Supplies RelativeVideoListPresenter instances to dagger: each get() builds a presenter around
 * the view taken from the view provider, then passes it to the members injector so its field
 * dependencies are set before it is returned. The static create method wires the two providers
 * into a new factory.
 */
package com.evratix.thinksnsplus.modules.video.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RelativeVideoListPresenterFactory
    implements Factory<RelativeVideoListPresenter> {
  private final MembersInjector<RelativeVideoListPresenter> membersInjector;

  private final Provider<RelativeVideoListContract.View> viewProvider;

  public RelativeVideoListPresenterFactory(
      MembersInjector<RelativeVideoListPresenter> membersInjector,
      Provider<RelativeVideoListContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public RelativeVideoListPresenter get() {
    // The constructor runs first and field injection second, so the presenter's injected fields
    // are still unset while its constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new RelativeVideoListPresenter(viewProvider.get()));
  }

  public static Factory<RelativeVideoListPresenter> create(
      MembersInjector<RelativeVideoListPresenter> membersInjector,
      Provider<RelativeVideoListContract.View> viewProvider) {
    return new RelativeVideoListPresenterFactory(membersInjector, viewProvider);
  }
}
