/*
 * Same module and dependency as NotificationComponent, but it injects a NotificationListFragment,
 * for use when no NotificationActivity hosts it.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = NotificationModule.class)
public interface NotificationComponent2 {
    void inject(NotificationListFragment fragment);
}
