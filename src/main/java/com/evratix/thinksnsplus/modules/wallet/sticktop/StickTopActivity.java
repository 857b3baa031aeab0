/*
 * Hosts the stick-top form. The fragment receives the starting intent's extras, and
 * componentInject builds the component with that fragment as the view and injects the presenter.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class StickTopActivity extends TSActivity<StickTopPresenter, StickTopFragment> {

    @Override
    protected Fragment getFragment() {
        return StickTopFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must be non-null by the time the presenter is built, because the view
        // factory rejects null.
        DaggerStickTopComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .stickTopModule(new StickTopModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
