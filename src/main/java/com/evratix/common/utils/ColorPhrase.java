/*
 * Builds a coloured copy of a pattern. It splits the pattern on two separator characters and
 * appends each piece to a SpannableStringBuilder with its own ForegroundColorSpan. The setters
 * return the same instance for chaining, and format reads the current settings each time it is
 * called.
 */
package com.evratix.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours the parts of a text between two separator characters (inner) and the rest (outer);
 * the separators are dropped.
 */
public class ColorPhrase {

    private final CharSequence pattern;
    /**
     * Needs at least two characters: the one at index 0 opens a coloured part and the one at index
     * 1 closes it.
     */
    private String separator = "{}";
    /**
     * Both colours start at 0, which as an ARGB int is fully transparent, until the setters change
     * them.
     */
    private int innerColor;
    private int outerColor;

    private ColorPhrase(CharSequence pattern) {
        this.pattern = pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    public ColorPhrase withSeparator(String separator) {
        this.separator = separator;
        return this;
    }

    public ColorPhrase innerColor(int color) {
        this.innerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        this.outerColor = color;
        return this;
    }

    public CharSequence format() {
        char open = separator.charAt(0);
        char close = separator.charAt(1);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        boolean inner = false;
        int start = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            // Either separator ends the current piece, and only the kind of separator sets the
            // next state, so nesting is not tracked. For example, "a{b}c" with "{}" gives "a" in
            // outer, "b" in inner and "c" in outer, and the text reads "abc".
            if (c == open || c == close) {
                append(builder, pattern.subSequence(start, i), inner ? innerColor : outerColor);
                inner = c == open;
                start = i + 1;
            }
        }
        // Appends the tail after the last separator, or the whole pattern when it has no
        // separator.
        append(builder, pattern.subSequence(start, pattern.length()), inner ? innerColor : outerColor);
        return builder;
    }

    private static void append(SpannableStringBuilder builder, CharSequence part, int color) {
        // from holds the length before appending, so the span covers exactly the piece just added.
        int from = builder.length();
        builder.append(part);
        builder.setSpan(new ForegroundColorSpan(color), from, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
