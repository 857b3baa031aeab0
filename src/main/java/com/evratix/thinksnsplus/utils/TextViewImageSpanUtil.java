package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * Texts that start with a mark: an image, a "置顶" label or a coloured tag.
 */
public class TextViewImageSpanUtil {

    /**
     * The drawable, sized to the text, in front of the text.
     */
    public static void leftImage(TextView textView, String text, Drawable drawable) {
        int size = (int) textView.getTextSize();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * size / Math.max(1, drawable.getIntrinsicHeight()), size);
        SpannableStringBuilder builder = new SpannableStringBuilder("  ").append(text == null ? "" : text);
        builder.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * The text whose first word (up to the first space) is shown as a label.
     */
    public static void toTopText(TextView textView, String text) {
        int end = text.indexOf(' ');
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (end > 0) {
            builder.setSpan(new TagSpan(0xFFEF2C2B), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
    }

    /**
     * The tag as a coloured label in front of the text.
     */
    public static void addTagToTextView(Context context, TextView textView, String text, String tag) {
        SpannableStringBuilder builder = new SpannableStringBuilder(tag).append(" ").append(text == null ? "" : text);
        builder.setSpan(new TagSpan(0xFFEF2C2B), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * White text on a rounded coloured box.
     */
    private static class TagSpan extends ReplacementSpan {
        private final int color;

        TagSpan(int color) {
            this.color = color;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) (paint.measureText(text, start, end) + paint.getTextSize() / 2);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int oldColor = paint.getColor();
            float pad = paint.getTextSize() / 4;
            paint.setColor(color);
            canvas.drawRoundRect(new RectF(x, top, x + paint.measureText(text, start, end) + 2 * pad, bottom), pad, pad, paint);
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(text, start, end, x + pad, y, paint);
            paint.setColor(oldColor);
        }
    }
}
