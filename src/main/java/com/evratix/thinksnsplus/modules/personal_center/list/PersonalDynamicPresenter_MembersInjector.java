/*
 * Fills a PersonalDynamicPresenter's injected fields in two steps. First, a supertype injector
 * fills the fields the base presenter types declare, using six providers: application context, the
 * two user repositories, config, presenter data and the comment repository. Then
 * AppBasePresenter_MembersInjector sets mUserInfoRepository, the repository that handleFollow
 * uses. The factory runs this injector before returning the presenter, so both steps are done
 * before the presenter is used.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.local.PresenterDataSource;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDynamicPresenter_MembersInjector implements MembersInjector<PersonalDynamicPresenter> {
  /**
   * Fills the inherited fields. It is built once in the constructor and reused for every instance.
   */
  private final MembersInjector<PersonalDynamicBasePresenter<PersonalDynamicContract.View<PersonalDynamicContract.Presenter>, PersonalDynamicContract.Presenter>> supertypeInjector;
  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public PersonalDynamicPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<PresenterDataSource> mPresenterDataSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    // The first six providers go to the supertype injector in this order;
    // mUserInfoRepositoryProvider is kept here for the second step.
    this.supertypeInjector = PersonalDynamicFragmentMembersInjector.create(mContextProvider, mAuthRepositoryProvider,
        mUserRepository2Provider, mConfigSourceFactoryProvider, mPresenterDataSourceProvider, mCommentRepositoryProvider);
    assert mUserInfoRepositoryProvider != null;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<PersonalDynamicPresenter> create(
      Provider<Application> mContextProvider,
      Provider<UserRepository> mAuthRepositoryProvider,
      Provider<UserRepository2> mUserRepository2Provider,
      Provider<ConfigSourceFactory> mConfigSourceFactoryProvider,
      Provider<PresenterDataSource> mPresenterDataSourceProvider,
      Provider<CommentRepository> mCommentRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new PersonalDynamicPresenter_MembersInjector(mContextProvider, mAuthRepositoryProvider,
        mUserRepository2Provider, mConfigSourceFactoryProvider, mPresenterDataSourceProvider,
        mCommentRepositoryProvider, mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(PersonalDynamicPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, then the user info repository.
    supertypeInjector.injectMembers(instance);
    // Receives the provider itself, not a value taken from it.
    AppBasePresenter_MembersInjector.injectMUserInfoRepository(instance, mUserInfoRepositoryProvider);
  }
}
