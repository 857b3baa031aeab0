// Working stand-in for the Easemob IM SDK's helper com.hyphenate.util.DensityUtil: dp to px.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
