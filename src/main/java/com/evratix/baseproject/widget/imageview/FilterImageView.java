/*
 * Draws a small white, shadowed label over the image's bottom-right corner. The label is "GIF"
 * when that flag is set, otherwise "长图" when the long flag is set, and otherwise nothing. Both
 * setters invalidate, so the label changes at once.
 */
package com.evratix.baseproject.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that marks a GIF ("GIF") or a long image ("长图") in its bottom-right corner.
 */
public class FilterImageView extends AppCompatImageView {

    private boolean showGifTag;
    private boolean showLongTag;
    /** Whether the current image request has finished */
    private boolean loaded;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FilterImageView(Context context) {
        this(context, null);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        // Size is 10 scaled pixels, so it follows the user's font scale; for example, a
        // scaledDensity of 3 gives 30 px.
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        // Right alignment makes the x passed to drawText the text's right edge, so the label ends
        // exactly at the margin.
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setShadowLayer(2, 0, 0, 0xFF000000);
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setIshowGifTag(boolean show) {
        showGifTag = show;
        invalidate();
    }

    public void showLongImageTag(boolean show) {
        showLongTag = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // "GIF" takes precedence when both flags are set.
        String tag = showGifTag ? "GIF" : showLongTag ? "长图" : null;
        if (tag != null) {
            // The margin is 4 dp; the y given is the text baseline, so it is placed 4 dp above the
            // bottom edge.
            float margin = 4 * getResources().getDisplayMetrics().density;
            canvas.drawText(tag, getWidth() - margin, getHeight() - margin, paint);
        }
    }
}
