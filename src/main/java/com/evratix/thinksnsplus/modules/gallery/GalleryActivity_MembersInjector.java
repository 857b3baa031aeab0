/*
 * Places a gallery presenter into the activity through the shared activity base injector, asking
 * the stored provider once per injectMembers call. In the gallery component that provider is
 * memoized, so repeated calls give the same presenter.
 */
package com.evratix.thinksnsplus.modules.gallery;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<GalleryPresenter> mPresenterProvider;

  public GalleryActivity_MembersInjector(Provider<GalleryPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GalleryActivity> create(Provider<GalleryPresenter> mPresenterProvider) {
    return new GalleryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // A null activity fails with this message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, mPresenterProvider);
  }
}
