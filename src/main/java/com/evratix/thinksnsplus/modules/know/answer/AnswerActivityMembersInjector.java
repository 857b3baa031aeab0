/*
 * Injects AnswerActivity's members by handing the stored AnswerPresenter provider to
 * BaseActivityInjector.injectPresenter. The provider is fixed at construction, and create is a
 * static shortcut for the constructor. injectMembers, the MembersInjector entry point, forwards to
 * injectActivity, which rejects a null activity before anything is injected.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerActivityMembersInjector implements MembersInjector<AnswerActivity> {
    private final Provider<AnswerPresenter> presenterProvider;

    public AnswerActivityMembersInjector(Provider<AnswerPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider is
        // stored without complaint.
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AnswerActivity> create(Provider<AnswerPresenter> presenterProvider) {
        return new AnswerActivityMembersInjector(presenterProvider);
    }

    public void injectActivity(AnswerActivity _instance) {
        if (_instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityInjector.injectPresenter(_instance, this.presenterProvider);
        }
    }

    @Override
    public void injectMembers(AnswerActivity instance) {
        this.injectActivity(instance);
    }
}
