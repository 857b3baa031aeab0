/*
 * A SwitchCompat subclass that adds nothing beyond the two constructors, so it can be inflated
 * from XML.
 */
package com.evratix.thinksnsplus.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A settings switch.
 */
public class EnableSwitchCompat extends SwitchCompat {

    public EnableSwitchCompat(Context context) {
        super(context);
    }

    public EnableSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
