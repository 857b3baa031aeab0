/*
 * Sets a DynamicFragment's presenter field from a Provider, either through an injector instance or
 * through the static helper.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicFragmentMembersInjector implements MembersInjector {
  private final Provider<DynamicPresenter> presenterProvider;

  /**
   * Raw MembersInjector entry point; it casts to DynamicFragment, so other types throw
   * ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFields((DynamicFragment) instance);
  }

  public DynamicFragmentMembersInjector(Provider<DynamicPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DynamicFragment> create(Provider<DynamicPresenter> presenterProvider) {
    return new DynamicFragmentMembersInjector(presenterProvider);
  }

  public void injectFields(DynamicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection; with the component's DoubleCheck provider this returns the
    // same presenter each time.
    instance.mDynamicPresenter = presenterProvider.get();
  }

  /**
   * Has no explicit null check, so a null instance fails at the field write.
   */
  public static void injectPresenter(DynamicFragment instance, Provider<DynamicPresenter> presenterProvider) {
    instance.mDynamicPresenter = presenterProvider.get();
  }
}
