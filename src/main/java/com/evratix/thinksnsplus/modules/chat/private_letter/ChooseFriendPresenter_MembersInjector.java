/*
 * Fills the inherited fields of a ChooseFriendPresenter after it has been constructed, using two
 * providers given at creation. injectMembers passes the Application provider and the
 * UserInfoRepository provider to static helpers of the presenter's base classes, and calls
 * injectSetup between those two steps.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFriendPresenter_MembersInjector implements MembersInjector<ChooseFriendPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public ChooseFriendPresenter_MembersInjector(
      Provider<Application> mContextProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    // assert only runs when the JVM has assertions enabled; otherwise a null provider is stored
    // here and only fails later, when injectMembers hands it on.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserInfoRepositoryProvider != null;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<ChooseFriendPresenter> create(
      Provider<Application> mContextProvider, Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new ChooseFriendPresenter_MembersInjector(mContextProvider, mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseFriendPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: injectSetup runs after the application step but before the user info
    // repository step, so reordering these calls changes which fields are already set when
    // injectSetup runs.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMUserInfoRepository(instance, mUserInfoRepositoryProvider);
  }
}
