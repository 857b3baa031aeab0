/*
 * Ten empty market rows, with taps reported through the base listener.
 */
package com.evratix.thinksnsplus.modules.market.adapter;

public class DiscussAdapter extends StaticRowAdapter {
    public DiscussAdapter() {
        super(10);
    }
}
