/*
 * Fills a CommonRepository's five field-injected members: the Application, a UserInfoRepository, a
 * ConfigSourceFactory, a CommentRepository and a SettingLocalSource. Each value is fetched from
 * its provider on every injectMembers call, so whether repositories share these objects depends on
 * what the providers return.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SettingLocalSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonRepositoryMembersInjector implements MembersInjector<CommonRepository> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<SettingLocalSource> settingLocalSourceProvider;

  /**
   * Each provider must be non-null; the asserts check this only when assertions are enabled, and
   * otherwise a null fails later in injectMembers.
   */
  public CommonRepositoryMembersInjector(
      Provider<Application> applicationProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SettingLocalSource> settingLocalSourceProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert configSourceFactoryProvider != null;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
    assert settingLocalSourceProvider != null;
    this.settingLocalSourceProvider = settingLocalSourceProvider;
  }

  /**
   * create() takes the providers in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<CommonRepository> create(
      Provider<Application> applicationProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<SettingLocalSource> settingLocalSourceProvider) {
    return new CommonRepositoryMembersInjector(applicationProvider, userInfoRepositoryProvider, configSourceFactoryProvider, commentRepositoryProvider, settingLocalSourceProvider);
  }

  @Override
  public void injectMembers(CommonRepository instance) {
    // A null instance is refused before any provider is asked, so no provider runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in this order; if a provider throws, the fields before it are already
    // written and those after it stay unset.
    instance.mContext = applicationProvider.get();
    instance.mUserInfoRepository = userInfoRepositoryProvider.get();
    instance.mConfigSourceFactory = configSourceFactoryProvider.get();
    instance.mCommentRepository = commentRepositoryProvider.get();
    instance.mSettingLocalSource = settingLocalSourceProvider.get();
  }
}
