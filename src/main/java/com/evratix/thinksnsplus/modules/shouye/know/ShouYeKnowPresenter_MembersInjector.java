/*
 * Fills a ShouYeKnowPresenter's fields from eight providers. The first six go through static
 * helpers for the application and the shared repositories, the last two set this presenter's
 * knowRepository and remoteRepository directly, and listener setup runs last. Each injectMembers
 * call pulls a value from every provider. The two static inject methods each set a single field,
 * for callers that need only one.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LocalBeanSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShouYeKnowPresenter_MembersInjector implements MembersInjector<ShouYeKnowPresenter> {
    /**
     * One provider per injected value, held for the life of this injector and queried on each
     * injectMembers call.
     */
    private final Provider<Application> application;
    private final Provider<UserRepository> appRepository;
    private final Provider<UserRepository2> advertRepository;
    private final Provider<ConfigSourceFactory> configSourceFactoryProvider;
    private final Provider<LocalBeanSource> localBeanSourceProvider;
    private final Provider<CommentRepository> commentRepositoryProvider;
    private final Provider<KnowRepository> knowRepositoryProvider;
    private final Provider<ServiceManager> remoteRepositoryProvider;

    public ShouYeKnowPresenter_MembersInjector(
            Provider<Application> application,
            Provider<UserRepository> appRepository,
            Provider<UserRepository2> advertRepository,
            Provider<ConfigSourceFactory> configSourceFactoryProvider,
            Provider<LocalBeanSource> localBeanSourceProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<KnowRepository> knowRepositoryProvider, Provider<ServiceManager> remoteRepositoryProvider) {
        // Every provider must be non-null, but these asserts only check this when Java assertions
        // are enabled.
        assert application != null;
        this.application = application;
        assert appRepository != null;
        this.appRepository = appRepository;
        assert advertRepository != null;
        this.advertRepository = advertRepository;
        assert configSourceFactoryProvider != null;
        this.configSourceFactoryProvider = configSourceFactoryProvider;
        assert localBeanSourceProvider != null;
        this.localBeanSourceProvider = localBeanSourceProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert knowRepositoryProvider != null;
        this.knowRepositoryProvider = knowRepositoryProvider;
        assert remoteRepositoryProvider != null;
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    public static MembersInjector<ShouYeKnowPresenter> create(
            Provider<Application> application,
            Provider<UserRepository> appRepository,
            Provider<UserRepository2> advertRepository,
            Provider<ConfigSourceFactory> configSourceFactoryProvider,
            Provider<LocalBeanSource> localBeanSourceProvider,
            Provider<CommentRepository> commentRepositoryProvider, Provider<KnowRepository> knowRepositoryProvider, Provider<ServiceManager> remoteRepositoryProvider) {
        // Passes the providers through unchanged, in the constructor's order.
        return new ShouYeKnowPresenter_MembersInjector(application, appRepository, advertRepository, configSourceFactoryProvider, localBeanSourceProvider, commentRepositoryProvider, knowRepositoryProvider, remoteRepositoryProvider);
    }

    @Override
    public void injectMembers(ShouYeKnowPresenter instance) {
        // A null presenter is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application and the repositories are set before listeners are set up, so the view
        // (injected on io) gets its presenter only once the presenter can load.
        BasePresenter_MembersInjector.injectApplication(instance, application);
        BaseAppComponent.injectUserRepository(instance, appRepository);
        BaseAppComponent.injectUserRepository2(instance, advertRepository);
        BaseAppComponent.injectConfigSourceFactory(instance, configSourceFactoryProvider);
        BaseAppComponent.injectLocalBeanSource(instance, localBeanSourceProvider);
        BaseAppComponent.injectCommentRepository(instance, commentRepositoryProvider);
        // The presenter's own two fields are set straight from their providers, after the helper
        // calls and before listener setup.
        instance.knowRepository = knowRepositoryProvider.get();
        instance.remoteRepository = remoteRepositoryProvider.get();
        BasePresenter_MembersInjector.injectSetupListeners(instance);
    }

    public static void injectKnowRepository(ShouYeKnowPresenter instance, Provider<KnowRepository> knowRepositoryProvider) {
        // Sets only knowRepository and leaves every other field untouched.
        instance.knowRepository = knowRepositoryProvider.get();
    }

    public static void injectRemoteRepository(ShouYeKnowPresenter instance, Provider<ServiceManager> remoteRepositoryProvider) {
        // Same as injectKnowRepository, but for remoteRepository.
        instance.remoteRepository = remoteRepositoryProvider.get();
    }
}
