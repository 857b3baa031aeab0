/*
 * Fills the injected fields of an already constructed presenter from eight providers.
 * injectMembers sets the base presenter's context and methods first, then the shared repositories
 * from the base app component, and last the two repositories this presenter uses for payment and
 * pay types. Each provider is read once per injection, so whether instances are shared depends on
 * those providers. The static inject methods set one field each for callers that need only that
 * field.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterFieldsInjector implements MembersInjector<CurriculumDetailsWebPresenter> {
  /**
   * Providers are held instead of values, so no dependency is fetched until injectMembers runs.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<CommentRepository> commentRepositoryProvider;
  private final Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider;
  private final Provider<KnowRepository> knowRepositoryProvider;

  public PresenterFieldsInjector(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider,
      Provider<KnowRepository> knowRepositoryProvider) {  
    // Checked only when assertions are enabled; a null provider otherwise fails later, when
    // injectMembers calls get on it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert configSourceFactoryProvider != null;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
    assert baseCurriculumRepositoryProvider != null;
    this.baseCurriculumRepositoryProvider = baseCurriculumRepositoryProvider;
    assert knowRepositoryProvider != null;
    this.knowRepositoryProvider = knowRepositoryProvider;
  }

  public static MembersInjector<CurriculumDetailsWebPresenter> create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider,
      Provider<KnowRepository> knowRepositoryProvider) {  
    return new PresenterFieldsInjector(applicationProvider, userRepositoryProvider, userRepository2Provider, configSourceFactoryProvider, localDataSourceProvider, commentRepositoryProvider, baseCurriculumRepositoryProvider, knowRepositoryProvider);
  }

  @Override
  public void injectMembers(CurriculumDetailsWebPresenter instance) {  
    // A null presenter is rejected up front with a clear message instead of failing on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, then the component-wide repositories, and the presenter's own
    // fields last.
    BasePresenter_MembersInjector.injectContext(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    BaseAppComponent.injectUserRepository(instance, userRepositoryProvider);
    BaseAppComponent.injectUserRepository2(instance, userRepository2Provider);
    BaseAppComponent.injectConfigSourceFactory(instance, configSourceFactoryProvider);
    BaseAppComponent.injectLocalDataSource(instance, localDataSourceProvider);
    BaseAppComponent.injectCommentRepository(instance, commentRepositoryProvider);
    // Assigned directly because both fields are package-private and this injector shares the
    // presenter's package.
    instance.payRepository = baseCurriculumRepositoryProvider.get();
    instance.knowledgeRepository = knowRepositoryProvider.get();
  }

  /**
   * Sets only payRepository, with the same effect as that step of injectMembers.
   */
  public static void injectPayRepository(
      CurriculumDetailsWebPresenter instance, Provider<BaseCurriculumRepository> payRepositoryProvider) {  
    instance.payRepository = payRepositoryProvider.get();
  }

  /**
   * Sets only knowledgeRepository, with the same effect as that step of injectMembers.
   */
  public static void injectKnowledgeRepository(
      CurriculumDetailsWebPresenter instance, Provider<KnowRepository> knowledgeRepositoryProvider) {  
    instance.knowledgeRepository = knowledgeRepositoryProvider.get();
  }
}
