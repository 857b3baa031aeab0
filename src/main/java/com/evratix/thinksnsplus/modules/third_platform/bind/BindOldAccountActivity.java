/*
 * Hosts the bind-old-account screen. It supplies a fragment built from the launching intent's
 * extras and wires that fragment into this screen's dependency graph as the view.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class BindOldAccountActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {

        return createFragment();
    }

    protected BindOldAccountFragment createFragment() {
        // The intent extras go straight to the fragment, so whatever the caller put in the intent
        // reaches it.
        return BindOldAccountFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The cast needs mContanierFragment to be set and to implement
        // BindOldAccountContract.View; otherwise it throws before injection starts.
        DaggerBindOldAccountComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .bindOldAccountModule(new BindOldAccountModule((BindOldAccountContract.View) mContanierFragment))
                .build().inject(this);
    }
}
