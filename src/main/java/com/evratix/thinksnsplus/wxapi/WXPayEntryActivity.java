/*
 * Receives WeChat's callback intents through IWXAPI.handleIntent, which calls onReq or onResp. A
 * pay response is turned into a WXPayResult that carries its errCode and is posted on EventBus
 * under "event_wx_pay_result". The screen finishes after any response.
 */
package com.evratix.thinksnsplus.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.config.UmengConfig;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * WeChat opens this screen with the result of a payment; the paying screens get it as a
 * WXPayResult on "event_wx_pay_result".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id must match the one payments were started with, or handleIntent will not
        // dispatch.
        api = WXAPIFactory.createWXAPI(this, UmengConfig.WEIXIN_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets its new intent here, so it is stored and handled like the first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are posted, but the screen still finishes on any other response type.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WXPayResult result = new WXPayResult();
            result.setCode(resp.errCode);
            EventBus.getDefault().post(result, "event_wx_pay_result");
        }
        finish();
    }
}
