package com.evratix.thinksnsplus.modules.search.container;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * The search screen: hosts the search container.
 */
public class SearchContainerActivity extends TSActivity<Object, SearchContainerFragment> {

    @Override
    protected Fragment getFragment() {
        return new SearchContainerFragment();
    }

    @Override
    protected void componentInject() {
    }
}
