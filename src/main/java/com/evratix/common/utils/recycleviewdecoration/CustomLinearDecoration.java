/*
 * Keeps the spacing of its superclass. It paints a divider drawable into the bottom gap of each
 * child that isItem accepts, as wide as the child and as tall as bottom.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearDecoration that draws the divider drawable in the bottom gap of each item.
 */
public class CustomLinearDecoration extends LinearDecoration {

    private final Drawable divider;

    public CustomLinearDecoration(int top, int bottom, int left, int right, Drawable divider) {
        super(top, bottom, left, right);
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no drawable or no bottom gap there is nothing to paint.
        if (divider == null || bottom <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isItem(child, parent, state)) {
                // The bounds follow the child's laid-out left, right and bottom edges. One
                // drawable is moved and drawn again for each item.
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + bottom);
                divider.draw(c);
            }
        }
    }
}
