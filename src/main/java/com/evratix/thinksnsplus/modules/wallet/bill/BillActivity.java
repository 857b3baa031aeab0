/*
 * Bill screen activity that hosts the fragment from newBillFragment and builds the Dagger
 * BillComponent, using that fragment as the view so the presenter can be injected.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 账单
 */
public class BillActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return newBillFragment();
    }

    protected BillFragment newBillFragment() {
        return BillFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        // The cast requires mContanierFragment to already hold a fragment implementing
        // BillContract.View, otherwise it throws ClassCastException.
        DaggerBillComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .billModule(new BillModule((BillContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
