/*
 * Declares the settings Dagger component: FragmentScoped, built on AppComponent and
 * SettingsModule, and able to inject SettingsActivity.
 */
package com.evratix.thinksnsplus.modules.settings;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {SettingsModule.class})
public interface SettingsComponent extends InjectComponent<SettingsActivity> {

}
