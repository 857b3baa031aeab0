/*
 * MVP contract for the question square, where both the view and the presenter are the shared list
 * types specialised to KnowListBean.
 */
package com.evratix.thinksnsplus.modules.know.problem_square

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.KnowListBean

interface ProblemSquareContract {
    interface View : ITSListView<KnowListBean, Presenter>
    interface Presenter : ITSListPresenter<KnowListBean>
}
