/*
 * Shows short toasts and cancels the previous one first, so a new message replaces the old one
 * instead of waiting behind it. A reflective lookup supplies the application when no context is
 * given.
 */
package com.evratix.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Toast sToast;

    /**
     * The running application, for the calls that pass no context.
     */
    @SuppressLint("PrivateApi")
    static Context appContext() {
        try {
            // Calls ActivityThread.currentApplication by reflection. Any failure is thrown again
            // as an unchecked IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void showToast(String msg) {
        showToast(appContext(), msg);
    }

    public static void showToast(Context context, String msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        // Uses the application context, so the static toast keeps no activity alive.
        sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
