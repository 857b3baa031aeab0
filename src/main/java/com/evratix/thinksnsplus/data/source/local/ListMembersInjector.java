/*
 * Member injector for AdLocalSourceHolder: it fills the holder's mAdLocalSource field with a value
 * taken from its provider, a field reachable because both are in this package.
 */
package com.evratix.thinksnsplus.data.source.local;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListMembersInjector implements MembersInjector<AdLocalSourceHolder> {
  private final Provider<AdLocalSource> adLocalSourceProvider;

  public ListMembersInjector(
      Provider<AdLocalSource> adLocalSourceProvider) {
    assert adLocalSourceProvider != null;
    this.adLocalSourceProvider = adLocalSourceProvider;
  }

  public static MembersInjector<AdLocalSourceHolder> create(
      Provider<AdLocalSource> adLocalSourceProvider) {
    return new ListMembersInjector(adLocalSourceProvider);
  }

  @Override
  public void injectMembers(AdLocalSourceHolder instance) {
    // A null target is rejected at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so sharing depends on how the provider is
    // scoped.
    instance.mAdLocalSource = adLocalSourceProvider.get();
  }
}
