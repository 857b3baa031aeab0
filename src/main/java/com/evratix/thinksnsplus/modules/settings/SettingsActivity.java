/*
 * Hosts SettingsFragment as the settings screen and wires its presenter with Dagger.
 */
package com.evratix.thinksnsplus.modules.settings;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SettingsActivity extends TSActivity<SettingsPresenter, SettingsFragment> {

    @Override
    protected Fragment getFragment() {
        return new SettingsFragment();
    }

    @Override
    protected void componentInject() {
        // The module is handed mContanierFragment as the view. The built component takes app-wide
        // objects from the app component and injects this activity.
        DaggerSettingsComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .settingsModule(new SettingsModule(mContanierFragment))
                .build().inject(this);
    }
}
