/*
 * Declares the fragment-scoped Dagger component that injects FollowFansListFragment, taking
 * bindings from FollowFansListModule and from what AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = FollowFansListModule.class,dependencies = AppComponent.class)
public interface FollowFansListPresenterComponent extends InjectComponent<FollowFansListFragment> {
}
