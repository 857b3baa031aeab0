/*
 * Fills a CancellationAccountPresenter's injected fields from three providers. The application
 * goes through the base presenter injector, and the UserInfoRepository and VertifyCodeRepository
 * are set directly on its fields.
 */
package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancellationAccountPresenter_MembersInjector implements MembersInjector<CancellationAccountPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<UserInfoRepository> accountRepositoryProvider;
  private final Provider<VertifyCodeRepository> vertifyRepositoryProvider;

  public CancellationAccountPresenter_MembersInjector(Provider<Application> mContextProvider,
      Provider<UserInfoRepository> accountRepositoryProvider, Provider<VertifyCodeRepository> vertifyRepositoryProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // without complaint.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert vertifyRepositoryProvider != null;
    this.vertifyRepositoryProvider = vertifyRepositoryProvider;
  }

  public static MembersInjector<CancellationAccountPresenter> create(Provider<Application> mContextProvider,
      Provider<UserInfoRepository> accountRepositoryProvider, Provider<VertifyCodeRepository> vertifyRepositoryProvider) {
    return new CancellationAccountPresenter_MembersInjector(mContextProvider, accountRepositoryProvider, vertifyRepositoryProvider);
  }

  @Override
  public void injectMembers(CancellationAccountPresenter instance) {
    // Rejects a null presenter before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    // The setup hook runs once the application is set, but before accountRepository and
    // vertifyRepository are assigned below, so code inside it sees those two fields not yet set by
    // this injector.
    BasePresenter_MembersInjector.injectSetup(instance);
    instance.accountRepository = accountRepositoryProvider.get();
    instance.vertifyRepository = vertifyRepositoryProvider.get();
  }
}
