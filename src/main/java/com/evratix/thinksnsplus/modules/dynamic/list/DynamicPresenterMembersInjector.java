/*
 * Fills the injected fields of a DynamicPresenter after construction. injectMembers sets the base
 * presenter members first, the application and then the setup step. Next it sets the user, second
 * user, config, recommend and comment sources through the static BaseAppComponent helpers. Last it
 * writes the follow and user info repositories straight onto the presenter's fields. Each call
 * fetches from every provider it reads itself, so provider scoping decides whether presenters
 * share those values. The constructor and create take the eight providers in the same order.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.FollowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicPresenterMembersInjector implements MembersInjector<DynamicPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<UserRepository2> mUserRepository2Provider;

  private final Provider<ConfigSourceFactory> mConfigSourceFactoryProvider;

  private final Provider<RecommendSource> mRecommendSourceProvider;

  private final Provider<CommentRepository> mCommentRepositoryProvider;

  /**
   * Supplies a UserInfoRepository, which is written to the dbRepository field.
   */
  private final Provider<UserInfoRepository> dbRepositoryProvider;

  /**
   * Supplies the followRepository field.
   */
  private final Provider<FollowRepository> followRepositoryProvider;

  /**
   * The parameters put dbRepositoryProvider before followRepositoryProvider, the reverse of the
   * order of writes in injectMembers. Every provider type differs, so a swapped argument fails to
   * compile.
   */
  public DynamicPresenterMembersInjector(Provider<Application> mContextProvider, Provider<UserRepository> mUserRepositoryProvider, Provider<UserRepository2> mUserRepository2Provider, Provider<ConfigSourceFactory> mConfigSourceFactoryProvider, Provider<RecommendSource> mRecommendSourceProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<UserInfoRepository> dbRepositoryProvider, Provider<FollowRepository> followRepositoryProvider) {
    // Each provider is checked for null only when Java assertions are enabled; without them, a
    // null provider fails at its first get().
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserRepositoryProvider != null;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    assert mUserRepository2Provider != null;
    this.mUserRepository2Provider = mUserRepository2Provider;
    assert mConfigSourceFactoryProvider != null;
    this.mConfigSourceFactoryProvider = mConfigSourceFactoryProvider;
    assert mRecommendSourceProvider != null;
    this.mRecommendSourceProvider = mRecommendSourceProvider;
    assert mCommentRepositoryProvider != null;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
    assert dbRepositoryProvider != null;
    this.dbRepositoryProvider = dbRepositoryProvider;
    assert followRepositoryProvider != null;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  public static MembersInjector<DynamicPresenter> create(Provider<Application> mContextProvider, Provider<UserRepository> mUserRepositoryProvider, Provider<UserRepository2> mUserRepository2Provider, Provider<ConfigSourceFactory> mConfigSourceFactoryProvider, Provider<RecommendSource> mRecommendSourceProvider, Provider<CommentRepository> mCommentRepositoryProvider, Provider<UserInfoRepository> dbRepositoryProvider, Provider<FollowRepository> followRepositoryProvider) {
    return new DynamicPresenterMembersInjector(mContextProvider, mUserRepositoryProvider, mUserRepository2Provider, mConfigSourceFactoryProvider, mRecommendSourceProvider, mCommentRepositoryProvider, dbRepositoryProvider, followRepositoryProvider);
  }

  @Override
  public void injectMembers(DynamicPresenter instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members come first, the application and then the setup step, before any repository
    // is set.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetup(instance);
    // These helpers receive the providers themselves, not fetched values.
    BaseAppComponent.injectUserRepository(instance, mUserRepositoryProvider);
    BaseAppComponent.injectUserRepository2(instance, mUserRepository2Provider);
    BaseAppComponent.injectConfigSourceFactory(instance, mConfigSourceFactoryProvider);
    BaseAppComponent.injectRecommendSource(instance, mRecommendSourceProvider);
    BaseAppComponent.injectCommentRepository(instance, mCommentRepositoryProvider);
    // Written directly, so these fields must stay visible to this package.
    instance.followRepository = followRepositoryProvider.get();
    instance.dbRepository = dbRepositoryProvider.get();
  }
}
