/*
 * Fills the injected fields of a RelativeVideoListPresenter from seven providers. The constructor,
 * or the static create method, captures the providers. injectMembers then pulls one value from
 * each provider and writes it into the presenter: first through the BasePresenter and
 * AppBasePresenter helpers for inherited fields, and last through injectVideoRepository for the
 * presenter's own field. The presenter factory calls it right after constructing the presenter, so
 * these fields can be used only once construction and injection have both finished.
 */
package com.evratix.thinksnsplus.modules.video.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.impl.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.impl.RemoteDataSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.VideoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelativeVideoListPresenterMembersInjector
    implements MembersInjector<RelativeVideoListPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<UserRepository2> userRepositoryProvider;

  private final Provider<ConfigSourceFactory> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<CommentRepository> cacheRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  public RelativeVideoListPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<ConfigSourceFactory> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<CommentRepository> cacheRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    // These checks run only when Java assertions are enabled. Without them, a null provider is
    // accepted here and only surfaces as a NullPointerException when injectMembers calls it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert videoRepositoryProvider != null;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  /**
   * Same as calling the constructor, but returns the result typed as a plain MembersInjector.
   */
  public static MembersInjector<RelativeVideoListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<ConfigSourceFactory> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<CommentRepository> cacheRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider) {
    return new RelativeVideoListPresenterMembersInjector(
        applicationProvider,
        repositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        cacheRepositoryProvider,
        videoRepositoryProvider);
  }

  @Override
  public void injectMembers(RelativeVideoListPresenter instance) {
    // A null instance fails here with a clear message, rather than somewhere inside one of the
    // helper calls below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before subclass ones, following the class hierarchy. injectBase
    // takes no provider, so it works on the instance alone, after the application has been set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectBase(instance);
    AppBasePresenter_MembersInjector.injectRepository(instance, repositoryProvider);
    AppBasePresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider);
    AppBasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    AppBasePresenter_MembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    AppBasePresenter_MembersInjector.injectCacheRepository(instance, cacheRepositoryProvider);
    // The presenter's own field goes last, after every inherited field has been set.
    injectVideoRepository(instance, videoRepositoryProvider);
  }

  /**
   * Each call asks the provider for a value. Whether two presenters share one VideoRepository
   * depends on how that provider is scoped.
   */
  public static void injectVideoRepository(
      RelativeVideoListPresenter instance, Provider<VideoRepository> videoRepositoryProvider) {
    instance.repository = videoRepositoryProvider.get();
  }
}
