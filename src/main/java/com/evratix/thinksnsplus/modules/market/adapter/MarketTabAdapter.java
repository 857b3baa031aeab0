/*
 * Three empty market rows, with taps reported through the base listener.
 */
package com.evratix.thinksnsplus.modules.market.adapter;

public class MarketTabAdapter extends StaticRowAdapter {
    public MarketTabAdapter() {
        super(3);
    }
}
