/*
 * Dagger component for the bill screen, fragment-scoped, taking app-wide bindings from
 * AppComponent and the view from BillModule to inject BillActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = BillModule
        .class)
public interface BillComponent extends InjectComponent<BillActivity> {}
