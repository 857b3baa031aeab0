/*
 * Dagger factory that builds a new presenter on every get call. It takes one value from each of
 * the seven constructor providers, constructs the presenter, then runs the members injector on it,
 * so the field-injected repositories are set before the instance is returned. The providers are
 * held unresolved until get is called, so what each call receives depends on the scope of each
 * binding.
 */
package com.evratix.thinksnsplus.modules.shouye;

import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShouYeListPresenterImplFactory implements Factory<ShouYeListPresenterImpl> {
    /**
     * Runs after construction to fill the fields the constructor does not take.
     */
    private final MembersInjector<ShouYeListPresenterImpl> membersInjector;
    private final Provider<ShouYeListContract.View> viewProvider;
    private final Provider<DataSourceBase> mDataRepositoryProvider;
    private final Provider<DraftLocalSource> draftLocalSourceProvider;
    private final Provider<ChatSourceFactory> chatSourceFactoryProvider;
    private final Provider<DynamicCacheSource> dynamicCacheSourceProvider;
    private final Provider<CommentLocalSource> commentLocalSourceProvider;
    /**
     * Supplies the BaseDynamicRepository, the seventh constructor argument.
     */
    private final Provider<BaseDynamicRepository>  baseDynamicCommentRepositoryProvider;

    public ShouYeListPresenterImplFactory(MembersInjector<ShouYeListPresenterImpl> membersInjector, Provider<ShouYeListContract.View> viewProvider, Provider<DataSourceBase> mDataRepositoryProvider, Provider<DraftLocalSource> draftLocalSourceProvider, Provider<ChatSourceFactory> chatSourceFactoryProvider, Provider<DynamicCacheSource> dynamicCacheSourceProvider, Provider<CommentLocalSource> commentLocalSourceProvider, Provider<BaseDynamicRepository>  baseDynamicCommentRepositoryProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider only
        // fails later, when get is called.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert mDataRepositoryProvider != null;
        this.mDataRepositoryProvider = mDataRepositoryProvider;
        assert draftLocalSourceProvider != null;
        this.draftLocalSourceProvider = draftLocalSourceProvider;
        assert chatSourceFactoryProvider != null;
        this.chatSourceFactoryProvider = chatSourceFactoryProvider;
        assert dynamicCacheSourceProvider != null;
        this.dynamicCacheSourceProvider = dynamicCacheSourceProvider;
        assert commentLocalSourceProvider != null;
        this.commentLocalSourceProvider = commentLocalSourceProvider;
        assert baseDynamicCommentRepositoryProvider != null;
        this.baseDynamicCommentRepositoryProvider = baseDynamicCommentRepositoryProvider;
    }

    @Override
    public ShouYeListPresenterImpl get() {
        // The argument order must match the presenter constructor: view, data source, draft, chat,
        // cache, comment, repository. Construction comes before injection, so the presenter
        // constructor cannot use the injected fields.
        return MembersInjectors.injectMembers(membersInjector, new ShouYeListPresenterImpl(viewProvider.get(), mDataRepositoryProvider.get(), draftLocalSourceProvider.get(), chatSourceFactoryProvider.get(), dynamicCacheSourceProvider.get(), commentLocalSourceProvider.get(), baseDynamicCommentRepositoryProvider.get()));
    }

    /**
     * Static entry point that wraps the same providers in a new factory.
     */
    public static Factory<ShouYeListPresenterImpl> create(MembersInjector<ShouYeListPresenterImpl> membersInjector, Provider<ShouYeListContract.View> viewProvider, Provider<DataSourceBase> mDataRepositoryProvider, Provider<DraftLocalSource> draftLocalSourceProvider, Provider<ChatSourceFactory> chatSourceFactoryProvider, Provider<DynamicCacheSource> dynamicCacheSourceProvider, Provider<CommentLocalSource> commentLocalSourceProvider, Provider<BaseDynamicRepository>  baseDynamicCommentRepositoryProvider) {
        return new ShouYeListPresenterImplFactory(membersInjector, viewProvider, mDataRepositoryProvider, draftLocalSourceProvider, chatSourceFactoryProvider, dynamicCacheSourceProvider, commentLocalSourceProvider, baseDynamicCommentRepositoryProvider);
    }
}
