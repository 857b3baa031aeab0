/*
 * Builds a CommentListPresenter by constructing it with the view from viewProvider, then passing
 * the new object through membersInjector so its injected fields are set before it is returned.
 * create is the static entry point that DaggerCommentListComponent uses to obtain this factory.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentListPresenterFactory implements Factory<CommentListPresenter>
{
    private final MembersInjector<CommentListPresenter> membersInjector;
    private final Provider<CommentListContract.View> viewProvider;

    public CommentListPresenterFactory(
            MembersInjector<CommentListPresenter> membersInjector, Provider<CommentListContract.View> viewProvider)
    {
        // These are Java asserts, so they only run when assertions are enabled at runtime;
        // otherwise a null provider is stored and fails only when get() is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public CommentListPresenter get()
    {
        // Each call makes a new presenter and queries the view provider again; caching a single
        // instance is up to the caller, as DaggerCommentListComponent does with DoubleCheck.
        return MembersInjectors.injectMembers(membersInjector, new CommentListPresenter(viewProvider.get()));
    }

    public static Factory<CommentListPresenter> create(
            MembersInjector<CommentListPresenter> membersInjector, Provider<CommentListContract.View> viewProvider)
    {
        return new CommentListPresenterFactory(membersInjector, viewProvider);
    }
}
