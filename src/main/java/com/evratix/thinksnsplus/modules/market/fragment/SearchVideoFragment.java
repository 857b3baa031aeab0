package com.evratix.thinksnsplus.modules.market.fragment;

/**
 * The search screen's video tab: the same rows as SearchSumFragment.
 */
public class SearchVideoFragment extends SearchSumFragment {
}
