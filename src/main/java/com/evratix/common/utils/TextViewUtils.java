/*
 * Declares only a nested listener interface, which has no methods.
 */
package com.evratix.common.utils;

public class TextViewUtils {

    public interface OnSpanTextClickListener {
    }
}
