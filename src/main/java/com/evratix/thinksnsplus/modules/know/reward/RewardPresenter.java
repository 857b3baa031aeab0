/*
 * Loads the options for the tipping screen and starts payment. getRewardTypes runs two independent
 * loads, each kept with addSubscription and each reporting failure through showMessage. reward
 * reads the answer id from the view and chooses the WeChat or Alipay order call by payType.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

/**
 * Tips an answer: the reward amounts and pay types, then an answer pay order handed to the chosen
 * payment (WeChat gets a PayReq, Alipay only its order string shown, as for questions).
 */
public class RewardPresenter extends BasePresenter<RewardContract.View> implements RewardContract.Presenter {
    @Inject
    KnowRepository mKnowRepository;

    @Inject
    public RewardPresenter(RewardContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getRewardTypes() {
        // The two lists load independently: either can arrive first or fail on its own, and the
        // fragment's pay button does nothing until both have items.
        addSubscription(mKnowRepository.getKnowledgeAnswerRewardTypes().subscribe(mRootView::setRewardTypes, throwable -> {
            throwable.printStackTrace();
            mRootView.showMessage(throwable.getMessage());
        }));
        // Pay types are taken from the question cash-types call.
        addSubscription(mKnowRepository.getKnowledgeQuestionCashTypes().subscribe(mRootView::setPayTypes, throwable -> {
            throwable.printStackTrace();
            mRootView.showMessage(throwable.getMessage());
        }));
    }

    @Override
    public void reward(String amount, String payType) {
        // The long id is sent as a string; for example, 42 becomes "42".
        String answerId = String.valueOf(mRootView.getAnswerId());
        // Calling equals on the literal keeps a null payType from throwing; null or any value
        // other than wechat takes the Alipay branch.
        if ("wechat".equals(payType)) {
            addSubscription(mKnowRepository.wxKnowledgeAnswerPay(answerId, amount, payType).subscribe(payInfo -> {
                // The API is created and registered with the configured app id on each WeChat
                // payment, before the request is sent.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, false);
                api.registerApp(UmengConfig.WEIXIN_APPID);
                PayReq payReq = new PayReq();
                payReq.appId = UmengConfig.WEIXIN_APPID;
                // Every request field except appId is copied from payInfo.
                payReq.partnerId = payInfo.getPartnerid();
                payReq.prepayId = payInfo.getPrepayid();
                payReq.packageValue = payInfo.getPackagestr();
                payReq.nonceStr = payInfo.getNoncestr();
                payReq.timeStamp = payInfo.getTimestamp();
                payReq.sign = payInfo.getSign();
                api.sendReq(payReq);
            }, Throwable::printStackTrace));
        } else {
            // Failures in both payment branches are only printed, not passed to showMessage as the
            // loads above are.
            addSubscription(mKnowRepository.aliPayKnowledgeAnswerPay(answerId, amount, payType)
                    .subscribe(order -> mRootView.showMessage("调起支付宝支付 : " + order), Throwable::printStackTrace));
        }
    }
}
