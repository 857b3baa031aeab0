/*
 * Creates InitPasswordPresenter instances for Dagger. get() builds a new presenter around the view
 * from the view provider, then passes it to the members injector, which fills its fields before it
 * is returned. Each get() call yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InitPasswordPresenterFactory implements Factory<InitPasswordPresenter>
{
    private final MembersInjector<InitPasswordPresenter> membersInjector;

    private final Provider<InitPasswordContract.View> view;



    /**
     * Both arguments are checked only by assert statements, which run only when JVM assertions are
     * enabled; otherwise a null is stored and fails later in get().
     */
    public InitPasswordPresenterFactory( MembersInjector<InitPasswordPresenter> membersInjector, Provider<InitPasswordContract.View> view)
    {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert view != null;
        this.view = view;
    }

    @Override
    public InitPasswordPresenter get()
    {
        // The constructor runs before injection, so the presenter's constructor must not use any
        // injected field; those are still unset at that point.
        return MembersInjectors.injectMembers(membersInjector, new InitPasswordPresenter(view.get()));
    }

    public static Factory<InitPasswordPresenter> create(MembersInjector<InitPasswordPresenter> membersInjector, Provider<InitPasswordContract.View> view){
        return new InitPasswordPresenterFactory(membersInjector, view);
    }

}
