package com.evratix.baseproject.widget.handygridview.scrollrunner;

/**
 * Implemented by a HandyGridView's adapter: told of each move; fixed positions are never moved.
 */
public interface OnItemMovedListener {
    void onItemMoved(int from, int to);

    boolean isFixed(int position);
}
