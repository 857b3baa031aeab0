/*
 * Fills a SurveyPresenter's injected state in two stages. First comes BasePresenter's context and
 * injectMethods, then the presenter's four repository and source fields. Each field is taken from
 * its provider at injection time, so whether presenters share instances depends on those
 * providers.
 */
package com.evratix.thinksnsplus.modules.survey;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskSource;
import com.evratix.thinksnsplus.data.source.repository.SurveyRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyPresenterMembersInjector implements MembersInjector<SurveyPresenter> {
  private final Provider<Application> application;

  private final Provider<SurveyRepository> repository;

  private final Provider<UserInfoRepository> tagRepository;

  private final Provider<SurveyTaskSource> taskRepository;

  private final Provider<OperationSourceFactory> taskTagRepository;

  public SurveyPresenterMembersInjector(
      Provider<Application> application,
      Provider<SurveyRepository> repository,
      Provider<UserInfoRepository> tagRepository,
      Provider<SurveyTaskSource> taskRepository,
      Provider<OperationSourceFactory> taskTagRepository) {
    // These asserts run only when assertions are enabled, so a null provider may otherwise be
    // stored and fail later when get is called.
    assert application != null;
    this.application = application;
    assert repository != null;
    this.repository = repository;
    assert tagRepository != null;
    this.tagRepository = tagRepository;
    assert taskRepository != null;
    this.taskRepository = taskRepository;
    assert taskTagRepository != null;
    this.taskTagRepository = taskTagRepository;
  }

  public static MembersInjector<SurveyPresenter> create(
      Provider<Application> application,
      Provider<SurveyRepository> repository,
      Provider<UserInfoRepository> tagRepository,
      Provider<SurveyTaskSource> taskRepository,
      Provider<OperationSourceFactory> taskTagRepository) {
    return new SurveyPresenterMembersInjector(
        application, repository, tagRepository, taskRepository, taskTagRepository);
  }

  @Override
  public void injectMembers(SurveyPresenter instance) {
    // A null presenter raises NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectContext(instance, this.application);
    // injectMethods receives the presenter before its four fields below are assigned.
    BasePresenter_MembersInjector.injectMethods(instance);
    instance.repository = repository.get();
    instance.tagRepository = tagRepository.get();
    instance.taskRepository = taskRepository.get();
    instance.taskTagRepository = taskTagRepository.get();
  }

  /**
   * Each static helper sets a single field from the given provider, without the null check on the
   * presenter that injectMembers makes.
   */
  public static void injectRepository(
      SurveyPresenter instance, Provider<SurveyRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectTagRepository(
      SurveyPresenter instance, Provider<UserInfoRepository> tagRepositoryProvider) {
    instance.tagRepository = tagRepositoryProvider.get();
  }

  public static void injectTaskRepository(
      SurveyPresenter instance, Provider<SurveyTaskSource> taskRepositoryProvider) {
    instance.taskRepository = taskRepositoryProvider.get();
  }

  public static void injectTaskTagRepository(
      SurveyPresenter instance, Provider<OperationSourceFactory> taskTagRepositoryProvider) {
    instance.taskTagRepository = taskTagRepositoryProvider.get();
  }
}
