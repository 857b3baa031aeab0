// Plain stand-in for the Chuanglan one-step login SDK (com.chuanglan.shanyan_sdk), a sign-in service: there is no
// SIM or carrier here, so opening the auth page always fails and the app falls back to its own login.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        new Handler(Looper.getMainLooper()).post(
                () -> openLoginAuthListener.getOpenLoginAuthStatus(1023, "{\"innerDesc\":\"未检测到SIM卡\"}"));
    }

    public void finishAuthActivity() {
    }

    public void setLoadingVisibility(boolean visibility) {
    }
}
