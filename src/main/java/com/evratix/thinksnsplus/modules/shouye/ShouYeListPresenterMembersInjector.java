/*
 * Dagger members injector for the home list presenter. After the factory constructs the presenter,
 * it fills the inherited fields through the base presenter helpers and the BaseAppComponent
 * helpers, then sets the three repository fields declared on the presenter itself. It holds nine
 * providers and reads each one on every injectMembers call. The static single-field methods each
 * set one repository field from a given provider.
 */
package com.evratix.thinksnsplus.modules.shouye;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.AppLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;
import com.evratix.thinksnsplus.data.source.repository.UserFollowingsRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShouYeListPresenterMembersInjector implements MembersInjector<ShouYeListPresenterImpl> {
    /**
     * Providers for the inherited fields; they are handed to the helper calls in injectMembers
     * rather than read here.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<UserRepository> repositoryProvider;
    private final Provider<UserRepository2>  userRepository2Provider;
    private final Provider<ConfigSourceFactory> configSourceFactoryProvider;
    private final Provider<AppLocalSource> appLocalSourceProvider;
    private final Provider<CommentRepository> commentRepositoryProvider;
    /**
     * Providers for the presenter's own fields, read directly with get.
     */
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<HangYeRepository> hangYeRepositoryProvider;
    private final Provider<UserFollowingsRepository> userFollowingsRepositoryProvider;

    public ShouYeListPresenterMembersInjector(Provider<Application> applicationProvider,
                                              Provider<UserRepository> repositoryProvider,
                                              Provider<UserRepository2>  userRepository2Provider,
                                              Provider<ConfigSourceFactory> configSourceFactoryProvider,
                                              Provider<AppLocalSource> appLocalSourceProvider,
                                              Provider<CommentRepository> commentRepositoryProvider,
                                              Provider<UserInfoRepository> userInfoRepositoryProvider,
                                              Provider<HangYeRepository> hangYeRepositoryProvider,
                                              Provider<UserFollowingsRepository> userFollowingsRepositoryProvider) {
        // The asserts run only when assertions are enabled, so otherwise a null provider goes
        // unnoticed until injection.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepository2Provider != null;
        this.userRepository2Provider = userRepository2Provider;
        assert configSourceFactoryProvider != null;
        this.configSourceFactoryProvider = configSourceFactoryProvider;
        assert appLocalSourceProvider != null;
        this.appLocalSourceProvider = appLocalSourceProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert hangYeRepositoryProvider != null;
        this.hangYeRepositoryProvider = hangYeRepositoryProvider;
        assert userFollowingsRepositoryProvider != null;
        this.userFollowingsRepositoryProvider = userFollowingsRepositoryProvider;
    }

    /**
     * Static entry point; its argument order matches the constructor.
     */
    public static MembersInjector<ShouYeListPresenterImpl> create(Provider<Application> applicationProvider, Provider<UserRepository> repositoryProvider, Provider<UserRepository2>  userRepository2Provider, Provider<ConfigSourceFactory> configSourceFactoryProvider, Provider<AppLocalSource> appLocalSourceProvider, Provider<CommentRepository> commentRepositoryProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<HangYeRepository> hangYeRepositoryProvider, Provider<UserFollowingsRepository> userFollowingsRepositoryProvider) {
        return new ShouYeListPresenterMembersInjector(applicationProvider, repositoryProvider, userRepository2Provider, configSourceFactoryProvider, appLocalSourceProvider, commentRepositoryProvider, userInfoRepositoryProvider, hangYeRepositoryProvider, userFollowingsRepositoryProvider);
    }

    @Override
    public void injectMembers(ShouYeListPresenterImpl instance) {
        // A null target fails at once with a clear message instead of failing inside a helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base presenter injection runs first, then the app-level helpers, then the presenter's
        // own fields. Each helper receives the provider, not a resolved value.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        // This helper takes only the instance and no provider.
        BasePresenter_MembersInjector.injectSetup(instance);
        BaseAppComponent.injectUserRepository(instance, repositoryProvider);
        BaseAppComponent.injectUserRepository2(instance, userRepository2Provider);
        BaseAppComponent.injectConfigSourceFactory(instance, configSourceFactoryProvider);
        BaseAppComponent.injectAppLocalSource(instance, appLocalSourceProvider);
        BaseAppComponent.injectCommentRepository(instance, commentRepositoryProvider);
        // These direct field writes compile because the fields are package-private and this class
        // is in the presenter's package.
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.hangYeRepository = hangYeRepositoryProvider.get();
        instance.userFollowingsRepository = userFollowingsRepositoryProvider.get();
    }

    /**
     * Sets only this one field, taking a fresh value from the provider.
     */
    public static void injectUserInfoRepository(ShouYeListPresenterImpl instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static void injectHangYeRepository(ShouYeListPresenterImpl instance, Provider<HangYeRepository> hangYeRepositoryProvider) {
        instance.hangYeRepository = hangYeRepositoryProvider.get();
    }

    public static void injectUserFollowingsRepository(ShouYeListPresenterImpl instance, Provider<UserFollowingsRepository> userFollowingsRepositoryProvider) {
        instance.userFollowingsRepository = userFollowingsRepositoryProvider.get();
    }
}
