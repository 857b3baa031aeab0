package com.evratix.thinksnsplus.modules.market.fragment;

/**
 * The detail screen's announcements tab: the same list as ReportFragment.
 */
public class MarketReportFragment extends ReportFragment {
}
