/*
 * Fills AnswerPresenter's injected members from six providers held since construction.
 * injectMembers forwards to injectPresenter, which throws on a null presenter and otherwise runs a
 * fixed sequence: the application through BasePresenter_MembersInjector, the base presenter's
 * method injection, then the five data sources through BaseAppComponent. Each provider is passed
 * on as is, so when and how often it is read is up to those helpers.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerPresenter_MembersInjector implements MembersInjector<AnswerPresenter> {
    /**
     * The types, not the names, tell what each provider supplies: configProvider yields a
     * CommentRepository and cacheProvider a RecommendSource.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<UserRepository> repositoryProvider;
    private final Provider<UserRepository2> userRepositoryProvider;
    private final Provider<ConfigSourceFactory> dataManagerProvider;
    private final Provider<RecommendSource> cacheProvider;
    private final Provider<CommentRepository> configProvider;

    /**
     * Parameters are positional; DaggerAnswerComponent passes them in this order: application,
     * UserRepository, UserRepository2, ConfigSourceFactory, RecommendSource, CommentRepository.
     */
    public AnswerPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<UserRepository> repositoryProvider, Provider<UserRepository2> userRepositoryProvider, Provider<ConfigSourceFactory> dataManagerProvider, Provider<RecommendSource> cacheProvider, Provider<CommentRepository> configProvider) {
        // Assertions run only when enabled, so in a normal run a null provider is accepted here.
        assert (applicationProvider != null);
        this.applicationProvider = applicationProvider;
        assert (repositoryProvider != null);
        this.repositoryProvider = repositoryProvider;
        assert (userRepositoryProvider != null);
        this.userRepositoryProvider = userRepositoryProvider;
        assert (dataManagerProvider != null);
        this.dataManagerProvider = dataManagerProvider;
        assert (cacheProvider != null);
        this.cacheProvider = cacheProvider;
        assert (configProvider != null);
        this.configProvider = configProvider;
    }

    public static MembersInjector<AnswerPresenter> create(Provider<Application> applicationProvider, Provider<UserRepository> repositoryProvider, Provider<UserRepository2> userRepositoryProvider, Provider<ConfigSourceFactory> dataManagerProvider, Provider<RecommendSource> cacheProvider, Provider<CommentRepository> configProvider) {
        return new AnswerPresenter_MembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, dataManagerProvider, cacheProvider, configProvider);
    }

    public void injectPresenter(AnswerPresenter _instance) {
        if (_instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The order of these calls is the order the members are set. Anything that
            // injectMethods triggers runs after the application is in place but before the five
            // sources below, so reordering these lines changes what is already set at that point.
            BasePresenter_MembersInjector.injectApplication(_instance, this.applicationProvider);
            // Method injection on the base presenter, takes no dependencies
            BasePresenter_MembersInjector.injectMethods(_instance);
            BaseAppComponent.injectRepository(_instance, this.repositoryProvider);
            BaseAppComponent.injectUserRepository(_instance, this.userRepositoryProvider);
            BaseAppComponent.injectDataManager(_instance, this.dataManagerProvider);
            BaseAppComponent.injectCache(_instance, this.cacheProvider);
            BaseAppComponent.injectConfig(_instance, this.configProvider);
        }
    }

    @Override
    public void injectMembers(AnswerPresenter instance) {
        this.injectPresenter(instance);
    }
}
