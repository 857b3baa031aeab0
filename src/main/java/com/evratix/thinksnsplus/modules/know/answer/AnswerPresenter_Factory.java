/*
 * Builds AnswerPresenter instances: get() goes through newInstance, which constructs a presenter
 * around the view taken from viewProvider and then runs the members injector on it before
 * returning it. No instance is kept, so each get() yields a new presenter and asks viewProvider
 * again.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnswerPresenter_Factory implements Factory<AnswerPresenter> {
    private final MembersInjector<AnswerPresenter> membersInjector;
    private final Provider<AnswerContract.View> viewProvider;

    public AnswerPresenter_Factory(MembersInjector<AnswerPresenter> membersInjector, Provider<AnswerContract.View> viewProvider) {
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (viewProvider != null);
        this.viewProvider = viewProvider;
    }

    public AnswerPresenter newInstance() {
        // Constructor injection comes first and member injection second, so members set by the
        // injector are not yet present while the AnswerPresenter constructor runs.
        return MembersInjectors.injectMembers(this.membersInjector, new AnswerPresenter(this.viewProvider.get()));
    }

    public static Factory<AnswerPresenter> create(MembersInjector<AnswerPresenter> membersInjector, Provider<AnswerContract.View> viewProvider) {
        return new AnswerPresenter_Factory(membersInjector, viewProvider);
    }

    @Override
    public AnswerPresenter get() {
        return this.newInstance();
    }
}
