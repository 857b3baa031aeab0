/*
 * Fills the injectable fields of an InitPasswordPresenter from seven providers. injectMembers
 * first delegates the fields shared with the base presenter to BasePresenter_MembersInjector and
 * BaseAppComponent. It then assigns the presenter's own mTokenRepository and mAppRepository
 * directly. The providers are given once at construction, and every injection pulls fresh values
 * from them, so the scope each provider has decides whether presenters share instances. The two
 * static helpers set one field each for callers that inject piecemeal.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotifySource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.TokenRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitPasswordPresenterMembersInjector implements MembersInjector<InitPasswordPresenter>
{
    private final Provider<Application> applicationProvider;

    private final Provider<UserRepository> appRepositoryProvider;

    private final Provider<UserRepository2> settingsRepositoryProvider;

    private final Provider<ConfigSourceFactory> userInfoSourceProvider;

    private final Provider<NotifySource> notifySourceProvider;

    private final Provider<CommentRepository> configRepositoryProvider;

    private final Provider<TokenRepository> tokenRepositoryProvider;

    /**
     * The asserts below guard against null providers only when assertions are enabled; without
     * them a null is kept and surfaces as a NullPointerException on the first get() during
     * injection.
     */
    public InitPasswordPresenterMembersInjector(
            Provider<Application> applicationProvider,
            Provider<UserRepository> appRepositoryProvider,
            Provider<UserRepository2> settingsRepositoryProvider,
            Provider<ConfigSourceFactory> userInfoSourceProvider,
            Provider<NotifySource> notifySourceProvider,
            Provider<CommentRepository> configRepositoryProvider,
            Provider<TokenRepository> tokenRepositoryProvider)
    {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert settingsRepositoryProvider != null;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        assert userInfoSourceProvider != null;
        this.userInfoSourceProvider = userInfoSourceProvider;
        assert notifySourceProvider != null;
        this.notifySourceProvider = notifySourceProvider;
        assert configRepositoryProvider != null;
        this.configRepositoryProvider = configRepositoryProvider;
        assert tokenRepositoryProvider != null;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    /**
     * Static factory matching the constructor's argument order; the order matters because several
     * parameters are Provider types that only the position tells apart in calls.
     */
    public static MembersInjector<InitPasswordPresenter> create(
            Provider<Application> applicationProvider,
            Provider<UserRepository> appRepositoryProvider,
            Provider<UserRepository2> settingsRepositoryProvider,
            Provider<ConfigSourceFactory> userInfoSourceProvider,
            Provider<NotifySource> notifySourceProvider,
            Provider<CommentRepository> configRepositoryProvider,
            Provider<TokenRepository> tokenRepositoryProvider)
    {
        return new InitPasswordPresenterMembersInjector(
                applicationProvider,
                appRepositoryProvider,
                settingsRepositoryProvider,
                userInfoSourceProvider,
                notifySourceProvider,
                configRepositoryProvider,
                tokenRepositoryProvider);
    }


    /**
     * Providers are queried on each call, so injecting two presenters invokes every get() twice;
     * nothing is cached here.
     */
    @Override
    public void injectMembers(InitPasswordPresenter instance)
    {
        // Rejects null up front so no provider is touched for an injection that cannot complete.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is injected before injectSetup runs, so any setup logic reached from
        // there can rely on it being present.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        BasePresenter_MembersInjector.injectSetup(instance);
        // appRepositoryProvider is read again below for mAppRepository, so the same provider is
        // consulted twice per injection; both receive one object only if that provider is scoped.
        BaseAppComponent.injectAppRepository(instance, appRepositoryProvider);
        BaseAppComponent.injectSettingsRepository(instance, settingsRepositoryProvider);
        BaseAppComponent.injectUserInfoSource(instance, userInfoSourceProvider);
        BaseAppComponent.injectNotifySource(instance, notifySourceProvider);
        BaseAppComponent.injectConfigRepository(instance, configRepositoryProvider);
        instance.mTokenRepository = tokenRepositoryProvider.get();
        instance.mAppRepository = appRepositoryProvider.get();
    }

    /**
     * Sets only mTokenRepository; the base presenter fields are left untouched.
     */
    public static void injectTokenRepository(InitPasswordPresenter instance, Provider<TokenRepository> repositoryProvider)
    {
        instance.mTokenRepository = repositoryProvider.get();
    }

    public static void injectAppRepository(InitPasswordPresenter instance, Provider<UserRepository> appRepositoryProvider)
    {
        instance.mAppRepository = appRepositoryProvider.get();
    }

}
