package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.baseproject.base.TSListFragment;

import java.util.List;

/**
 * The list of the download-aware screens: a TSListFragment that pages by page number.
 */
public abstract class BaseListFragment<P, T> extends TSListFragment<P, T> implements ITSListViewForDownload<T, P> {

    /**
     * The page after the loaded ones.
     */
    protected Long getNextPage(List<T> data) {
        return (long) mPage + 1;
    }

    @Override
    protected Long getMaxId(List<T> data) {
        return getNextPage(data);
    }
}
