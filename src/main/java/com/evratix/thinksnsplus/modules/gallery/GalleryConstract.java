/*
 * Marker view and presenter types for the image browser; they add nothing to the base MVP
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.gallery;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 图片浏览
 */
public interface GalleryConstract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
