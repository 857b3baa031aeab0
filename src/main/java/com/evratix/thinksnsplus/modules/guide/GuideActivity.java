/*
 * Shows the guide screen full-screen, with a GuideFragment as its content. componentInject builds
 * a GuideComponent from the app-wide component and a GuideModule that wraps the container
 * fragment, then injects the activity. New intents are passed on to that fragment.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe 引导页
 */
public class GuideActivity extends TSActivity<GuidePresenter, GuideFragment> {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected GuideFragment createFragment() {
        return new GuideFragment();
    }

    @Override
    protected void componentInject() {
        // Casts mContanierFragment to the guide view contract, so the container fragment must
        // already be set when injection runs.
        DaggerGuideComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .guideModule(new GuideModule((GuideContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mContanierFragment.handleNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Full-screen mode is applied before super.onCreate, ahead of the base activity's own
        // setup.
        DeviceUtils.openFullScreenModel(this);
        super.onCreate(savedInstanceState);
    }
}
