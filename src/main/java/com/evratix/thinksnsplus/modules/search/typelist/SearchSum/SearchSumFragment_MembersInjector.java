/*
 * Fills a SearchSumPresenter's injected members from six stored providers. A caller builds the
 * injector once, through create or the constructor, and then calls injectMembers for each
 * presenter, which forwards to injectSearchSumFragment. That method hands the Application provider
 * and a lifecycle step to BasePresenter_MembersInjector. It then passes the repository, source,
 * config, recommend and comment providers to static helpers on BaseAppComponent. The only fields
 * are the final provider references, so one injector instance keeps no per-presenter state and can
 * serve many presenters.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSumFragment_MembersInjector implements MembersInjector<SearchSumPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<ConfigSourceFactory> configSourceFactoryProvider;
    private final Provider<RecommendLocalSource> recommendLocalSourceProvider;
    private final Provider<CommentRepository> commentRepositoryProvider;
    private final Provider<UserRepository> repositoryProvider;
    private final Provider<UserRepository2> sourceProvider;

    /**
     * Arguments arrive in the order application, repository, source, config, recommend, comment,
     * which differs from the field declaration order. create passes them in this same positional
     * order, so callers must follow it rather than the field list. Each assert only fires when
     * assertions are enabled; otherwise a null provider is stored as is.
     */
    public SearchSumFragment_MembersInjector(Provider<Application> applicationProvider, Provider<UserRepository> repositoryProvider, Provider<UserRepository2> sourceProvider, Provider<ConfigSourceFactory> configSourceFactoryProvider, Provider<RecommendLocalSource> recommendLocalSourceProvider, Provider<CommentRepository> commentRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert configSourceFactoryProvider != null;
        this.configSourceFactoryProvider = configSourceFactoryProvider;
        assert recommendLocalSourceProvider != null;
        this.recommendLocalSourceProvider = recommendLocalSourceProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
    }

    /**
     * Static entry point that only wraps the constructor and keeps the same argument order.
     */
    public static MembersInjector<SearchSumPresenter> create(Provider<Application> applicationProvider, Provider<UserRepository> repositoryProvider, Provider<UserRepository2> sourceProvider, Provider<ConfigSourceFactory> configSourceFactoryProvider, Provider<RecommendLocalSource> recommendLocalSourceProvider, Provider<CommentRepository> commentRepositoryProvider) {
        return new SearchSumFragment_MembersInjector(applicationProvider, repositoryProvider, sourceProvider, configSourceFactoryProvider, recommendLocalSourceProvider, commentRepositoryProvider);
    }

    @Override
    public void injectMembers(SearchSumPresenter presenter) {
        injectSearchSumFragment(presenter);
    }

    public void injectSearchSumFragment(SearchSumPresenter instance) {
        // A null presenter is rejected before any helper runs, so no provider is touched for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members go first: the Application provider, then the lifecycle step,
            // which takes no provider. Each of the five BaseAppComponent calls after it receives
            // one stored provider.
            BasePresenter_MembersInjector.injectApplication(instance, this.applicationProvider);
            BasePresenter_MembersInjector.injectLifecycle(instance);
            BaseAppComponent.injectRepository(instance, this.repositoryProvider);
            BaseAppComponent.injectSource(instance, this.sourceProvider);
            BaseAppComponent.injectDataProvider(instance, this.configSourceFactoryProvider);
            BaseAppComponent.injectRecommendLocalSource(instance, this.recommendLocalSourceProvider);
            BaseAppComponent.injectCommentRepository(instance, this.commentRepositoryProvider);
        }
    }
}
