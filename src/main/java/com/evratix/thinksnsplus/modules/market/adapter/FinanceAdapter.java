/*
 * Ten empty market rows, with taps reported through the base listener.
 */
package com.evratix.thinksnsplus.modules.market.adapter;

public class FinanceAdapter extends StaticRowAdapter {
    public FinanceAdapter() {
        super(10);
    }
}
