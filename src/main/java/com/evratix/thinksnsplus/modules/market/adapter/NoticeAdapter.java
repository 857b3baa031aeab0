/*
 * Ten empty market rows, with taps reported through the base listener.
 */
package com.evratix.thinksnsplus.modules.market.adapter;

public class NoticeAdapter extends StaticRowAdapter {
    public NoticeAdapter() {
        super(10);
    }
}
