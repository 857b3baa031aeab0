/*
 * Makes a TextView clickable from construction on, so it takes presses and click listeners like a
 * button while still showing its text from layout or code.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A settings row showing its text (android:text); clickable.
 */
public class CombinationButton extends AppCompatTextView {

    public CombinationButton(Context context) {
        this(context, null);
    }

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }
}
