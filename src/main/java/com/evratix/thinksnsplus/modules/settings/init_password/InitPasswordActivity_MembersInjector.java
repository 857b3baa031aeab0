/*
 * Injects the presenter into a InitPasswordActivity. create wraps the presenter provider, and
 * injectMembers passes the activity together with that provider to
 * BaseActivityInjector.injectPresenter, after refusing a null activity with NullPointerException.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of a InitPasswordActivity through BaseActivityInjector. The field viewProvider
 * holds the InitPasswordPresenter provider.
 */
public final class InitPasswordActivity_MembersInjector implements MembersInjector<InitPasswordActivity> {
    private final Provider<InitPasswordPresenter> viewProvider;

    public InitPasswordActivity_MembersInjector(Provider<InitPasswordPresenter> viewProvider) {
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static MembersInjector<InitPasswordActivity> create(Provider<InitPasswordPresenter> viewProvider) {
        return new InitPasswordActivity_MembersInjector(viewProvider);
    }

    @Override
    public void injectMembers(InitPasswordActivity initPasswordActivity) {
        injectInitPasswordActivity(initPasswordActivity);
    }

    public void injectInitPasswordActivity(InitPasswordActivity instance) {
        // The check happens here because this class only passes the provider on without calling
        // it, so a null activity is caught before it reaches BaseActivityInjector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivityInjector.injectPresenter(instance, this.viewProvider);
        }
    }
}
