/*
 * Builds PhotoSelectorImpl instances from a PhotoSeletorImplModule. The builder must get a module
 * before build(). build() wires a provider factory to that module, and each photoSelectorImpl()
 * call goes through the factory to the module's provides method.
 */
package com.evratix.baseproject.impl.photoselector;

import javax.inject.Provider;

public final class DaggerPhotoSelectorImplComponent implements PhotoSelectorImplComponent {
    /**
     * Set once in initialize; each get() asks the module anew rather than caching.
     */
    private Provider<PhotoSelectorImpl> providePhotoSelectorImplProvider;

    private DaggerPhotoSelectorImplComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The factory holds the builder's module, which build() has already checked for null.
        this.providePhotoSelectorImplProvider =
                PhotoSeletorImplModule_ProvidePhotoSelectorImplFactory.create(builder.photoSeletorImplModule);
    }

    /**
     * Returns a new PhotoSelectorImpl per call, since neither the factory nor the module keeps an
     * instance.
     */
    @Override
    public PhotoSelectorImpl photoSelectorImpl() {
        return providePhotoSelectorImplProvider.get();
    }

    public static final class Builder {
        private PhotoSeletorImplModule photoSeletorImplModule;

        private Builder() {
        }

        public PhotoSelectorImplComponent build() {
            // Without a module there is nothing to build the selector from, so build() fails
            // before constructing the component.
            if (photoSeletorImplModule == null) {
                throw new IllegalStateException(PhotoSeletorImplModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerPhotoSelectorImplComponent(this);
        }

        public Builder photoSeletorImplModule(PhotoSeletorImplModule photoSeletorImplModule) {
            // A null module is rejected here with a NullPointerException, which is earlier than
            // the check in build().
            this.photoSeletorImplModule = dagger.internal.Preconditions.checkNotNull(photoSeletorImplModule);
            return this;
        }
    }
}
