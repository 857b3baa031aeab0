/*
 * Supplies a NotificationActivity with its presenter by passing the activity and one
 * NotificationPresenter provider to BaseActivity_MembersInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.common.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationActivity_MembersInjector
        implements MembersInjector<NotificationActivity> {
    private final Provider<NotificationPresenter> presenterProvider;

    /**
     * The assert checks the provider only when JVM assertions are enabled; create wraps this
     * constructor.
     */
    public NotificationActivity_MembersInjector(Provider<NotificationPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationActivity> create(
            Provider<NotificationPresenter> presenterProvider) {
        return new NotificationActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NotificationActivity instance) {
        // Null is rejected before any delegation happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
