/*
 * Declares the post-detail injector. It draws on the app component and the post-detail module,
 * injects the fragment, and carries the fragment scope that keeps one presenter per component.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = DynamicDetailModule.class)
public interface DynamicDetailComponent extends InjectComponent<DynamicDetailFragment> {
}
