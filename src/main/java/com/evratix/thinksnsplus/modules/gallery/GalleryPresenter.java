/*
 * Presenter of the image browser. It keeps the view through its base class and a draft local
 * source handed to its constructor, and has no behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.gallery;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;

import javax.inject.Inject;

@FragmentScoped
public class GalleryPresenter extends BasePresenter<GalleryConstract.View> implements GalleryConstract.Presenter {

    DraftLocalSource mDraftLocalSource;

    @Inject
    public GalleryPresenter(GalleryConstract.View rootView, DraftLocalSource draftLocalSource) {
        super(rootView);
        mDraftLocalSource = draftLocalSource;
    }
}
