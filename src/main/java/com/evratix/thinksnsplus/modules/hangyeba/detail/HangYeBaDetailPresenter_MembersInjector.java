/*
 * Fills the injected fields of a HangYeBaDetailPresenter from three providers. The base
 * presenter's application and fields go in first. Then each repository is fetched from its
 * provider and written straight into the presenter's package-visible field, so this class must
 * stay in the presenter's package. The static inject methods each set a single repository field on
 * their own.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangYeBaDetailPresenter_MembersInjector
    implements MembersInjector<HangYeBaDetailPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<HangYeRepository> hangYeRepositoryProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  public HangYeBaDetailPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<HangYeRepository> hangYeRepositoryProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert hangYeRepositoryProvider != null;
    this.hangYeRepositoryProvider = hangYeRepositoryProvider;
    assert dynamicRepositoryProvider != null;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  public static MembersInjector<HangYeBaDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<HangYeRepository> hangYeRepositoryProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider) {  
    return new HangYeBaDetailPresenter_MembersInjector(
        applicationProvider, hangYeRepositoryProvider, dynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(HangYeBaDetailPresenter instance) {  
  // A null presenter is rejected with NullPointerException before any provider is called.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // Base-class members are filled before this class's own repository fields.
  BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
  BasePresenter_MembersInjector.injectFields(instance);
  instance.hangYeRepository = hangYeRepositoryProvider.get();
  // Replaces the dynamicRepository the constructor already stored with a new get from this
  // provider.
  instance.dynamicRepository = dynamicRepositoryProvider.get();
  }

  public static void injectHangYeRepository(
      HangYeBaDetailPresenter instance, Provider<HangYeRepository> hangYeRepositoryProvider) {
    instance.hangYeRepository = hangYeRepositoryProvider.get();
  }

  public static void injectDynamicRepository(
      HangYeBaDetailPresenter instance, Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    instance.dynamicRepository = dynamicRepositoryProvider.get();
  }
}
