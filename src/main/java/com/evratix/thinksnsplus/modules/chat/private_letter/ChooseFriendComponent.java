/*
 * Dagger component for the choose-friend screen. It draws bindings from AppComponent plus
 * ChooseFriendModule, and FragmentScoped bindings are shared within one component instance.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ChooseFriendModule.class)
public interface ChooseFriendComponent extends InjectComponent<ChooseFriendActivity> {
}
