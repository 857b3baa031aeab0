/*
 * Fills a freshly constructed WithdrawalsDetailPresenter with its dependencies. The component
 * passes eight providers to create. injectPresenter hands the first six to helpers in
 * BasePresenter_MembersInjector and BaseAppComponent, and calls get on the last two itself to fill
 * the presenter's cacheRepository and repository fields. Because it holds providers rather than
 * values, each injection asks them again.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSource;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsLocalSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.WithdrawalsRepository;

import android.app.Application;

import javax.inject.Provider;

/**
 * 这个类会将依赖到的对象都初始化
 */
public final class PresenterMembersInjector implements dagger.MembersInjector<WithdrawalsDetailPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserRepository> repositoryProvider;

    private final Provider<UserRepository2> userRepository2Provider;

    private final Provider<ConfigSource> configSourceProvider;

    private final Provider<RecommendSource> recommendSourceProvider;

    private final Provider<CommentRepository> commentRepositoryProvider;

    private final Provider<WithdrawalsLocalSource> withdrawalsLocalSourceProvider;

    private final Provider<WithdrawalsRepository> withdrawalsRepositoryProvider;

    /**
     * Stores the eight providers. The asserts check them only when Java assertions are enabled;
     * otherwise a null provider is stored as is.
     */
    public PresenterMembersInjector(
            Provider<Application> applicationProvider,
            Provider<UserRepository> repositoryProvider,
            Provider<UserRepository2> userRepository2Provider,
            Provider<ConfigSource> configSourceProvider,
            Provider<RecommendSource> recommendSourceProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<WithdrawalsLocalSource> withdrawalsLocalSourceProvider,
            Provider<WithdrawalsRepository> withdrawalsRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepository2Provider != null;
        this.userRepository2Provider = userRepository2Provider;
        assert configSourceProvider != null;
        this.configSourceProvider = configSourceProvider;
        assert recommendSourceProvider != null;
        this.recommendSourceProvider = recommendSourceProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert withdrawalsLocalSourceProvider != null;
        this.withdrawalsLocalSourceProvider = withdrawalsLocalSourceProvider;
        assert withdrawalsRepositoryProvider != null;
        this.withdrawalsRepositoryProvider = withdrawalsRepositoryProvider;
    }

    /**
     * The parameters are positional and share one shape, and DaggerWithdrawalsDetailComponent
     * passes them in this same order.
     */
    public static dagger.MembersInjector<WithdrawalsDetailPresenter> create(
            Provider<Application> applicationProvider,
            Provider<UserRepository> repositoryProvider,
            Provider<UserRepository2> userRepository2Provider,
            Provider<ConfigSource> configSourceProvider,
            Provider<RecommendSource> recommendSourceProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<WithdrawalsLocalSource> withdrawalsLocalSourceProvider,
            Provider<WithdrawalsRepository> withdrawalsRepositoryProvider) {

        return new com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.PresenterMembersInjector(
                applicationProvider,
                repositoryProvider,
                userRepository2Provider,
                configSourceProvider,
                recommendSourceProvider,
                commentRepositoryProvider,
                withdrawalsLocalSourceProvider,
                withdrawalsRepositoryProvider);
    }

    /**
     * Entry point used by MembersInjectors.injectMembers in PresenterFactory; it only forwards to
     * injectPresenter.
     */
    @Override
    public void injectMembers(WithdrawalsDetailPresenter instance) {
        injectPresenter(instance);
    }


    /**
     * 先注入基类的变量，再自身的
     */
    public void injectPresenter(WithdrawalsDetailPresenter instance) {
        // A null presenter throws here, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Application goes in through BasePresenter_MembersInjector, followed by
        // injectMethods, which receives only the instance.
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);

        BasePresenter_MembersInjector.injectMethods(instance);

        // The five shared data sources are set through BaseAppComponent helpers, each given its
        // provider rather than a value.
        BaseAppComponent.injectUserRepository(instance, repositoryProvider);

        BaseAppComponent.injectUserRepository2(instance, userRepository2Provider);

        BaseAppComponent.injectConfigSource(instance, configSourceProvider);

        BaseAppComponent.injectRecommendSource(instance, recommendSourceProvider);

        BaseAppComponent.injectCommentRepository(instance, commentRepositoryProvider);

        // The withdrawals-specific fields come last. requestCacheData, requestNetData and
        // insertOrUpdateData in the presenter read them, so they must be set before any of those
        // is called.
        injectCacheRepository(instance, withdrawalsLocalSourceProvider);
        injectRepository(instance, withdrawalsRepositoryProvider);
    }

    /**
     * Writes the package-private field directly, which works because this class shares the
     * presenter's package. get is called once per injection.
     */
    public static void injectCacheRepository(WithdrawalsDetailPresenter instance, Provider<WithdrawalsLocalSource> cacheRepositoryProvider) {
        instance.cacheRepository = cacheRepositoryProvider.get();
    }


    /**
     * Works like injectCacheRepository, for the WithdrawalsRepository field that backs
     * requestNetData.
     */
    public static void injectRepository(WithdrawalsDetailPresenter instance, Provider<WithdrawalsRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
