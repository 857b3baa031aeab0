package com.evratix.baseproject.widget.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose columns share the full width.
 */
public class MaxWidthGridLayoutManager extends GridLayoutManager {

    public MaxWidthGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
