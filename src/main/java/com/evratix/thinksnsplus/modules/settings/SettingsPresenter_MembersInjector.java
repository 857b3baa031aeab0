/*
 * Fills the injectable fields of a SettingsPresenter from seven providers. The first six go
 * through the shared presenter base injectors, and the last is set directly on the presenter's own
 * field. create and the constructor only store the providers, and nothing is taken from them until
 * injectMembers runs.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.FollowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<Application> mContextProvider;

  /**
   * Supplies the UserRepository that injectMembers passes to injectRepository.
   */
  private final Provider<UserRepository> mAuthRepositoryProvider;

  private final Provider<UserRepository2> mUserRepository2Provider;

  private final Provider<ConfigSourceFactory> mConfigSourceFactoryProvider;

  private final Provider<RecommendLocalSource> mRecommendLocalSourceProvider;

  private final Provider<CommentRepository> mCommentRepositoryProvider;

  private final Provider<FollowRepository> mFollowRepositoryProvider;

  /**
   * Stores the providers as given with no null check, so a null one is not caught here. The
   * parameter order must match what create passes.
   */
  public SettingsPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<RecommendLocalSource> mRecommendLocalSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<FollowRepository> mFollowRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mUserRepository2Provider = mUserRepository2Provider;
    this.mConfigSourceFactoryProvider = mConfigSourceFactoryProvider;
    this.mRecommendLocalSourceProvider = mRecommendLocalSourceProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
    this.mFollowRepositoryProvider = mFollowRepositoryProvider;
  }

  /**
   * Forwards all seven arguments unchanged to the constructor.
   */
  public static MembersInjector<SettingsPresenter> create(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<RecommendLocalSource> mRecommendLocalSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<FollowRepository> mFollowRepositoryProvider) {
    return new SettingsPresenter_MembersInjector(
        mContextProvider,
        mAuthRepositoryProvider,
        mUserRepository2Provider,
        mConfigSourceFactoryProvider,
        mRecommendLocalSourceProvider,
        mCommentRepositoryProvider,
        mFollowRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // A null presenter is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first: the application, then the five repositories and sources through
    // the app-level base injector.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    AppBasePresenter_MembersInjector.injectRepository(instance, mAuthRepositoryProvider);
    AppBasePresenter_MembersInjector.injectUserRepository2(instance, mUserRepository2Provider);
    AppBasePresenter_MembersInjector.injectConfigSourceFactory(instance, mConfigSourceFactoryProvider);
    AppBasePresenter_MembersInjector.injectRecommendLocalSource(instance, mRecommendLocalSourceProvider);
    AppBasePresenter_MembersInjector.injectCommentRepository(instance, mCommentRepositoryProvider);
    // The setup hook runs after the inherited fields are filled, so those fields are already set
    // when it runs.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // mFollowRepository is set only after the setup hook returns, so code run inside that hook
    // sees this field not yet set by this injector.
    instance.mFollowRepository = mFollowRepositoryProvider.get();
  }
}
