/*
 * Places the presenter from its provider into an EditUserTagActivity through
 * BaseActivity_MembersInjector.injectPresenter, and rejects a null activity with
 * NullPointerException.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserTagActivity_MembersInjector implements MembersInjector<EditUserTagActivity> {
  private final Provider<EditUserTagPresenter> presenterProvider;

  public EditUserTagActivity_MembersInjector(Provider<EditUserTagPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is stored
    // without error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditUserTagActivity> create(Provider<EditUserTagPresenter> presenterProvider) {
    return new EditUserTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditUserTagActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
