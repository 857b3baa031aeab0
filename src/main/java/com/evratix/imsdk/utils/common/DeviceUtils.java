/*
 * Converts dp to pixels by the display density, without rounding: 10 dp at density 2.0 gives 20.0.
 */
package com.evratix.imsdk.utils.common;

import android.content.Context;

public class DeviceUtils {

    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
