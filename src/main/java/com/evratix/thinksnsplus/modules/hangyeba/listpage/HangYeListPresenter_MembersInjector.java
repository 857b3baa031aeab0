/*
 * Fills a HangYeListPresenter after construction. Base-class members come first, from the
 * application provider, and then the repository goes from its provider into the package-visible
 * field. injectRepository sets only that field, given an instance and a provider.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangYeListPresenter_MembersInjector
    implements MembersInjector<HangYeListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<HangYeRepository> hangYeRepositoryProvider;

  public HangYeListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
          Provider<HangYeRepository> hangYeRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert hangYeRepositoryProvider != null;
    this.hangYeRepositoryProvider = hangYeRepositoryProvider;
  }

  public static MembersInjector<HangYeListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<HangYeRepository> hangYeRepositoryProvider) {  
    return new HangYeListPresenter_MembersInjector(
        applicationProvider, hangYeRepositoryProvider);
  }

  @Override
  public void injectMembers(HangYeListPresenter instance) {  
  // A null instance fails with NullPointerException before any provider is touched.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
  BasePresenter_MembersInjector.injectFields(instance);
  // get is called again on each injection, so every presenter receives whatever this provider
  // returns at that moment.
  instance.hangYeRepository = hangYeRepositoryProvider.get();
  }

  public static void injectRepository(
      HangYeListPresenter instance, Provider<HangYeRepository>
      hangYeRepositoryProvider) {
    instance.hangYeRepository = hangYeRepositoryProvider.get();
  }
}
