/*
 * Dagger component carrying the FragmentScoped scope. It draws app-wide bindings from AppComponent
 * and wallet bindings from WalletModule to inject WalletActivity.
 */
package com.evratix.thinksnsplus.modules.wallet;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = WalletModule.class)
public interface WalletComponent extends InjectComponent<WalletActivity> {

}
