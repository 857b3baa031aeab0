/*
 * Ten empty market rows, with taps reported through the base listener.
 */
package com.evratix.thinksnsplus.modules.market.adapter;

public class NewsAdapter extends StaticRowAdapter {
    public NewsAdapter() {
        super(10);
    }
}
