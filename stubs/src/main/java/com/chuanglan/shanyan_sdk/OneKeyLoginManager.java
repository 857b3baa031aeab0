// Plain stand-in for the Chuanglan one-step login SDK (com.chuanglan.shanyan_sdk), a sign-in service: there is no
// carrier here and no auth page. The device's own line number (read through the context of the theme's custom views,
// with the phone-state permission) stands for the carrier token, and the login tap is implied; with no number the
// auth page fails to open (1023, no SIM) and the app falls back to its own login.
package com.chuanglan.shanyan_sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    private ShanYanUIConfig config;

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openLoginAuthListener,
                              final OneKeyLoginListener oneKeyLoginListener) {
        final String number = lineNumber();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null || number.isEmpty()) {
                openLoginAuthListener.getOpenLoginAuthStatus(1023, "{\"innerDesc\":\"未检测到SIM卡\"}");
                return;
            }
            openLoginAuthListener.getOpenLoginAuthStatus(1000, "{\"innerDesc\":\"授权页拉起成功\"}");
            oneKeyLoginListener.getOneKeyLoginStatus(1000, "{\"token\":\"" + number + "\"}");
        });
    }

    private String lineNumber() {
        Context context = config == null ? null : config.context;
        if (context == null || context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
    }

    public void finishAuthActivity() {
    }

    public void setLoadingVisibility(boolean visibility) {
    }
}
