/*
 * Gives every item the same right and bottom spacing, whatever its position, so the last column
 * and the last row also get a trailing gap.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts horizontalSpacing to the right and verticalSpacing below every item.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay 0, so the first column and the first row sit against the parent's
        // edges.
        outRect.set(0, 0, horizontalSpacing, verticalSpacing);
    }
}
