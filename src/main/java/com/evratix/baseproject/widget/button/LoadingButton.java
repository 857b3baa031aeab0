/*
 * Swaps the button's text for a loading label and back. handleAnimation(true) saves the current
 * text before showing the label, and handleAnimation(false) puts the saved text back.
 */
package com.evratix.baseproject.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that, while handleAnimation(true) is in force, reads "加载中…" instead of its text.
 */
public class LoadingButton extends AppCompatButton {

    private CharSequence mText;
    private boolean mLoading;

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void handleAnimation(boolean loading) {
        // Asking for the state already in force returns early, so a second true cannot save the
        // label over the real text.
        if (loading == mLoading) {
            return;
        }
        mLoading = loading;
        if (loading) {
            mText = getText();
            setText("加载中…");
        } else {
            setText(mText);
        }
    }
}
