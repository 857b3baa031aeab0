package com.evratix.thinksnsplus.modules.q_a.search.list;

/**
 * A search result page that reloads when the search text changes.
 */
public interface ISearchListener {
    void onEditChanged(String str);
}
