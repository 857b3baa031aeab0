/*
 * A fragment-scoped Dagger component that combines AppComponent dependencies with
 * HangYeBaDetailModule to inject HangYeBaDetailActivity.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = HangYeBaDetailModule.class)
public interface HangYeBaDetailComponent extends InjectComponent<HangYeBaDetailActivity> {
}
