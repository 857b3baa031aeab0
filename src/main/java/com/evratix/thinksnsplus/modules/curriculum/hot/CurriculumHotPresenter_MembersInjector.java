/*
 * Fills a CurriculumHotPresenter's fields after construction. The Application goes in through the
 * base presenter's static helper, the curriculum repository by direct field assignment, and the
 * listener setup hook runs last. Both providers are held from creation and read once per
 * injectMembers call.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryMembersInjector;
import com.evratix.common.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumHotPresenter_MembersInjector implements MembersInjector<CurriculumHotPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider;

  public CurriculumHotPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider) {
    // assert is checked only with assertions enabled, so a null provider can be stored and fail
    // later, inside injectMembers.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert baseCurriculumRepositoryProvider != null;
    this.baseCurriculumRepositoryProvider = baseCurriculumRepositoryProvider;
  }

  public static MembersInjector<CurriculumHotPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider) {
    return new CurriculumHotPresenter_MembersInjector(mContextProvider, baseCurriculumRepositoryProvider);
  }

  @Override
  public void injectMembers(CurriculumHotPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectSetupListeners is called only after the context helper and the repository assignment,
    // so reordering these steps would change what is set when it runs.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    instance.mBaseCurriculumRepository = baseCurriculumRepositoryProvider.get();
    BasePresenter_MembersInjector.injectSetupListeners(instance);
  }
}
