/*
 * Builds a CurriculumDetailsPresenter for Dagger: it asks the view provider for the contract view,
 * passes it to the presenter's constructor, then runs the members injector on the new object and
 * returns it. Each get call makes a new presenter.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurriculumDetailsPresenterFactory implements Factory<CurriculumDetailsPresenter> {
    private final MembersInjector<CurriculumDetailsPresenter> membersInjector;
    private final Provider<CurriculumDetailsContract.View> viewProvider;

    public CurriculumDetailsPresenterFactory(MembersInjector<CurriculumDetailsPresenter> membersInjector,
                                             Provider<CurriculumDetailsContract.View> viewProvider) {
        // These null checks only run when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public CurriculumDetailsPresenter get() {
        return createPresenter();
    }

    public CurriculumDetailsPresenter createPresenter() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance, so its fields are filled before the caller receives it.
        return MembersInjectors.injectMembers(membersInjector, new CurriculumDetailsPresenter(viewProvider.get()));
    }

    public static Factory<CurriculumDetailsPresenter> create(MembersInjector<CurriculumDetailsPresenter> membersInjector,
                                                             Provider<CurriculumDetailsContract.View> viewProvider) {
        return new CurriculumDetailsPresenterFactory(membersInjector, viewProvider);
    }
}
