/*
 * Fills a purchased-curriculum presenter's injected fields after construction, in this order: the
 * application context through the base presenter's injector, then the curriculum repository, then
 * the base presenter's listener setup. The component creates it with its application and
 * repository providers. The presenter factory then calls injectMembers on each new presenter it
 * builds.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryMembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumPurchasedPresenter_MembersInjector implements MembersInjector<CurriculumPurchasedPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider;

  public CurriculumPurchasedPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert baseCurriculumRepositoryProvider != null;
    this.baseCurriculumRepositoryProvider = baseCurriculumRepositoryProvider;
  }

  public static MembersInjector<CurriculumPurchasedPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider) {
    return new CurriculumPurchasedPresenter_MembersInjector(mContextProvider, baseCurriculumRepositoryProvider);
  }

  @Override
  public void injectMembers(CurriculumPurchasedPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mBaseCurriculumRepository = baseCurriculumRepositoryProvider.get();
    // Listener setup runs last, once the context and repository fields are already assigned on
    // this instance.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
  }
}
