/*
 * Fills a new LikedListPresenter's inherited and own dependencies from seven providers, in a fixed
 * order. First it sets the application and runs the base setup through
 * BasePresenterMembersInjector. Next it sets UserRepository, UserRepository2, the config source
 * factory, the recommend source and the comment repository through
 * AppBasePresenterMembersInjector. Last it assigns the presenter's own presenterDataSource field
 * directly. LikedListPresenter_Factory runs this on each presenter it constructs, right after the
 * constructor returns.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterMembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenterMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.PresenterDataSource;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedListPresenterMembersInjector implements MembersInjector<LikedListPresenter> {
  /**
   * The providers for the base presenter fields are listed in the order injectMembers uses them;
   * presenterDataSourceProvider serves the presenter's own field.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;
  private final Provider<RecommendSource> recommendSourceProvider;
  private final Provider<CommentRepository> commentRepositoryProvider;
  private final Provider<PresenterDataSource> presenterDataSourceProvider;

  public LikedListPresenterMembersInjector(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<RecommendSource> recommendSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PresenterDataSource> presenterDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userRepository2Provider = userRepository2Provider;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    this.recommendSourceProvider = recommendSourceProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.presenterDataSourceProvider = presenterDataSourceProvider;
  }

  /**
   * Passes the seven providers to the constructor in the same order they are received.
   */
  public static MembersInjector<LikedListPresenter> create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<RecommendSource> recommendSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<PresenterDataSource> presenterDataSourceProvider) {
    return new LikedListPresenterMembersInjector(applicationProvider, userRepositoryProvider,
        userRepository2Provider, configSourceFactoryProvider, recommendSourceProvider,
        commentRepositoryProvider, presenterDataSourceProvider);
  }

  @Override
  public void injectMembers(LikedListPresenter instance) {
    // A null presenter is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's fields are filled first, then the app-level repositories, and the
    // subclass field comes last.
    BasePresenterMembersInjector.injectApplication(instance, applicationProvider);
    BasePresenterMembersInjector.injectSetup(instance);
    AppBasePresenterMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    AppBasePresenterMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    AppBasePresenterMembersInjector.injectConfigSourceFactory(instance, configSourceFactoryProvider);
    AppBasePresenterMembersInjector.injectRecommendSource(instance, recommendSourceProvider);
    AppBasePresenterMembersInjector.injectCommentRepository(instance, commentRepositoryProvider);
    // This is the only field declared on LikedListPresenter itself, and it is assigned directly
    // because it is package-visible.
    instance.presenterDataSource = presenterDataSourceProvider.get();
  }
}
