/*
 * Wraps AppModule.provideImageLoader as a Dagger Factory so the component can ask for the
 * ImageLoader through a Provider.
 */
package com.evratix.thinksnsplus.base;

import com.evratix.common.utils.imageloader.core.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  public AppModule_ProvideImageLoaderFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    // A null from provideImageLoader raises NullPointerException with this message rather than
    // reaching any caller.
    return Preconditions.checkNotNull(
        module.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(AppModule module) {
    return new AppModule_ProvideImageLoaderFactory(module);
  }
}
