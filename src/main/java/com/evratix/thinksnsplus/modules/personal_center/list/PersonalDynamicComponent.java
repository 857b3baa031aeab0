/*
 * Declares a fragment-scoped Dagger component that depends on AppComponent, uses ShareModule and
 * PersonalDynamicModule, and injects PersonalDynamicFragment through InjectComponent.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {ShareModule.class, PersonalDynamicModule.class})
public interface PersonalDynamicComponent extends InjectComponent<PersonalDynamicFragment> {
}
