/*
 * Fills every injected field of a GuZhaZhaPresenterImpl after it is constructed. It holds seven
 * providers, one per dependency. injectMembers applies them in a fixed order: the base presenter's
 * application and injected methods first, then UserRepository, UserRepository2,
 * ConfigSourceFactory, LocalDataSource and CommentRepository through BaseAppComponent helpers, and
 * last the presenter's own PayRepository field. The static injectRepository is the one step
 * specific to this presenter and can be called by itself.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.PayRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuZhaZhaPresenterMembersInjector
        implements MembersInjector<GuZhaZhaPresenterImpl> {
    /**
     * Field names do not match the types they supply: repositoryProvider yields UserRepository,
     * and presenterDataProvider yields PayRepository. When editing, match providers by type, not
     * by name.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<UserRepository> repositoryProvider;
    private final Provider<UserRepository2> tokenRepositoryProvider;
    private final Provider<ConfigSourceFactory> dataStoreProvider;
    private final Provider<LocalDataSource> localDataProvider;
    private final Provider<CommentRepository> cacheRepositoryProvider;
    private final Provider<PayRepository> presenterDataProvider;

    /**
     * Parameters are positional, so callers pass them in this order; every Provider has a
     * different type argument, so swapping two of them fails to compile.
     */
    public GuZhaZhaPresenterMembersInjector(
            Provider<Application> applicationProvider,
            Provider<UserRepository> repositoryProvider,
            Provider<UserRepository2> tokenRepositoryProvider,
            Provider<ConfigSourceFactory> dataStoreProvider,
            Provider<LocalDataSource> localDataProvider,
            Provider<CommentRepository> cacheRepositoryProvider, Provider<PayRepository> presenterDataProvider
    ) {
        // These asserts only run when assertions are enabled; otherwise a null provider is
        // accepted here and only fails with NullPointerException when injectMembers calls it.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert localDataProvider != null;
        this.localDataProvider = localDataProvider;
        assert cacheRepositoryProvider != null;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        assert presenterDataProvider != null;
        this.presenterDataProvider = presenterDataProvider;
    }

    public static MembersInjector<GuZhaZhaPresenterImpl> create(
            Provider<Application> applicationProvider,
            Provider<UserRepository> repositoryProvider,
            Provider<UserRepository2> tokenRepositoryProvider,
            Provider<ConfigSourceFactory> dataStoreProvider,
            Provider<LocalDataSource> localDataProvider,
            Provider<CommentRepository> cacheRepositoryProvider,
            Provider<PayRepository> presenterDataProvider
    ) {
        return new GuZhaZhaPresenterMembersInjector(
                applicationProvider,
                repositoryProvider,
                tokenRepositoryProvider,
                dataStoreProvider,
                localDataProvider,
                cacheRepositoryProvider, presenterDataProvider);
    }

    @Override
    public void injectMembers(GuZhaZhaPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base presenter members are injected before the subclass's, so injectMethods and every
        // later step run with the application already set.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectMethods(instance);
        BaseAppComponent.injectUserRepository(instance, repositoryProvider);
        BaseAppComponent.injectUserRepository2(instance, tokenRepositoryProvider);
        BaseAppComponent.injectConfigSourceFactory(instance, dataStoreProvider);
        BaseAppComponent.injectLocalDataSource(instance, localDataProvider);
        BaseAppComponent.injectCommentRepository(instance, cacheRepositoryProvider);
        // Last step: sets repository, which get_wake_up dereferences, so a presenter that skipped
        // this call would throw on its first payment request.
        injectRepository(instance, presenterDataProvider);
    }

    /**
     * Public and static so a caller can inject just the PayRepository field; it calls get on the
     * provider once per injection.
     */
    public static void injectRepository(
            GuZhaZhaPresenterImpl instance, Provider<PayRepository> presenterDataProvider) {
        instance.repository = presenterDataProvider.get();
    }
}
