/*
 * Adds no methods; it keeps ITSListView's <T, P> order, while BaseListFragment declares <P, T>.
 */
package com.evratix.thinksnsplus.base.fordownload;

import com.evratix.baseproject.base.ITSListView;

public interface ITSListViewForDownload<T, P> extends ITSListView<T, P> {
}
