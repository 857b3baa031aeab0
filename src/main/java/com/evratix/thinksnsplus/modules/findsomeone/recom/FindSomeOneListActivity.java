package com.evratix.thinksnsplus.modules.findsomeone.recom;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * Users to follow, shown after the registration survey.
 */
public class FindSomeOneListActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return new FindSomeOneListFragment();
    }

    @Override
    protected void componentInject() {
    }
}
