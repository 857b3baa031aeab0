/*
 * Dagger members injector for CurriculumDetailsActivity: it keeps a provider of
 * CurriculumDetailsPresenter and, on each injection, hands that provider together with the
 * activity to BaseActivityInjector.injectPresenter.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumDetailsActivityMembersInjector implements MembersInjector<CurriculumDetailsActivity> {
    private final Provider<CurriculumDetailsPresenter> presenterProvider;

    public CurriculumDetailsActivityMembersInjector(Provider<CurriculumDetailsPresenter> presenterProvider) {
        // Java assertions run only when enabled; with them off a null provider is stored here and
        // fails only when it is used.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CurriculumDetailsActivity> create(Provider<CurriculumDetailsPresenter> presenterProvider) {
        return new CurriculumDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CurriculumDetailsActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(CurriculumDetailsActivity instance) {
        if (instance == null) {
            // A null activity is rejected before the provider is passed anywhere.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
