/*
 * Presenter behind the payment page. It asks PayRepository for WeChat payment parameters, hands
 * them to the view, sends the resulting pay request through the WeChat open SDK, and turns the
 * SDK's result event into messages and a success callback on the view. The round trip is
 * get_wake_up, then the view's get_wake_up_result, which calls sendWechatPay; the outcome is
 * received later through the event bus tag at wxPayResult.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.data.beans.guchacha.PayWakeUpBean;
import com.evratix.thinksnsplus.data.source.repository.PayRepository;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class GuZhaZhaPresenterImpl extends BasePresenter<GuZhaZhaContract.View>
        implements GuZhaZhaContract.GuZhaZhaPresenter {
    @Inject
    PayRepository repository;

    @Inject
    public GuZhaZhaPresenterImpl(GuZhaZhaContract.View rootView) {
        super(rootView);
    }

    @Override
    public void get_wake_up(String stoke, String plan, String os, String package_name) {
        // The request runs on Schedulers.io() and its results are delivered on the Android main
        // thread, so the view calls in the callbacks below may update the UI directly; the
        // subscription is handed to addSubscription rather than dropped.
        Subscription subscribe = repository.getPayWakeUp(stoke, plan, os, package_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<PayWakeUpBean>() {
                    @Override
                    protected void onSuccess(PayWakeUpBean data) {
                        mView.get_wake_up_result(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.showSnackErrorMessage(throwable.getMessage());
                    }
                });
        addSubscription(subscribe);
    }

    public void sendWechatPay(String partner, String prepay, String packageX, String noncestr, String timestamp, String sign) {
        // 微信支付
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, false);
        iwxapi.registerApp(UmengConfig.WEIXIN_APPID);
        PayReq payReq = new PayReq();
        payReq.appId = UmengConfig.WEIXIN_APPID;
        payReq.partnerId = partner;
        payReq.prepayId = prepay;
        payReq.packageValue = packageX;
        payReq.nonceStr = noncestr;
        payReq.timeStamp = timestamp;
        payReq.sign = sign;
        iwxapi.sendReq(payReq);
    }



    /**
     * Code 0 shows recharge_success and calls pay_success_callback, -2 shows recharge_cancle, and
     * any other code only dismisses the snack bar without a message.
     */
    @Subscriber(tag = "event_wx_pay_result")
    public void wxPayResult(WXPayResult result) {
        //支付成功、取消或失败
        if (result.getCode() == 0) {
            mView.showSnackSuccessMessage(mContext.getString(R.string.recharge_success));
            mView.pay_success_callback();
        } else if (result.getCode() == -2) {
            mView.showSnackSuccessMessage(mContext.getString(R.string.recharge_cancle));
        } else {
            mView.dismissSnackBar();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
