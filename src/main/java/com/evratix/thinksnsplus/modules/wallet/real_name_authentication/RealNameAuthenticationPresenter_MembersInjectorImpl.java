/*
 * Fills the fields of a RealNameAuthenticationPresenter after it has been constructed. Eight
 * providers are taken at construction and stored, and values are pulled from them only inside
 * injectMembers, so a provider can be handed over before it can produce anything. Shared base
 * injectors set the application and the common repositories, while payRepository and
 * dynamicRepositoryHolderFactory are assigned directly. A null instance is rejected before any
 * provider is called.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.AppLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.PayRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAuthenticationPresenter_MembersInjectorImpl implements MembersInjector<RealNameAuthenticationPresenter> {
  /**
   * The fields are final and set only in the constructor, so one injector always uses the same
   * eight providers.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;
  private final Provider<AppLocalSource> appLocalSourceProvider;
  private final Provider<CommentRepository> commentRepositoryProvider;
  private final Provider<PayRepository> payRepositoryProvider;
  private final Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider;

  /**
   * The asserts check only when assertions are enabled; without them a null payRepositoryProvider
   * or dynamicRepositoryHolderFactoryProvider is stored and then fails on get() during
   * injectMembers.
   */
  public RealNameAuthenticationPresenter_MembersInjectorImpl(Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserRepository2> userRepository2Provider, Provider<ConfigSourceFactory> configSourceFactoryProvider, Provider<AppLocalSource> appLocalSourceProvider, Provider<CommentRepository> commentRepositoryProvider, Provider<PayRepository> payRepositoryProvider, Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert configSourceFactoryProvider != null;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    assert appLocalSourceProvider != null;
    this.appLocalSourceProvider = appLocalSourceProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
    assert payRepositoryProvider != null;
    this.payRepositoryProvider = payRepositoryProvider;
    assert dynamicRepositoryHolderFactoryProvider != null;
    this.dynamicRepositoryHolderFactoryProvider = dynamicRepositoryHolderFactoryProvider;
  }

  /**
   * The parameter order matches the constructor and is the order in which the component passes its
   * providers.
   */
  public static MembersInjector<RealNameAuthenticationPresenter> create(Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider, Provider<UserRepository2> userRepository2Provider, Provider<ConfigSourceFactory> configSourceFactoryProvider, Provider<AppLocalSource> appLocalSourceProvider, Provider<CommentRepository> commentRepositoryProvider, Provider<PayRepository> payRepositoryProvider, Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider) {
    return new RealNameAuthenticationPresenter_MembersInjectorImpl(applicationProvider, userRepositoryProvider, userRepository2Provider, configSourceFactoryProvider, appLocalSourceProvider, commentRepositoryProvider, payRepositoryProvider, dynamicRepositoryHolderFactoryProvider);
  }

  @Override
  public void injectMembers(RealNameAuthenticationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The application is injected first, and injectSetup, which takes no provider, runs right
      // after it and before any repository is set.
      BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
      BasePresenter_MembersInjector.injectSetup(instance);
      // These five calls go through shared helpers rather than direct assignment, and each
      // receives the provider itself, not a value.
      BaseAppComponent.injectUserRepository(instance, userRepositoryProvider);
      BaseAppComponent.injectUserRepository2(instance, userRepository2Provider);
      BaseAppComponent.injectConfigSource(instance, configSourceFactoryProvider);
      BaseAppComponent.injectAppLocalSource(instance, appLocalSourceProvider);
      BaseAppComponent.injectCommentRepository(instance, commentRepositoryProvider);
      // Each get() runs once per injection, so injecting two presenters calls each provider twice;
      // whether that yields separate objects depends on the provider.
      instance.payRepository= payRepositoryProvider.get();
      instance.dynamicRepositoryHolderFactory = dynamicRepositoryHolderFactoryProvider.get();
    }
  }
}
