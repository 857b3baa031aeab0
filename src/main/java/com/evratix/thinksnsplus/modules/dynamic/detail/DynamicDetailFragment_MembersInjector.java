/*
 * Sets the post-detail fragment's presenter field from the component's presenter provider on each
 * inject call. Because that provider keeps its first presenter, a second inject through the same
 * component gives the fragment the same presenter. A null fragment throws NullPointerException.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailFragment_MembersInjector implements MembersInjector<DynamicDetailFragment> {
  private final Provider<DynamicDetailPresenter> mDynamicDetailPresenterProvider;

  public DynamicDetailFragment_MembersInjector(Provider<DynamicDetailPresenter> mDynamicDetailPresenterProvider) {
    assert mDynamicDetailPresenterProvider != null;
    this.mDynamicDetailPresenterProvider = mDynamicDetailPresenterProvider;
  }

  public static MembersInjector<DynamicDetailFragment> create(
      Provider<DynamicDetailPresenter> mDynamicDetailPresenterProvider) {
    return new DynamicDetailFragment_MembersInjector(mDynamicDetailPresenterProvider);
  }

  @Override
  public void injectMembers(DynamicDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDynamicDetailPresenter = mDynamicDetailPresenterProvider.get();
  }
}
