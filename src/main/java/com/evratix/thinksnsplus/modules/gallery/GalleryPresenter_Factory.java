/*
 * Builds a GalleryPresenter by taking the view and the draft local source from their providers and
 * passing them to the constructor. It then runs the members injector on the new object, so fields
 * set by injection are still unset while the constructor runs.
 */
package com.evratix.thinksnsplus.modules.gallery;

import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
    private final MembersInjector<GalleryPresenter> membersInjector;
    private final Provider<DraftLocalSource> dataSourceProvider;
    private final Provider<GalleryConstract.View> viewProvider;

    /**
     * The parameters come in the order injector, view, data source, which is not the order the
     * fields are declared in. create() forwards them in this same order.
     */
    public GalleryPresenter_Factory(MembersInjector<GalleryPresenter> membersInjector, Provider<GalleryConstract.View> view, Provider<DraftLocalSource> dataSourceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert view != null;
        this.viewProvider = view;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    public GalleryPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new GalleryPresenter(this.viewProvider.get(), this.dataSourceProvider.get()));
    }

    public static Factory<GalleryPresenter> create(MembersInjector<GalleryPresenter> membersInjector, Provider<GalleryConstract.View> view, Provider<DraftLocalSource> dataSourceProvider) {
        return new GalleryPresenter_Factory(membersInjector, view, dataSourceProvider);
    }
}
