/*
 * Fills in a follow/fans presenter's injected fields after it is constructed. Nine providers cover
 * the application, the user repositories, config and recommendation sources, comments, local user
 * data, user info and conversations. Fields that belong to the base presenters are written through
 * the base injectors' static helpers. The two fields declared on the presenter itself are assigned
 * directly. Every provider is asked once per injectMembers call, so an instance receives whatever
 * its providers hand out at that moment.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.UserLocalSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFansListPresenter_MembersInjector implements MembersInjector<FollowFansListPresenter> {
  /**
   * Supplies the Application that the base presenter stores as its context.
   */
  private final Provider<Application> mContextProvider;
  /**
   * Feeds the base presenter's repository field through injectRepository.
   */
  private final Provider<UserRepository> mAuthRepositoryProvider;
  private final Provider<UserRepository2> mUserRepository2Provider;
  private final Provider<ConfigSourceFactory> mConfigSourceFactoryProvider;
  private final Provider<RecommendSource> mRecommendSourceProvider;
  private final Provider<CommentRepository> mCommentRepositoryProvider;
  /**
   * Along with the conversation source provider below, this is written straight into a field that
   * FollowFansListPresenter declares itself, not one in a base class.
   */
  private final Provider<UserLocalSource> mUserLocalSourceProvider;
  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;
  private final Provider<ConversationLocalSource> mConversationLocalSourceProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise a
   * null provider is stored and fails later, with a NullPointerException, the first time
   * injectMembers asks it for a value.
   */
  public FollowFansListPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<RecommendSource> mRecommendSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<UserLocalSource> mUserLocalSourceProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<ConversationLocalSource> mConversationLocalSourceProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mAuthRepositoryProvider != null;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    assert mUserRepository2Provider != null;
    this.mUserRepository2Provider = mUserRepository2Provider;
    assert mConfigSourceFactoryProvider != null;
    this.mConfigSourceFactoryProvider = mConfigSourceFactoryProvider;
    assert mRecommendSourceProvider != null;
    this.mRecommendSourceProvider = mRecommendSourceProvider;
    assert mCommentRepositoryProvider != null;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
    assert mUserLocalSourceProvider != null;
    this.mUserLocalSourceProvider = mUserLocalSourceProvider;
    assert mUserInfoRepositoryProvider != null;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    assert mConversationLocalSourceProvider != null;
    this.mConversationLocalSourceProvider = mConversationLocalSourceProvider;
  }

  /**
   * Static entry point that takes the providers in the same order as the constructor and passes
   * them straight through.
   */
  public static MembersInjector<FollowFansListPresenter> create(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<RecommendSource> mRecommendSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<UserLocalSource> mUserLocalSourceProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<ConversationLocalSource> mConversationLocalSourceProvider) {
    return new FollowFansListPresenter_MembersInjector(
        mContextProvider,
        mAuthRepositoryProvider,
        mUserRepository2Provider,
        mConfigSourceFactoryProvider,
        mRecommendSourceProvider,
        mCommentRepositoryProvider,
        mUserLocalSourceProvider,
        mUserInfoRepositoryProvider,
        mConversationLocalSourceProvider);
  }

  @Override
  public void injectMembers(FollowFansListPresenter instance) {
    // A null instance fails fast with an explicit message instead of failing inside one of the
    // helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The common base fields come first: the application, then injectSetup, which takes no
    // provider and runs only after the application field has been set.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetup(instance);
    // The app-level base fields follow, one helper call per field, each reading its own provider.
    AppBasePresenter_MembersInjector.injectRepository(instance, mAuthRepositoryProvider);
    AppBasePresenter_MembersInjector.injectUserRepository2(instance, mUserRepository2Provider);
    AppBasePresenter_MembersInjector.injectConfigSourceFactory(instance, mConfigSourceFactoryProvider);
    AppBasePresenter_MembersInjector.injectRecommendSource(instance, mRecommendSourceProvider);
    AppBasePresenter_MembersInjector.injectCommentRepository(instance, mCommentRepositoryProvider);
    // The presenter's own UserLocalSource field is assigned directly because it is package-visible
    // on FollowFansListPresenter. The user info repository belongs to the app base class, so it
    // goes through that class's helper.
    instance.mUserLocalSource = mUserLocalSourceProvider.get();
    AppBasePresenter_MembersInjector.injectMUserInfoRepository(instance, mUserInfoRepositoryProvider);
    instance.mConversationLocalSource = mConversationLocalSourceProvider.get();
  }
}
