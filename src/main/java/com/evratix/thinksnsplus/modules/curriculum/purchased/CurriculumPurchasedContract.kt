/*
 * Pairs the purchased-course list screen with its presenter; both sides reuse the downloadable
 * list contracts, typed to ClassIndexBean items.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased

import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload
import com.evratix.thinksnsplus.data.beans.ClassIndexBean

class CurriculumPurchasedContract {
    interface View : ITSListViewForDownload<ClassIndexBean, Presenter>

    interface Presenter : ITSListPresenterForDownload<ClassIndexBean>
}
