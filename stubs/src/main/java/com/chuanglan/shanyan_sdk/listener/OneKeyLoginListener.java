// Plain stand-in for the Chuanglan one-step login SDK (com.chuanglan.shanyan_sdk), a sign-in service: result of the
// one-key login on the auth page (1000 = token in the JSON result).
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
