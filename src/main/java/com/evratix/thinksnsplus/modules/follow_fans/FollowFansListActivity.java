/*
 * Hosts the follow and fans list screen as one fragment, supplied through the base activity's
 * getFragment hook and built from the launching intent's extras.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class FollowFansListActivity extends TSActivity{

    @Override
    protected Fragment getFragment() {
        return createListFragment();
    }

    @Override
    protected void componentInject() {
        // 不需要依赖注入
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Protected, so a subclass can return a differently configured list fragment.
     */
    protected FollowFansListFragment createListFragment() {
        return FollowFansListFragment.newInstance(getIntent().getExtras());
    }
}
