package com.evratix.thinksnsplus.i;

/**
 * What a list item asks its list for: the search word to highlight.
 */
public interface ISearchParams {

    String getKeyWord();
}
