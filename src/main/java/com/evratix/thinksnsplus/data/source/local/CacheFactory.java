/*
 * Supplies AdLocalSourceHolder objects to Dagger. Each get() builds a holder from the provided
 * Application, then runs the members injector on it before returning it. Both collaborators are
 * fixed once in the constructor.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CacheFactory implements Factory<AdLocalSourceHolder> {
  private final MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  private final Provider<Application> contextProvider;

  public CacheFactory(
      MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector,
      Provider<Application> contextProvider) {
    // These asserts are active only when Java assertions are enabled. Without them a null passes
    // here and fails in get().
    assert adLocalSourceHolderMembersInjector != null;
    this.adLocalSourceHolderMembersInjector = adLocalSourceHolderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdLocalSourceHolder get() {
    // Running the members injector is the step that can set the holder's injected mAdLocalSource.
    // A holder made without this step keeps that field null.
    return MembersInjectors.injectMembers(adLocalSourceHolderMembersInjector, new AdLocalSourceHolder(contextProvider.get()));
  }

  public static Factory<AdLocalSourceHolder> create(
      MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector,
      Provider<Application> contextProvider) {
    return new CacheFactory(adLocalSourceHolderMembersInjector, contextProvider);
  }
}
