/*
 * Fills every injected field of a one-step login presenter from seven providers held since
 * construction. They supply the application context, the user repository used as the auth
 * repository, a second user repository, and the config source factory. The rest supply the local
 * source, the comment repository and the user info repository. injectMembers writes them through
 * the base presenter's and the app base presenter's static injectors, with one provider get per
 * field on each call. It runs the listener setup between the comment repository and the user info
 * repository.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PresenterLocalSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneStepLoginPresenter_MembersInjector implements MembersInjector<OneStepLoginPresenter> {
  private final Provider<Application> mContextProvider;

  private final Provider<UserRepository> mAuthRepositoryProvider;

  private final Provider<UserRepository2> mUserRepository2Provider;

  private final Provider<ConfigSourceFactory> mConfigSourceFactoryProvider;

  private final Provider<PresenterLocalSource> mPresenterLocalSourceProvider;

  private final Provider<CommentRepository> mCommentRepositoryProvider;

  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public OneStepLoginPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<PresenterLocalSource> mPresenterLocalSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    this.mContextProvider = mContextProvider;
    this.mAuthRepositoryProvider = mAuthRepositoryProvider;
    this.mUserRepository2Provider = mUserRepository2Provider;
    this.mConfigSourceFactoryProvider = mConfigSourceFactoryProvider;
    this.mPresenterLocalSourceProvider = mPresenterLocalSourceProvider;
    this.mCommentRepositoryProvider = mCommentRepositoryProvider;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<OneStepLoginPresenter> create(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<PresenterLocalSource> mPresenterLocalSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new OneStepLoginPresenter_MembersInjector(
        mContextProvider,
        mAuthRepositoryProvider,
        mUserRepository2Provider,
        mConfigSourceFactoryProvider,
        mPresenterLocalSourceProvider,
        mCommentRepositoryProvider,
        mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(OneStepLoginPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BasePresenter_MembersInjector handles the context and the listener setup;
    // AppBasePresenter_MembersInjector handles the repository and source fields.
    BasePresenter_MembersInjector.injectMContext(instance, mContextProvider);
    AppBasePresenter_MembersInjector.injectRepository(instance, mAuthRepositoryProvider);
    AppBasePresenter_MembersInjector.injectUserRepository2(instance, mUserRepository2Provider);
    AppBasePresenter_MembersInjector.injectConfigSourceFactory(instance, mConfigSourceFactoryProvider);
    AppBasePresenter_MembersInjector.injectPresenterLocalSource(instance, mPresenterLocalSourceProvider);
    AppBasePresenter_MembersInjector.injectCommentRepository(instance, mCommentRepositoryProvider);
    // Listener setup runs after the context and the five repository and source fields are set, but
    // before the user info repository, so that last field is still unset during setup.
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Whether repeated injections share objects depends on each provider's scope, since every call
    // asks each provider again.
    AppBasePresenter_MembersInjector.injectMUserInfoRepository(instance, mUserInfoRepositoryProvider);
  }
}
