// Plain stand-in for the Chuanglan one-step login SDK (com.chuanglan.shanyan_sdk), a sign-in service: result of
// opening the auth page (1000 = opened).
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
