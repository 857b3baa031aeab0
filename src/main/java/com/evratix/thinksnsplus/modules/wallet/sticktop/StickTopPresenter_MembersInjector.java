/*
 * Fills the fields of an already built StickTopPresenter. It injects the Application and runs the
 * BasePresenter setup through BasePresenter_MembersInjector, then sets the repository field. Both
 * providers must be non-null, but this is checked by assert, which runs only when assertions are
 * enabled.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickTopPresenter_MembersInjector implements MembersInjector<StickTopPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;

  public StickTopPresenter_MembersInjector(
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mBaseDynamicRepositoryProvider != null;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
  }

  public static MembersInjector<StickTopPresenter> create(
      Provider<Application> mContextProvider, Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider) {
    return new StickTopPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(StickTopPresenter instance) {
    // A null presenter throws NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BasePresenter parts always run before the repository is assigned.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetup(instance);
    // The provider is read on each injection, so each presenter gets whatever the provider returns
    // at that moment.
    instance.mBaseDynamicRepository = mBaseDynamicRepositoryProvider.get();
  }
}
