package com.evratix.thinksnsplus.modules.market.fragment;

/**
 * The detail screen's peers tab: the same stock rows as SearchStockFragment.
 */
public class PeerFragment extends SearchStockFragment {
}
