/*
 * Defines the pay-a-reward MVP pair. The view supplies the amount, body and chosen pay type, and
 * receives payment types and the paying state. The presenter loads payment types and releases the
 * question.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView

interface PayARewardContract {

    interface View : IBaseView<PayARewardContract.Presenter> {

        fun setKnowledgeQuestionCashTypes(list: List<String>)

        fun setIsPay(isPay: Boolean)

        val amount: String

        val body: String

        val payType: String
    }

    interface Presenter : IBasePresenter {
        /**
         * 获取提问的支付方式类型
         */
        fun getKnowledgeQuestionCashTypes()

        /**
         * 创建问题
         */
        fun knowledgeQuestionRelease()
    }
}
