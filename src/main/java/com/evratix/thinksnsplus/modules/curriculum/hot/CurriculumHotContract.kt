/*
 * Pairs the list view and presenter interfaces for the hot curriculum list of ClassIndexBean
 * items, both built on the download-capable list base types.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot

import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload
import com.evratix.thinksnsplus.data.beans.ClassIndexBean

class CurriculumHotContract {
    interface View : ITSListViewForDownload<ClassIndexBean, Presenter> {
        /**
         * The fragment uses this to start its one-time first load while the list is still empty.
         */
        fun hiddenChanged(hidden: Boolean)
    }

    interface Presenter : ITSListPresenterForDownload<ClassIndexBean>
}
