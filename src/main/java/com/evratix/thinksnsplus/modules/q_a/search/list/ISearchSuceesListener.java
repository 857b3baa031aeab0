package com.evratix.thinksnsplus.modules.q_a.search.list;

/**
 * Held by the search result pages to report a finished search to their host.
 */
public interface ISearchSuceesListener {
}
