/*
 * Fills the injected members of a BindOldAccountPresenter from five providers. injectMembers first
 * runs the base presenter's injection, setting the application and calling the injected methods.
 * It then takes one value from each of the other four providers for the presenter's own fields.
 * Each static inject helper sets one field the same way, for callers that inject a single member.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.UserBeanManager;
import com.evratix.thinksnsplus.data.source.local.WalletBeanManager;
import com.evratix.thinksnsplus.data.source.repository.AccountBindRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindOldAccountPresenter_MembersInjector implements MembersInjector<BindOldAccountPresenter> {
  /**
   * This provider serves the base presenter; the other four match the presenter's own injected
   * fields one to one.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AccountBindRepository> bindRepositoryProvider;

  private final Provider<UserRepository> authBeanRepositoryProvider;

  private final Provider<UserBeanManager> userBeanManagerProvider;

  private final Provider<WalletBeanManager> walletBeanManagerProvider;

  /**
   * Every provider must be non-null, but the asserts check this only when assertions are enabled.
   */
  public BindOldAccountPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<AccountBindRepository> bindRepositoryProvider, Provider<UserRepository> authBeanRepositoryProvider, Provider<UserBeanManager> userBeanManagerProvider, Provider<WalletBeanManager> walletBeanManagerProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert bindRepositoryProvider != null;
    this.bindRepositoryProvider = bindRepositoryProvider;
    assert authBeanRepositoryProvider != null;
    this.authBeanRepositoryProvider = authBeanRepositoryProvider;
    assert userBeanManagerProvider != null;
    this.userBeanManagerProvider = userBeanManagerProvider;
    assert walletBeanManagerProvider != null;
    this.walletBeanManagerProvider = walletBeanManagerProvider;
  }

  public static MembersInjector<BindOldAccountPresenter> create(Provider<Application> applicationProvider,
      Provider<AccountBindRepository> bindRepositoryProvider, Provider<UserRepository> authBeanRepositoryProvider, Provider<UserBeanManager> userBeanManagerProvider,
      Provider<WalletBeanManager> walletBeanManagerProvider) {
      return new BindOldAccountPresenter_MembersInjector(applicationProvider, bindRepositoryProvider, authBeanRepositoryProvider, userBeanManagerProvider, walletBeanManagerProvider);
  }

  @Override
  public void injectMembers(BindOldAccountPresenter instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter members are injected before this class's fields, and injectMethods runs after
    // the application has been set.
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectMethods(instance);
    // Depending on how each provider is scoped, get may build a fresh object or return a shared
    // one.
    instance.bindRepository = bindRepositoryProvider.get();
    instance.authBeanRepository = authBeanRepositoryProvider.get();
    instance.userBeanManager = userBeanManagerProvider.get();
    instance.walletBeanManager = walletBeanManagerProvider.get();
  }

  /**
   * Sets only bindRepository and skips the base-class injection that injectMembers performs.
   */
  public static void injectBindRepository(BindOldAccountPresenter instance, Provider<AccountBindRepository> bindRepositoryProvider) {
    instance.bindRepository = bindRepositoryProvider.get();
  }

  public static void injectAuthBeanRepository(BindOldAccountPresenter instance, Provider<UserRepository> authBeanRepositoryProvider) {
    instance.authBeanRepository = authBeanRepositoryProvider.get();
  }

  public static void injectUserBeanManager(BindOldAccountPresenter instance, Provider<UserBeanManager> userBeanManagerProvider) {
    instance.userBeanManager = userBeanManagerProvider.get();
  }

  public static void injectWalletBeanManager(BindOldAccountPresenter instance, Provider<WalletBeanManager> walletBeanManagerProvider) {
    instance.walletBeanManager = walletBeanManagerProvider.get();
  }
}
