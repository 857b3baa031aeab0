package com.evratix.thinksnsplus.data.source.local;

import javax.inject.Inject;

/**
 * The bill list's local source; the bill presenter keeps no cache, so it holds nothing.
 */
public class BillDataSource {
    @Inject
    public BillDataSource() {
    }
}
