/*
 * Hosts the wallet screen. getFragment supplies a new WalletFragment as the container fragment.
 * componentInject builds the wallet dagger component from the app-wide component and a module that
 * wraps that fragment as its view, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class WalletActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    @Override
    protected void componentInject() {
        DaggerWalletComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .walletModule(new WalletModule(((WalletContract.View) mContanierFragment)))
                .build()
                .inject(this);
    }

    protected WalletFragment createFragment() {
        return WalletFragment.newInstance();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }
}
