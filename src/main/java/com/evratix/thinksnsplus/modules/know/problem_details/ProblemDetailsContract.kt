/*
 * Pairs the view and presenter of the question details screen, whose list rows are
 * KnowledgeQuestionAnswerBean items. The view exposes the flags, the id and the question bean that
 * the presenter reads to build requests, mark rows and compose share content. It also receives
 * results through callbacks. The presenter adds question loading, best-answer selection, follow,
 * like and sharing on top of paged list loading.
 */
package com.evratix.thinksnsplus.modules.know.problem_details

import android.graphics.Bitmap
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.fordownload.ITSListPresenterForDownload
import com.evratix.thinksnsplus.base.fordownload.ITSListViewForDownload
import com.evratix.thinksnsplus.data.beans.KnowListBean
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean

interface ProblemDetailsContract {

    interface View: ITSListViewForDownload<KnowledgeQuestionAnswerBean, ProblemDetailsContract.Presenter> {
        fun getIsUserProblem(): Boolean

        fun getIsOfferAReward(): Boolean

        /**
         * The presenter sends this id, as a string, both for the answer list and for the question
         * details request.
         */
        fun getAnswerId(): Long

        fun getKnowListBean(): KnowListBean

        fun knowledgeAnswerBestSuccess()
        fun setProblemDetails(bean: KnowListBean)
        fun handleClipboardContent(news_id: Long?)
    }

    interface Presenter: ITSListPresenterForDownload<KnowledgeQuestionAnswerBean> {
        fun shareInfo(bitmap: Bitmap?, extraData: List<UmengSharePolicyImpl.ShareBean>)
        fun handleFollow(followFansBean: UserInfoBean)
        fun handleLike(isLiked: Boolean, feed_id: Long?, postion: Int)
        fun getKnowledgeQuestionDetails()
        fun knowledgeAnswerBest(id: String)
    }
}
