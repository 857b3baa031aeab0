/*
 * Declares the reward screen's component: it draws shared objects from AppComponent, takes the
 * view from RewardModule, and inherits its inject method for RewardActivity from InjectComponent.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RewardModule.class)
public interface RewardComponent extends InjectComponent<RewardActivity> {
}
