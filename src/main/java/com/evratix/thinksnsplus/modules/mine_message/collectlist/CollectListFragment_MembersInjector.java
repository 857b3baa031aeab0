/*
 * Injects CollectListFragment's collectPresenter field from a provider. injectMembers rejects a
 * null instance, then assigns provider.get(); the static injectPresenter does the same assignment
 * without that check. The field has package access, so this class must share the fragment's
 * package.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CollectListFragment_MembersInjector implements MembersInjector<CollectListFragment> {
  private final Provider<CollectListPresenter> presenterProvider;

  public CollectListFragment_MembersInjector(Provider<CollectListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectListFragment> create(Provider<CollectListPresenter> presenterProvider) {
    return new CollectListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.collectPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CollectListFragment instance, Provider<CollectListPresenter> presenterProvider) {
    // A null instance fails here with NullPointerException on the field write.
    instance.collectPresenter = presenterProvider.get();
  }
}
