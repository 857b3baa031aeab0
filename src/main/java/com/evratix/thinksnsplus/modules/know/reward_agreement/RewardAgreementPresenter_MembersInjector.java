/*
 * Fills a RewardAgreementPresenter's injected members from six providers: the application, two
 * user repositories, a config source, a presenter local source and a comment repository. The base
 * presenter's helpers handle the application and a follow-up step. BaseAppComponent's static
 * helpers then set the remaining five.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PresenterLocalSource;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardAgreementPresenter_MembersInjector
    implements MembersInjector<RewardAgreementPresenter> {
  /**
   * Passed to BasePresenter_MembersInjector.injectApplication.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;

  private final Provider<PresenterLocalSource> presenterLocalSourceProvider;

  /**
   * Paired with injectCommentRepository.
   */
  private final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * The asserts check for null providers only when assertions are enabled; otherwise a null
   * provider is stored as is.
   */
  public RewardAgreementPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<PresenterLocalSource> presenterLocalSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert configSourceFactoryProvider != null;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    assert presenterLocalSourceProvider != null;
    this.presenterLocalSourceProvider = presenterLocalSourceProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  /**
   * The component calls this with application, userRepositoryProvider, userRepository2,
   * configSourceFactory, presenterLocalSource and commentRepository, in that order.
   */
  public static MembersInjector<RewardAgreementPresenter> create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<PresenterLocalSource> presenterLocalSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new RewardAgreementPresenter_MembersInjector(
        applicationProvider,
        userRepositoryProvider,
        userRepository2Provider,
        configSourceFactoryProvider,
        presenterLocalSourceProvider,
        commentRepositoryProvider);
  }

  @Override
  public void injectMembers(RewardAgreementPresenter instance) {
    // Rejects a null presenter before any helper runs, so no partial injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is injected first.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    // This step receives only the instance and runs after the application has been set.
    BasePresenter_MembersInjector.injectMembersBase(instance);
    // The five BaseAppComponent helpers follow, each taking the instance and one of the stored
    // providers.
    BaseAppComponent.injectUserRepository(instance, userRepositoryProvider);
    BaseAppComponent.injectUserRepository2(instance, userRepository2Provider);
    BaseAppComponent.injectConfigSource(instance, configSourceFactoryProvider);
    BaseAppComponent.injectPresenterLocalSource(instance, presenterLocalSourceProvider);
    BaseAppComponent.injectCommentRepository(instance, commentRepositoryProvider);
  }
}
