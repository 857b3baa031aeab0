/*
 * Declares the agreement screen's graph: shared objects from AppComponent and the view from
 * RewardAgreementModule, under the fragment scope.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = RewardAgreementModule.class)
public interface RewardAgreementComponent extends InjectComponent<RewardAgreementActivity> {
}
