/*
 * Injects the activity's presenter: the component supplies a provider of CollectListPresenter, and
 * injectMembers passes that provider to the base activity injector's injectPresenter.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import javax.inject.Provider;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

public final class CollectListActivity_MembersInjector implements MembersInjector<CollectListActivity> {
  private final Provider<CollectListPresenter> presenterProvider;

  public CollectListActivity_MembersInjector(Provider<CollectListPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollectListActivity> create(
      Provider<CollectListPresenter> presenterProvider) {
    return new CollectListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollectListActivity instance) {
    // A null instance is refused with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
