/*
 * Hosts the collect-list screen: the base activity shows the fragment from getFragment, built from
 * the launching intent's extras. componentInject builds the Dagger component from the app
 * component and a module that gets that fragment as the contract's view.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class CollectListActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected CollectListFragment createFragment(){
        return CollectListFragment.newInstance(getIntent().getExtras());
    }
    @Override
    protected void componentInject() {
        DaggerCollectListComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .collectListModule(new CollectListModule((CollectListContract.View) mContanierFragment))
                .build()
                .inject(this);
    }


}
