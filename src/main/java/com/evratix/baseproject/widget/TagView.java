/*
 * Draws a tag text that can show a cross at its top-right corner. Taps near the cross are
 * consumed, and a release there notifies the parent AdapterView's adapter if that adapter
 * implements OnTagDeleteListener. Without the cross shown, touches pass through to the normal text
 * view handling.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tag in a grid. With the delete icon shown (a cross at the top right) a tap on the icon tells
 * the grid's adapter, when it is an OnTagDeleteListener.
 */
public class TagView extends AppCompatTextView {

    /**
     * Given the tapped TagView so the adapter can find which tag to remove.
     */
    public interface OnTagDeleteListener {
        void onDelete(android.view.View v);
    }

    /**
     * Off by default; showDeleteIcon redraws the view when it changes.
     */
    private boolean showDeleteIcon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TagView(Context context) {
        super(context);
        paint.setColor(0xFF999999);
        // 2 dp stroke for the cross, in pixels.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void showDeleteIcon(boolean show) {
        this.showDeleteIcon = show;
        invalidate();
    }

    /**
     * The drawn cross is 12 dp square; touches use twice this size.
     */
    private float iconSize() {
        return 12 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showDeleteIcon) {
            // Two diagonals of the s by s square at the top-right corner form the cross.
            float s = iconSize();
            float r = getWidth();
            canvas.drawLine(r - s, 0, r, s, paint);
            canvas.drawLine(r, 0, r - s, s, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is a 2s square at the top right, larger than the drawn cross: at density 2
        // the cross is 24 px and the hit area 48 px.
        if (showDeleteIcon && event.getX() >= getWidth() - 2 * iconSize() && event.getY() <= 2 * iconSize()) {
            // Only ACTION_UP fires the delete, and only when the parent is an AdapterView whose
            // adapter implements the listener.
            if (event.getAction() == MotionEvent.ACTION_UP && getParent() instanceof AdapterView
                    && ((AdapterView<?>) getParent()).getAdapter() instanceof OnTagDeleteListener) {
                ((OnTagDeleteListener) ((AdapterView<?>) getParent()).getAdapter()).onDelete(this);
            }
            // Every event in the hit area is consumed, so the tag's own click handling never sees
            // it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
