/*
 * A clickable span that forwards taps to an optional listener and draws its text red with no
 * underline.
 */
package com.evratix.baseproject.widget.textview;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "全文" link at the end of a shortened ShowAllTextView.
 */
public class ShowAllSpan extends ClickableSpan {

    public interface OnAllSpanClickListener {
        void onClick(View view);
    }

    private final OnAllSpanClickListener listener;

    public ShowAllSpan(OnAllSpanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        // A null listener leaves the span inert.
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Not calling super skips the link colour and underline that ClickableSpan would otherwise
        // apply.
        ds.setColor(0xFFEF2C2B);
        ds.setUnderlineText(false);
    }
}
