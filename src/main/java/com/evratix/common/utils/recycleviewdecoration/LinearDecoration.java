/*
 * Gives every list row between the headers and the footers the same fixed spacing and leaves
 * header and footer rows at zero. The header and footer counts can change after construction and
 * take effect on the next layout pass.
 */
package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Offsets each list item by top, bottom, left and right; header and footer rows get none.
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {

    protected final int top;
    protected final int bottom;
    protected final int left;
    protected final int right;
    private int headerCount;
    private int footerCount;

    public LinearDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    /**
     * Positions come from the adapter. With headerCount 1, footerCount 2 and 10 items, positions 1
     * to 7 count as items. A view with no adapter position reports -1, so it falls outside when
     * headerCount is zero or more.
     */
    protected boolean isItem(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position >= headerCount && position < state.getItemCount() - footerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isItem(view, parent, state)) {
            // Rect.set takes left, top, right, bottom, which is not the constructor's top, bottom,
            // left, right order.
            outRect.set(left, top, right, bottom);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
