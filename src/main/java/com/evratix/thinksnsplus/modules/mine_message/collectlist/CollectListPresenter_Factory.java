/*
 * Builds a new CollectListPresenter on every get. It passes the view and chat source from their
 * providers to the constructor, then lets the members injector fill the remaining fields and
 * returns that same instance.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectListPresenter_Factory implements Factory<CollectListPresenter> {
    /**
     * Runs after the constructor, so injected fields aren't available inside the constructor.
     */
    private final MembersInjector<CollectListPresenter> membersInjector;
    private final Provider<CollectListContract.View> viewProvider;
    private final Provider<ChatSourceFactory> dataSourceProvider;

    public CollectListPresenter_Factory(
            MembersInjector<CollectListPresenter> membersInjector,
            Provider<CollectListContract.View> viewProvider, Provider<ChatSourceFactory> dataSourceProvider) {
        // These asserts check only when Java assertions are enabled; without them a null provider
        // is stored and fails later at get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public CollectListPresenter get() {
        // Builds a fresh presenter on each call; the component wraps this factory in DoubleCheck
        // so that it can share one presenter.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CollectListPresenter(viewProvider.get(), dataSourceProvider.get()));
    }

    public static Factory<CollectListPresenter> create(
            MembersInjector<CollectListPresenter> membersInjector,
            Provider<CollectListContract.View> viewProvider, Provider<ChatSourceFactory> dataSourceProvider) {
        return new CollectListPresenter_Factory(membersInjector, viewProvider, dataSourceProvider);
    }
}
