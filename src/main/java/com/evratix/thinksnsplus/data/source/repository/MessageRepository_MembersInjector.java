/*
 * Fills the four injected fields of a constructed MessageRepository from four providers;
 * MessageRepository_Factory applies it right after construction. The providers are stored once and
 * each is read once per injection, in field order: Application, UserInfoRepository, config source
 * factory, then CommentRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  public MessageRepository_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is stored and fails at
    // injection.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert configSourceFactoryProvider != null;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  public static MembersInjector<MessageRepository> create(
      Provider<Application> applicationProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<CommentRepository> commentRepositoryProvider) {
    return new MessageRepository_MembersInjector(applicationProvider, userInfoRepositoryProvider, configSourceFactoryProvider, commentRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    // A null instance is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = applicationProvider.get();
    // Getting a UserInfoRepository or a CommentRepository may build and inject further objects in
    // turn. If one of these providers throws, the fields after it stay null.
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
    instance.mConfigSourceFactory = configSourceFactoryProvider.get();
    instance.mCommentRepository = commentRepositoryProvider.get();
  }
}
