/*
 * Ten empty rows; its listener interface is the base one under this adapter's name.
 */
package com.evratix.thinksnsplus.modules.market.adapter;

public class MarketItemAdapter extends StaticRowAdapter {
    public interface OnItemClickListener extends StaticRowAdapter.OnItemClickListener {
    }

    public MarketItemAdapter() {
        super(10);
    }
}
