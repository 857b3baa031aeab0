/*
 * Fills the injectable members of an EditUserTagPresenter from five Providers given at
 * construction. injectMembers hands off to injectFields, which rejects a null presenter and then
 * runs the base presenter's application and method injection. Only after those steps does it pull
 * one value from each remaining provider and assign it to the presenter's repository and source
 * fields. The static inject helpers each set one field from a provider the caller supplies,
 * without needing an instance of this class.
 */
package com.evratix.thinksnsplus.modules.usertag;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserTagMembersInjector implements MembersInjector<EditUserTagPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommentRepository> repositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<SurveyTaskSource> surveyTaskSourceProvider;

  private final Provider<OperationSourceFactory> operationSourceFactoryProvider;

  public EditUserTagMembersInjector(
      Provider<Application> applicationProvider,
      Provider<CommentRepository> repositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SurveyTaskSource> surveyTaskSourceProvider,
      Provider<OperationSourceFactory> operationSourceFactoryProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // silently and fails later, when injectFields calls get() on it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert surveyTaskSourceProvider != null;
    this.surveyTaskSourceProvider = surveyTaskSourceProvider;
    assert operationSourceFactoryProvider != null;
    this.operationSourceFactoryProvider = operationSourceFactoryProvider;
  }

  public static MembersInjector<EditUserTagPresenter> create(
      Provider<Application> applicationProvider,
      Provider<CommentRepository> repositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SurveyTaskSource> surveyTaskSourceProvider,
      Provider<OperationSourceFactory> operationSourceFactoryProvider) {
    return new EditUserTagMembersInjector(
        applicationProvider, repositoryProvider, userInfoRepositoryProvider,
        surveyTaskSourceProvider, operationSourceFactoryProvider);
  }

  @Override
  public void injectMembers(EditUserTagPresenter instance) {
    injectFields(instance);
  }

  public void injectFields(EditUserTagPresenter instance) {
    // A null presenter is rejected here, before any provider is queried or any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // The base-class steps come first, so the four EditUserTagPresenter fields below are still
    // unset while the application value and the base method injection are applied.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);

    BasePresenter_MembersInjector.injectMethods(instance);

    // get() is called once per injection. Whether this presenter shares a repository or source
    // with other objects depends on how each provider is scoped, not on this class.
    instance.commentRepository = repositoryProvider.get();

    instance.userInfoRepository = userInfoRepositoryProvider.get();

    instance.surveyTaskSource = surveyTaskSourceProvider.get();

    instance.operationSourceFactory = operationSourceFactoryProvider.get();
  }

  /**
   * These static helpers set a single field from the given provider. They do not check the
   * instance, so a null presenter fails with a plain NullPointerException when the field is
   * assigned.
   */
  public static void injectRepository(
      EditUserTagPresenter instance,
      Provider<CommentRepository> repositoryProvider) {
    instance.commentRepository = repositoryProvider.get();
  }

  public static void injectUserInfoRepository(
      EditUserTagPresenter instance,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  public static void injectSurveyTaskSource(
      EditUserTagPresenter instance,
      Provider<SurveyTaskSource> surveyTaskSourceProvider) {
    instance.surveyTaskSource = surveyTaskSourceProvider.get();
  }

  public static void injectOperationSourceFactory(
      EditUserTagPresenter instance,
      Provider<OperationSourceFactory> operationSourceFactoryProvider) {
    instance.operationSourceFactory = operationSourceFactoryProvider.get();
  }
}
