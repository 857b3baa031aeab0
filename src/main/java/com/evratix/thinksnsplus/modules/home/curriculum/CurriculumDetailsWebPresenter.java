/*
 * Performs the fragment's two requests: loading pay types and paying for a course. getPayTypes
 * reads the cash types from the knowledge repository and passes them to setPayTypes. classPay asks
 * the curriculum repository for an order; for "wechat" it hands the returned order to the payment
 * SDK, and for any other type it only shows the response. The payment app's result returns as an
 * event-bus post tagged "event_wx_pay_result", which triggers the page callback on success. Every
 * request is registered through addSubscription.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class CurriculumDetailsWebPresenter extends BasePresenter<CurriculumDetailsWebContract.View>
        implements CurriculumDetailsWebContract.Presenter {

    @Inject
    KnowRepository knowledgeRepository;
    @Inject
    BaseCurriculumRepository payRepository;

    @Inject
    public CurriculumDetailsWebPresenter(CurriculumDetailsWebContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * payType is compared exactly with "wechat"; any other value, null included, goes to the other
     * endpoint.
     */
    @Override
    public void classPay(String id, String payType) {
        if ("wechat".equals(payType)) {
            addSubscription(payRepository.wxClassPay(id, payType)
                    .subscribe(new ResponseSubscriber<WXPayInfo>() {
                        @Override
                        protected void onSuccess(WXPayInfo response) {
                            // The API object is created and registered with the configured app id
                            // before the request is sent; every other PayReq field is copied from
                            // the server's order response.
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, false);
                            api.registerApp(UmengConfig.WEIXIN_APPID);

                            // 微信支付
                            PayReq request = new PayReq();
                            request.appId = UmengConfig.WEIXIN_APPID;
                            request.partnerId = response.getPartnerid();
                            request.prepayId = response.getPrepayid();
                            request.packageValue = response.getPackagestr();
                            request.nonceStr = response.getNoncestr();
                            request.timeStamp = response.getTimestamp();
                            request.sign = response.getSign();

                            // sendReq only hands the request to the payment app; the outcome
                            // arrives later in wxPayResult.
                            api.sendReq(request);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            // Server-side failures show the returned message; transport or parsing
                            // errors show the exception message in onException.
                            mRootView.showMessage(message);
                        }


                        @Override
                        protected void onException(Throwable throwable) {
                            mRootView.showSnackErrorMessage(throwable.getMessage());
                        }
                    }));


        } else {
            addSubscription(payRepository.aliPayClassPay(id, payType)
                    .subscribe(new ResponseSubscriber<String>() {
                        @Override
                        protected void onSuccess(String response) {
                            // Only displays the returned text; this path does not reach
                            // pay_success_callback.
                            mRootView.showMessage("调起支付宝支付 : " + response);
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            mRootView.showMessage(message);
                        }

                        @Override
                        protected void onException(Throwable throwable) {
                            mRootView.showSnackErrorMessage(throwable.getMessage());
                        }
                    }));

            // 支付宝支付
        }
    }

    /**
     * Results go to setPayTypes, where a null or empty list is ignored.
     */
    @Override
    public void getPayTypes() {
        addSubscription(knowledgeRepository.getKnowledgeQuestionCashTypes()
                .subscribe(new ResponseSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> response) {
                        mRootView.setPayTypes(response);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }

    /**
     * Code 0 shows a success message and calls pay_success_callback, which runs the page's
     * callback and reloads; -2 shows the cancel message; any other code just dismisses the
     * snackbar.
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult payResult) {
        if (payResult.getCode() == 0) {
            // 支付成功
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_success));
            mRootView.pay_success_callback();
        } else if (payResult.getCode() == -2) {
            // 取消支付
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_cancle));
        } else {
            mRootView.dismissSnackBar();
        }
    }
}
