/*
 * Adds nothing to BasePresenter: its one constructor passes the root view straight to the
 * superclass.
 */
package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.base.BasePresenter;

/**
 * The presenter of a BaseListFragment list.
 */
public abstract class BasePresenterForDownload<V extends IBaseView> extends BasePresenter<V> {

    public BasePresenterForDownload(V rootView) {
        super(rootView);
    }
}
