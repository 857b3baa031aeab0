// Working stand-in for EasyFloat (com.lzf.easyfloat): the overlay permission check.
package com.lzf.easyfloat.permission;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.lzf.easyfloat.interfaces.OnPermissionResult;

public class PermissionUtils {

    public static boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** There is no settings page to send the user to here: the current state is reported. */
    public static void requestPermission(Activity activity, OnPermissionResult onPermissionResult) {
        onPermissionResult.permissionResult(checkPermission(activity));
    }
}
