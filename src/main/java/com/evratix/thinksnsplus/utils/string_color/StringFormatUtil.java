/*
 * Builds a coloured copy of a text in which each non-overlapping match of the keyword gets a
 * foreground colour span. Call fillColor before getResult.
 */
package com.evratix.thinksnsplus.utils.string_color;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Colours every occurrence of a keyword in a text.
 */
public class StringFormatUtil {

    private final Context context;
    private final String wholeStr;
    private final String highlightStr;
    private final int colorRes;
    /**
     * Null until fillColor has run; each call replaces it with a fresh builder.
     */
    private SpannableStringBuilder result;

    public StringFormatUtil(Context context, String wholeStr, String highlightStr, int colorRes) {
        this.context = context;
        this.wholeStr = wholeStr == null ? "" : wholeStr;
        this.highlightStr = highlightStr;
        this.colorRes = colorRes;
    }

    public StringFormatUtil fillColor() {
        result = new SpannableStringBuilder(wholeStr);
        // A null or empty keyword leaves the text uncoloured, which also keeps indexOf from
        // matching at every position.
        if (!TextUtils.isEmpty(highlightStr)) {
            int color = ContextCompat.getColor(context, colorRes);
            // The next search starts after the match, so matches never overlap: "aa" in "aaa" is
            // coloured once, at 0..2.
            for (int start = wholeStr.indexOf(highlightStr); start >= 0; start = wholeStr.indexOf(highlightStr, start + highlightStr.length())) {
                result.setSpan(new ForegroundColorSpan(color), start, start + highlightStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    public SpannableStringBuilder getResult() {
        return result;
    }
}
