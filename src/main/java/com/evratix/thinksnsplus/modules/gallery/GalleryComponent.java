/*
 * Declares the gallery component, which takes app-wide objects from AppComponent and the view from
 * GalleryModule, and injects GalleryActivity.
 */
package com.evratix.thinksnsplus.modules.gallery;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = GalleryModule.class)
public interface GalleryComponent extends InjectComponent<GalleryActivity> {
}
