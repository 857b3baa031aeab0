/*
 * Wraps PhotoSeletorImplModule as a Factory so the component can request PhotoSelectorImpl
 * instances. get() delegates to the module each time and refuses a null result.
 */
package com.evratix.baseproject.impl.photoselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory implements Factory<PhotoSelectorImpl> {
    private final PhotoSeletorImplModule module;

    public PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(PhotoSeletorImplModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PhotoSelectorImpl get() {
        // A null from the provides method raises a NullPointerException with this message instead
        // of passing null to callers.
        return Preconditions.checkNotNull(module.providePhotoSelectorImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PhotoSelectorImpl> create(PhotoSeletorImplModule module) {
        return new PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory(module);
    }
}
