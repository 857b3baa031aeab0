/*
 * Eight empty market rows, with taps reported through the base listener.
 */
package com.evratix.thinksnsplus.modules.market.adapter;

public class MarketDetailAdapter extends StaticRowAdapter {
    public MarketDetailAdapter() {
        super(8);
    }
}
