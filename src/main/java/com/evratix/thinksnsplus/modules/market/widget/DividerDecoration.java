package com.evratix.thinksnsplus.modules.market.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** A divider line between rows; orientation 1 is vertical. */
public class DividerDecoration extends DividerItemDecoration {
    public DividerDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
