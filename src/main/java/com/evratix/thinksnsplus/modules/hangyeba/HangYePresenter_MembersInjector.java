/*
 * Field injector for HangYePresenter: holds providers for the application, the user repository and
 * the industry repository, and on each call pulls a value from each and stores it in the matching
 * inherited or own field. DaggerHangYeComponent reaches it through HangYePresenter_Factory right
 * after construction.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HangYePresenter_MembersInjector implements MembersInjector<HangYePresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;
  private final Provider<HangYeRepository> mHangYeRepositoryProvider;

  public HangYePresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<HangYeRepository> mHangYeRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mUserInfoRepositoryProvider != null;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
    assert mHangYeRepositoryProvider != null;
    this.mHangYeRepositoryProvider = mHangYeRepositoryProvider;
  }

  public static MembersInjector<HangYePresenter> create(
      Provider<Application> mContextProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider,
      Provider<HangYeRepository> mHangYeRepositoryProvider) {
    return new HangYePresenter_MembersInjector(mContextProvider, mUserInfoRepositoryProvider, mHangYeRepositoryProvider);
  }

  @Override
  public void injectMembers(HangYePresenter instance) {
    // A null presenter is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, then the user repository used by the recommend and follow
    // methods, and last mHangYeRepository.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetup(instance);
    AppBasePresenter_MembersInjector.injectMUserInfoRepository(instance, mUserInfoRepositoryProvider);
    // Each call asks the provider again; in DaggerHangYeComponent this provider is not wrapped in
    // DoubleCheck.
    instance.mHangYeRepository = mHangYeRepositoryProvider.get();
  }
}
