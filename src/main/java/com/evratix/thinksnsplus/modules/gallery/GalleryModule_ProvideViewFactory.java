/*
 * Wraps a GalleryModule as a factory for the gallery view. Each get() asks the module again and
 * rejects a null result. proxyProvideView calls the module directly, without that null check.
 */
package com.evratix.thinksnsplus.modules.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvideViewFactory implements Factory<GalleryConstract.View> {
    private final GalleryModule module;

    public GalleryModule_ProvideViewFactory(GalleryModule galleryModule) {
        // The assert only acts when assertions are enabled, so a null module otherwise surfaces
        // later, in get().
        assert galleryModule != null;
        this.module = galleryModule;
    }

    public GalleryConstract.View get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<GalleryConstract.View> create(GalleryModule galleryModule) {
        return new GalleryModule_ProvideViewFactory(galleryModule);
    }

    public static GalleryConstract.View proxyProvideView(GalleryModule galleryModule) {
        return galleryModule.provideView();
    }
}
