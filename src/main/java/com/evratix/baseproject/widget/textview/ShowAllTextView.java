/*
 * setMyText sets the text, then checks the line count once layout is done. When the text runs past
 * maxShowLines, it is cut near the end of the last allowed line and "…" plus a clickable "全文" span
 * are appended. Link movement is then enabled so the span receives taps. Plain setText skips this
 * step.
 */
package com.evratix.baseproject.widget.textview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a text in at most maxShowLines lines; a longer one is cut and ends in "…全文", a
 * ShowAllSpan that calls the listener.
 */
public class ShowAllTextView extends AppCompatTextView {

    private int maxShowLines = Integer.MAX_VALUE;
    private ShowAllSpan.OnAllSpanClickListener onAllSpanClickListener;

    public ShowAllTextView(Context context) {
        super(context);
    }

    public ShowAllTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxShowLines(int maxShowLines) {
        this.maxShowLines = maxShowLines;
    }

    public void setOnAllSpanClickListener(ShowAllSpan.OnAllSpanClickListener listener) {
        this.onAllSpanClickListener = listener;
    }

    public void setMyText(CharSequence text) {
        setText(text);
        // post defers the check until after layout, when getLayout and getLineCount hold the real
        // values.
        post(() -> {
            if (getLayout() == null || getLineCount() <= maxShowLines) {
                return;
            }
            // Drops four characters before the last allowed line's end to make room for the
            // suffix; for example, a line end of 58 keeps 54 characters, and max(0) stops the end
            // from going negative.
            int end = Math.max(0, getLayout().getLineEnd(maxShowLines - 1) - 4);
            SpannableStringBuilder builder = new SpannableStringBuilder(text, 0, end).append("…");
            int start = builder.length();
            builder.append("全文");
            builder.setSpan(new ShowAllSpan(onAllSpanClickListener), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(builder);
            setMovementMethod(LinkMovementMethod.getInstance());
        });
    }
}
