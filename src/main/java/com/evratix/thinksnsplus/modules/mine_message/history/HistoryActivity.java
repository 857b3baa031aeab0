/*
 * Hosts the history screen. The fragment is created from the launch intent's extras, and
 * componentInject builds the component with a HistoryModule wrapping that fragment as the view,
 * then injects this activity.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class HistoryActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected HistoryFragment createFragment() {
        return HistoryFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The cast throws ClassCastException if mContanierFragment does not implement
        // HistoryContract.View; a null value passes the cast unchanged.
        DaggerHistoryComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .historyModule(new HistoryModule((HistoryContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
