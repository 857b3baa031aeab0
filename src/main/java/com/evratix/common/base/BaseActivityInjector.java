package com.evratix.common.base;

import javax.inject.Provider;

/**
 * The injection step of BaseActivity: its presenter field. The activity injectors call it under
 * three names.
 */
public class BaseActivityInjector {

  public static <P> void injectPresenter(BaseActivity<P> instance, Provider<? extends P> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }

  public static <P> void inject(BaseActivity<P> instance, Provider<? extends P> presenterProvider) {
    injectPresenter(instance, presenterProvider);
  }

  public static <P> void injectActivity(BaseActivity<P> instance, Provider<? extends P> presenterProvider) {
    injectPresenter(instance, presenterProvider);
  }
}
