/*
 * Fills five fields of a constructed BaseDynamicRepository: a UserInfoRepository, the Application,
 * the chat source factory, and the draft and comment local sources. DynamicRepositoryFactory2
 * builds the instance with its ServiceManager, then hands it to an injector of this kind. These
 * fields are therefore only set after that second step. The providers are stored at construction
 * and each is read once per injection.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicRepositoryModule implements MembersInjector<BaseDynamicRepository> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ChatSourceFactory> chatSourceFactoryProvider;

  private final Provider<DraftLocalSource> draftLocalSourceProvider;

  private final Provider<CommentLocalSource> commentLocalSourceProvider;

  public DynamicRepositoryModule(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ChatSourceFactory> chatSourceFactoryProvider,
      Provider<DraftLocalSource> draftLocalSourceProvider,
      Provider<CommentLocalSource> commentLocalSourceProvider) {
    // The asserts are checked only with assertions enabled. A null provider otherwise fails later,
    // at injection.
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert chatSourceFactoryProvider != null;
    this.chatSourceFactoryProvider = chatSourceFactoryProvider;
    assert draftLocalSourceProvider != null;
    this.draftLocalSourceProvider = draftLocalSourceProvider;
    assert commentLocalSourceProvider != null;
    this.commentLocalSourceProvider = commentLocalSourceProvider;
  }

  public static MembersInjector<BaseDynamicRepository> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ChatSourceFactory> chatSourceFactoryProvider,
      Provider<DraftLocalSource> draftLocalSourceProvider,
      Provider<CommentLocalSource> commentLocalSourceProvider) {
    return new DynamicRepositoryModule(userInfoRepositoryProvider, applicationProvider, chatSourceFactoryProvider, draftLocalSourceProvider, commentLocalSourceProvider);
  }

  @Override
  public void injectMembers(BaseDynamicRepository instance) {
    // A null instance is refused before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order. A provider that throws leaves every later field
    // null on this instance.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
    instance.mContext = applicationProvider.get();
    instance.mChatSourceFactory = chatSourceFactoryProvider.get();
    instance.mDraftLocalSource = draftLocalSourceProvider.get();
    instance.mCommentLocalSource = commentLocalSourceProvider.get();
  }
}
