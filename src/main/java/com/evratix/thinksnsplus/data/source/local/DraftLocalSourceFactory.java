/*
 * Supplies DraftLocalSource to the injector: get() constructs one from the provided Application,
 * then runs the members injector on it, returning that same instance.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DraftLocalSourceFactory implements Factory<DraftLocalSource> {
  private final MembersInjector<DraftLocalSource> draftLocalSourceMembersInjector;

  private final Provider<Application> contextProvider;

  public DraftLocalSourceFactory(
      MembersInjector<DraftLocalSource> draftLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    // These checks only fire with assertions enabled, so a null argument is otherwise caught only
    // when get() uses it.
    assert draftLocalSourceMembersInjector != null;
    this.draftLocalSourceMembersInjector = draftLocalSourceMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DraftLocalSource get() {
    // Each call yields a separate instance, because this factory keeps no reference to anything it
    // has built.
    return MembersInjectors.injectMembers(draftLocalSourceMembersInjector, new DraftLocalSource(contextProvider.get()));
  }

  public static Factory<DraftLocalSource> create(
      MembersInjector<DraftLocalSource> draftLocalSourceMembersInjector,
      Provider<Application> contextProvider) {
    return new DraftLocalSourceFactory(draftLocalSourceMembersInjector, contextProvider);
  }
}
