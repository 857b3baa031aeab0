/*
 * Sets the base-presenter fields of a PersonalDynamicBasePresenter from six providers. First the
 * application and the method injection of BasePresenter, then five repository and source setters
 * of BaseAppComponent. The static create builds the injector, and injectMembers then runs all
 * steps in a fixed order on one presenter instance.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PresenterDataSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.base.BaseAppComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * V and P bind a view type and a presenter type through PersonalDynamicContract, so one injector
 * serves any matching pair.
 */
public final class PersonalDynamicFragmentMembersInjector<V extends PersonalDynamicContract.View<P>, P extends PersonalDynamicContract.Presenter> implements MembersInjector<PersonalDynamicBasePresenter<V, P>> {
  private final Provider<Application> application;
  private final Provider<UserRepository> repository;
  private final Provider<UserRepository2> userRepository;
  private final Provider<ConfigSourceFactory> dynamicRepository;
  private final Provider<PresenterDataSource> commentRepository;
  private final Provider<CommentRepository> videoRepository;

  /**
   * Keeps the six providers as given. The asserts check them for null only when assertions are
   * enabled.
   */
  public PersonalDynamicFragmentMembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<ConfigSourceFactory> dynamicRepositoryProvider,
      Provider<PresenterDataSource> commentRepositoryProvider,
      Provider<CommentRepository> videoRepositoryProvider) {
    assert applicationProvider != null;
    this.application = applicationProvider;
    assert repositoryProvider != null;
    this.repository = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepository = userRepositoryProvider;
    assert dynamicRepositoryProvider != null;
    this.dynamicRepository = dynamicRepositoryProvider;
    assert commentRepositoryProvider != null;
    this.commentRepository = commentRepositoryProvider;
    assert videoRepositoryProvider != null;
    this.videoRepository = videoRepositoryProvider;
  }

  /**
   * Wraps the constructor so the type parameters can be inferred from the call site.
   */
  public static <V extends PersonalDynamicContract.View<P>,P extends PersonalDynamicContract.Presenter> MembersInjector<PersonalDynamicBasePresenter<V, P>> create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<ConfigSourceFactory> dynamicRepositoryProvider,
      Provider<PresenterDataSource> commentRepositoryProvider,
      Provider<CommentRepository> videoRepositoryProvider) {
    return new PersonalDynamicFragmentMembersInjector<V, P>(
        applicationProvider, repositoryProvider, userRepositoryProvider, dynamicRepositoryProvider, commentRepositoryProvider, videoRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalDynamicBasePresenter<V, P> instance) {
    // Fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set before injectMethods runs. The five setters below run only after that
    // call, so anything injectMethods triggers cannot see those five values.
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectApplication(instance, application);
    com.evratix.common.mvp.BasePresenter_MembersInjector.injectMethods(instance);
    // The field names do not match the types they hold: dynamicRepository carries
    // ConfigSourceFactory, commentRepository carries PresenterDataSource, and videoRepository
    // carries CommentRepository. Each is passed to the setter for its type.
    BaseAppComponent.injectUserRepository(instance, repository);
    BaseAppComponent.injectUserRepository2(instance, userRepository);
    BaseAppComponent.injectConfigSourceFactory(instance, dynamicRepository);
    BaseAppComponent.injectPresenterDataSource(instance, commentRepository);
    BaseAppComponent.injectCommentRepository(instance, videoRepository);
  }
}
