/*
 * Fills the injected fields of a DynamicDetailPresenter after it is constructed. The base
 * presenter members come first, then the dynamic and user info repositories, each fetched from its
 * provider on every injectMembers call. create and the constructor are interchangeable: both store
 * the three providers, which are checked for null only when assertions are enabled.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailPresenter_MembersInjector implements MembersInjector<DynamicDetailPresenter> {
  private final Provider<Application> mContextProvider;
  private final Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider;
  private final Provider<UserInfoRepository> mUserInfoRepositoryProvider;

  public DynamicDetailPresenter_MembersInjector(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mBaseDynamicRepositoryProvider != null;
    this.mBaseDynamicRepositoryProvider = mBaseDynamicRepositoryProvider;
    assert mUserInfoRepositoryProvider != null;
    this.mUserInfoRepositoryProvider = mUserInfoRepositoryProvider;
  }

  public static MembersInjector<DynamicDetailPresenter> create(
      Provider<Application> mContextProvider,
      Provider<BaseDynamicRepository> mBaseDynamicRepositoryProvider,
      Provider<UserInfoRepository> mUserInfoRepositoryProvider) {
    return new DynamicDetailPresenter_MembersInjector(mContextProvider, mBaseDynamicRepositoryProvider,
        mUserInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(DynamicDetailPresenter instance) {
    // A null instance fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter's own injector handles its members, the application first and then the
    // setup step, before this class writes its own fields.
    BasePresenter_MembersInjector.injectApplication(instance, mContextProvider);
    BasePresenter_MembersInjector.injectSetup(instance);
    // The repositories are written straight onto the presenter's fields, so those fields must stay
    // visible to this package.
    instance.mBaseDynamicRepository = mBaseDynamicRepositoryProvider.get();
    instance.mUserInfoRepository = mUserInfoRepositoryProvider.get();
  }
}
