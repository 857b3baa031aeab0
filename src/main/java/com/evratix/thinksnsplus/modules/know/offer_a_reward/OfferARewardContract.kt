/*
 * Pairs the reward screen's view and presenter: the presenter fetches the reward amount options
 * and the agreement text, then returns each through the matching view setter.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

interface OfferARewardContract {
    interface View : IBaseView<Presenter> {
        fun setKnowledgeQuestionOfferTypes(list: List<String>)
        fun setRewardAgreement(rewardAgreement: String)
    }

    interface Presenter : IBasePresenter {
        fun getKnowledgeQuestionOfferTypes()
        fun getRewardAgreement()

    }
}
