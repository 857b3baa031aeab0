/*
 * Reads the display size in pixels and finds resource ids by name in the app's own package.
 */
package com.evratix.common.utils;

import android.content.Context;

public class UIUtils {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getResourceByName(String name, String type, Context context) {
        // Returns 0 when no resource has that name and type.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
