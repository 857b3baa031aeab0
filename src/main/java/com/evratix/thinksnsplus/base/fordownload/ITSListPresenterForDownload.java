/*
 * Joins ITSListPresenter and IBaseTouristPresenter into one contract without adding any methods.
 */
package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.ITSListPresenter;

public interface ITSListPresenterForDownload<T> extends ITSListPresenter<T>, IBaseTouristPresenter {
}
