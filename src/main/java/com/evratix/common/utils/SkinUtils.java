/*
 * Resolves a colour resource to an int using the running application's context.
 */
package com.evratix.common.utils;

import androidx.core.content.ContextCompat;

public class SkinUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(ToastUtils.appContext(), colorRes);
    }
}
