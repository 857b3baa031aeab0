/*
 * Dagger members injector that fills BillPresenter's inherited and own fields from eight
 * providers. injectMembers first sets the application and runs the base initialize step, then the
 * user, config, settings and comment dependencies through BaseAppComponent, and finally assigns
 * dataSource and walletRepository directly. The two static helpers each set one of those last
 * fields. Each provider's get() is called once per injectMembers call.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.BillDataSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSource;
import com.evratix.thinksnsplus.data.source.local.SettingsSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.WalletRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillPresenterInjector implements MembersInjector<BillPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<UserRepository2> wholeRepositoryProvider;
  /**
   * Supplies ConfigSource, which injectMembers passes to injectConfigSource.
   */
  private final Provider<ConfigSource> dynamicRepositoryProvider;
  private final Provider<SettingsSource> settingsProvider;
  /**
   * Holds the CommentRepository provider, which injectMembers passes to injectCommentRepository.
   */
  private final Provider<CommentRepository> walletRepositoryProvider;
  private final Provider<BillDataSource> dataSourceProvider;
  /**
   * Holds the WalletRepository provider; its value becomes BillPresenter.walletRepository, the
   * repository requestNetData calls.
   */
  private final Provider<WalletRepository> presenterRepositoryProvider;

  /**
   * Parameters follow the same order as create and the fields; swapping two providers of different
   * types would not compile, and each must be non-null when assertions are enabled.
   */
  public BillPresenterInjector(
      Provider<Application> applicationProvider,
      Provider<UserRepository> repositoryProvider, Provider<UserRepository2> wholeRepositoryProvider, Provider<ConfigSource> dynamicRepositoryProvider, Provider<SettingsSource> settingsProvider, Provider<CommentRepository> walletRepositoryProvider, Provider<BillDataSource> dataSourceProvider, Provider<WalletRepository> presenterRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert wholeRepositoryProvider != null;
    this.wholeRepositoryProvider = wholeRepositoryProvider;
    assert dynamicRepositoryProvider != null;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert walletRepositoryProvider != null;
    this.walletRepositoryProvider = walletRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert presenterRepositoryProvider != null;
    this.presenterRepositoryProvider = presenterRepositoryProvider;
  }

  public static MembersInjector<BillPresenter> create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> repositoryProvider, Provider<UserRepository2> wholeRepositoryProvider, Provider<ConfigSource> dynamicRepositoryProvider, Provider<SettingsSource> settingsProvider, Provider<CommentRepository> walletRepositoryProvider, Provider<BillDataSource> dataSourceProvider, Provider<WalletRepository> presenterRepositoryProvider) {
    return new BillPresenterInjector(
        applicationProvider, repositoryProvider, wholeRepositoryProvider, dynamicRepositoryProvider, settingsProvider, walletRepositoryProvider, dataSourceProvider, presenterRepositoryProvider);
  }

  @Override
  public void injectMembers(BillPresenter instance) {
    // A null target throws NullPointerException with a fixed message before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectInitialize is called after the application field is set and before any repository is
    // assigned.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectInitialize(instance);
    BaseAppComponent.injectUserRepository(instance, repositoryProvider);
    BaseAppComponent.injectUserRepository2(instance, wholeRepositoryProvider);
    BaseAppComponent.injectConfigSource(instance, dynamicRepositoryProvider);
    BaseAppComponent.injectSettingsSource(instance, settingsProvider);
    BaseAppComponent.injectCommentRepository(instance, walletRepositoryProvider);
    // dataSource and walletRepository have package access, so they are assigned directly instead
    // of through a helper.
    instance.dataSource = dataSourceProvider.get();
    instance.walletRepository = presenterRepositoryProvider.get();
  }

  /**
   * Sets only dataSource from a fresh provider get(), leaving other fields untouched; a null
   * instance throws NullPointerException on the assignment.
   */
  public static void injectDataSource(BillPresenter instance,
      Provider<BillDataSource> dataSourceProvider) {
    instance.dataSource = dataSourceProvider.get();
  }

  /**
   * Sets only the walletRepository field, the same assignment injectMembers makes last.
   */
  public static void injectRepository(BillPresenter instance,
      Provider<WalletRepository> presenterRepositoryProvider) {
    instance.walletRepository = presenterRepositoryProvider.get();
  }
}
