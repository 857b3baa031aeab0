/*
 * HandyGridView reports each item it picks up, including after swaps, and each it releases.
 */
package com.evratix.baseproject.widget.handygridview.listener;

import android.view.View;

public interface OnItemCapturedListener {
    void onItemCaptured(View itemView, int position);

    void onItemReleased(View itemView, int position);
}
