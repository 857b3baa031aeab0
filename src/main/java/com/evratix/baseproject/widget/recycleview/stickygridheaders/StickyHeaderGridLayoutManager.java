/*
 * Extends GridLayoutManager so that headers of a StickyHeaderGridAdapter take a whole row while
 * items take spans from a section-aware lookup. It also adds an offset under each header through
 * an item decoration. The decoration is added when the manager is attached to a RecyclerView, and
 * that same view is where the span lookup reads the adapter.
 */
package com.evratix.baseproject.widget.recycleview.stickygridheaders;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out a StickyHeaderGridAdapter: each section header takes a full row, its items share the
 * spans as the SpanSizeLookup says; headerBottomOverlapMargin is left below each header.
 */
public class StickyHeaderGridLayoutManager extends GridLayoutManager {

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int section, int position);
    }

    private final int spanCount;
    private int headerBottomOverlapMargin;
    private RecyclerView recyclerView;

    public StickyHeaderGridLayoutManager(int spanCount) {
        super((Context) null, spanCount);
        this.spanCount = spanCount;
    }

    public void setHeaderBottomOverlapMargin(int margin) {
        this.headerBottomOverlapMargin = margin;
    }

    public void setSpanSizeLookup(final SpanSizeLookup lookup) {
        // Maps a flat position to a section and an offset. Headers return spanCount so they fill
        // the row; items return the lookup's value, such as 1 of 3 for three per row. The attached
        // view's adapter must be a StickyHeaderGridAdapter.
        super.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                StickyHeaderGridAdapter adapter = (StickyHeaderGridAdapter) recyclerView.getAdapter();
                int section = adapter.getAdapterPositionSection(position);
                int offset = adapter.getItemSectionOffset(section, position);
                return offset < 0 ? spanCount : lookup.getSpanSize(section, offset);
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Removing before adding keeps a repeated attach from adding the decoration twice.
        view.removeItemDecoration(headerMargin);
        view.addItemDecoration(headerMargin);
    }

    private final RecyclerView.ItemDecoration headerMargin = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(child);
            // Positions not yet bound to the adapter are skipped; only header rows get the bottom
            // offset.
            if (position != RecyclerView.NO_POSITION
                    && parent.getAdapter().getItemViewType(position) == StickyHeaderGridAdapter.TYPE_HEADER) {
                outRect.bottom = headerBottomOverlapMargin;
            }
        }
    };
}
