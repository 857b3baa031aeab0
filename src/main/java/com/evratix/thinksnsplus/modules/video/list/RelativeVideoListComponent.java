/*
 * Declares the component for the relative-video activity: it depends on AppComponent for
 * application-wide objects, uses ShareModule and RelativeVideoListModule, and carries the fragment
 * scope annotation.
 */
package com.evratix.thinksnsplus.modules.video.list;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = {ShareModule.class,RelativeVideoListModule.class})
public interface RelativeVideoListComponent extends InjectComponent<RelativeVideoListActivity> {
}
