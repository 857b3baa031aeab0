/*
 * Injects a SettingsActivity by handing the stored SettingsPresenter provider to
 * BaseActivityInjector.injectPresenter. DaggerSettingsComponent builds one through create and
 * calls injectMembers for each activity.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<SettingsPresenter> viewProvider;

    public SettingsActivity_MembersInjector(Provider<SettingsPresenter> viewProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<SettingsPresenter> viewProvider) {
        return new SettingsActivity_MembersInjector(viewProvider);
    }

    @Override
    public void injectMembers(SettingsActivity settingsActivity) {
        injectSettingsActivity(settingsActivity);
    }

    public void injectSettingsActivity(SettingsActivity instance) {
        // A null activity throws here, before the presenter provider is passed on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityInjector.injectPresenter(instance, this.viewProvider);
        }
    }
}
