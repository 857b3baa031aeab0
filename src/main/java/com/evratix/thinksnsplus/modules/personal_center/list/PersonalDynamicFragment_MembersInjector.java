/*
 * Sets a PersonalDynamicFragment's presenter field from a provider of PersonalDynamicPresenter,
 * taking one value for each injectMembers call.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDynamicFragment_MembersInjector implements MembersInjector<PersonalDynamicFragment> {
  private final Provider<PersonalDynamicPresenter> mPersonalDynamicPresenterProvider;

  public PersonalDynamicFragment_MembersInjector(
      Provider<PersonalDynamicPresenter> mPersonalDynamicPresenterProvider) {
    // The assert rejects a null provider only when assertions are enabled.
    assert mPersonalDynamicPresenterProvider != null;
    this.mPersonalDynamicPresenterProvider = mPersonalDynamicPresenterProvider;
  }

  public static MembersInjector<PersonalDynamicFragment> create(
      Provider<PersonalDynamicPresenter> mPersonalDynamicPresenterProvider) {
    return new PersonalDynamicFragment_MembersInjector(mPersonalDynamicPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalDynamicFragment instance) {
    // A null fragment fails at once with a NullPointerException instead of a field write on null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider; whether that is a new presenter depends on the
    // provider.
    instance.mPersonalDynamicPresenter = mPersonalDynamicPresenterProvider.get();
  }
}
