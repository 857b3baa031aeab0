/*
 * Presenter for the pay-a-reward screen. It loads payment types from KnowRepository into the view.
 * To pay, it creates the question from the view's amount and body, then chains a payment request
 * for the new question id on the io scheduler. For WeChat the returned order goes to the WeChat
 * SDK, and the outcome arrives later as an event-bus message that shows a snackbar and sets the
 * view's paying flag.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.BasePresenter
import com.evratix.thinksnsplus.data.beans.KnowledgeBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.source.repository.KnowRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PayARewardPresenter @Inject
constructor(rootView : PayARewardContract.View) : BasePresenter<PayARewardContract.View> (rootView),PayARewardContract.Presenter{


    @Inject
    lateinit var baseKnowRepository: KnowRepository

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getKnowledgeQuestionCashTypes() {
        // Tracked through addSubscription; an error is only printed by CashTypesErrorHandler,
        // leaving the view's list unchanged.
        addSubscription(baseKnowRepository.knowledgeQuestionCashTypes.subscribe ({list -> rootView.setKnowledgeQuestionCashTypes(list)}, CashTypesErrorHandler))
    }

    override fun knowledgeQuestionRelease() {
        val knowledgeBean = KnowledgeBean()
        knowledgeBean.amount = rootView.amount
        knowledgeBean.text_body = rootView.body
        // The branch is chosen by an exact match on the payType string: "wechat" selects WeChat
        // pay, and any other value goes to Alipay.
        val subscription : Subscription = if (("wechat") == (rootView.payType)) {
            baseKnowRepository.knowledgeQuestionRelease(knowledgeBean)
                    .subscribeOn(Schedulers.io())
                    .flatMap{ knowledgeBean ->
                        baseKnowRepository.wxKnowledgeQuestionPay(knowledgeBean.question_id, rootView.payType)
                    }
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({it ->
                        rootView.setIsPay(true)
                        // The WeChat pay call's result is cast to WXPayInfo, and its fields fill a
                        // PayReq that the WeChat API sends to the WeChat app.
                        val payInfo = it as WXPayInfo
                        val api = WXAPIFactory.createWXAPI(mApplication, UmengConfig.WEIXIN_APPID, false)
                        // Registers the app id with the SDK before the request is sent.
                        api.registerApp(UmengConfig.WEIXIN_APPID)

                        val payReq = PayReq()
                        payReq.appId = UmengConfig.WEIXIN_APPID
                        payReq.partnerId = payInfo.partnerid
                        payReq.prepayId = payInfo.prepayid
                        payReq.packageValue = payInfo.packagestr
                        payReq.nonceStr = payInfo.noncestr
                        payReq.timeStamp = payInfo.timestamp
                        payReq.sign = payInfo.sign
                        api.sendReq(payReq)
                    }, WxPayErrorHandler)
        } else {
            baseKnowRepository.knowledgeQuestionRelease(knowledgeBean)
                    .subscribeOn(Schedulers.io())
                    .flatMap{ knowledgeBean ->
                        baseKnowRepository.aliPayKnowledgeQuestionPay(knowledgeBean.question_id, rootView.payType)
                    }
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({it -> rootView.showMessage("调起支付宝支付 : $it")}, AliPayErrorHandler)

        }

        addSubscription(subscription)


    }

    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(result: WXPayResult) {
        // Result code 0 shows the success message, which the fragment's snackbar timeout turns
        // into finishing the screen. Code -2 shows the cancel text and re-enables paying. Any
        // other code dismisses the snackbar and re-enables paying.
        if (result.code == 0) {//支付成功
            rootView.showSnackSuccessMessage(mApplication.getString(R.string.offer_a_reward_success))
            rootView.setIsPay(true)
        } else if (result.code == -2) {// 取消支付
            rootView.showSnackSuccessMessage(mApplication.getString(R.string.recharge_cancle))
            rootView.setIsPay(false)

        } else {//其他支付错误
            rootView.dismissSnackBar()
            rootView.setIsPay(false)
        }
    }
}
