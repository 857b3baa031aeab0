/*
 * Search activity whose content is a new SearchContainerFragment from getFragment; that fragment
 * reads SEARCH_KEY from this activity's intent.
 */
package com.evratix.thinksnsplus.modules.search.container;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * The search screen: hosts the search container.
 */
public class SearchContainerActivity extends TSActivity<Object, SearchContainerFragment> {
    /** 打开时搜索框里的文字 */
    public static final String SEARCH_KEY = "search_key";

    @Override
    protected Fragment getFragment() {
        return new SearchContainerFragment();
    }

    /**
     * Left empty: this screen has no presenter to inject.
     */
    @Override
    protected void componentInject() {
    }
}
