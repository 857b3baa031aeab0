/*
 * Dagger members injector for CurriculumDetailsPresenter: it holds ten providers and, for each
 * presenter passed in, fills the presenter's dependencies from them. Injection runs in a fixed
 * order: the Application and the base presenter's method injection first, then five repositories
 * and data sources through BaseAppComponent, then four fields set directly on the presenter. The
 * provider names do not follow their types, so the injecting lines, not the names, show which
 * dependency ends up where.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import android.app.Application;

import com.evratix.baseproject.share.SharePolicy;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurriculumDetailsPresenterMembersInjector implements MembersInjector<CurriculumDetailsPresenter> {
    /**
     * Supplies the Application passed to BasePresenter_MembersInjector.injectApplication.
     */
    private final Provider<Application> applicationProvider;

    /**
     * Provides the UserRepository handed to BaseAppComponent.injectAppRepository.
     */
    private final Provider<UserRepository> appRepositoryProvider;

    /**
     * Provides the UserRepository2 handed to BaseAppComponent.injectAuthRepository.
     */
    private final Provider<UserRepository2> authRepositoryProvider;

    /**
     * Provides the ConfigSourceFactory handed to BaseAppComponent.injectDynamicDataSource.
     */
    private final Provider<ConfigSourceFactory> dynamicDataSourceProvider;

    /**
     * Provides the DynamicDetailDataSource handed to
     * BaseAppComponent.injectDynamicDetailDataSource.
     */
    private final Provider<DynamicDetailDataSource> dynamicDetailDataSourceProvider;

    /**
     * Provides the CommentRepository handed to BaseAppComponent.injectCommentRepository.
     */
    private final Provider<CommentRepository> commentRepositoryProvider;

    /**
     * Its value is written to the presenter's mSharePolicy field.
     */
    private final Provider<SharePolicy> sharePolicyProvider;

    /**
     * Provides the KnowRepository written to the presenter's knowRepository field.
     */
    private final Provider<KnowRepository> configRepositoryProvider;

    /**
     * Provides the BaseDynamicRepository written to mBaseDynamicRepository.
     */
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    /**
     * Provides the BaseCurriculumRepository written to mBaseCurriculumRepository.
     */
    private final Provider<BaseCurriculumRepository> imageRepositoryProvider;

    public CurriculumDetailsPresenterMembersInjector(Provider<Application> applicationProvider,
                                                     Provider<UserRepository> appRepositoryProvider,
                                                     Provider<UserRepository2> authRepositoryProvider,
                                                     Provider<ConfigSourceFactory> dynamicDataSourceProvider,
                                                     Provider<DynamicDetailDataSource> dynamicDetailDataSourceProvider,
                                                     Provider<CommentRepository> commentRepositoryProvider,
                                                     Provider<SharePolicy> sharePolicyProvider,
                                                     Provider<KnowRepository> configRepositoryProvider,
                                                     Provider<BaseDynamicRepository> dynamicRepositoryProvider,
                                                     Provider<BaseCurriculumRepository> imageRepositoryProvider) {
        // These null checks are Java assertions and run only when assertions are enabled;
        // otherwise a null provider fails at the first injection that uses it.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert authRepositoryProvider != null;
        this.authRepositoryProvider = authRepositoryProvider;
        assert dynamicDataSourceProvider != null;
        this.dynamicDataSourceProvider = dynamicDataSourceProvider;
        assert dynamicDetailDataSourceProvider != null;
        this.dynamicDetailDataSourceProvider = dynamicDetailDataSourceProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert sharePolicyProvider != null;
        this.sharePolicyProvider = sharePolicyProvider;
        assert configRepositoryProvider != null;
        this.configRepositoryProvider = configRepositoryProvider;
        assert dynamicRepositoryProvider != null;
        this.dynamicRepositoryProvider = dynamicRepositoryProvider;
        assert imageRepositoryProvider != null;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    public static MembersInjector<CurriculumDetailsPresenter> create(Provider<Application> applicationProvider,
                                                                     Provider<UserRepository> appRepositoryProvider,
                                                                     Provider<UserRepository2> authRepositoryProvider,
                                                                     Provider<ConfigSourceFactory> dynamicDataSourceProvider,
                                                                     Provider<DynamicDetailDataSource> dynamicDetailDataSourceProvider,
                                                                     Provider<CommentRepository> commentRepositoryProvider,
                                                                     Provider<SharePolicy> sharePolicyProvider,
                                                                     Provider<KnowRepository> configRepositoryProvider,
                                                                     Provider<BaseDynamicRepository> dynamicRepositoryProvider,
                                                                     Provider<BaseCurriculumRepository> imageRepositoryProvider) {
        // Static entry point; each call returns a new injector holding the given providers.
        return new CurriculumDetailsPresenterMembersInjector(applicationProvider,
                appRepositoryProvider,
                authRepositoryProvider,
                dynamicDataSourceProvider,
                dynamicDetailDataSourceProvider,
                commentRepositoryProvider,
                sharePolicyProvider,
                configRepositoryProvider,
                dynamicRepositoryProvider,
                imageRepositoryProvider);
    }

    @Override
    public void injectMembers(CurriculumDetailsPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(CurriculumDetailsPresenter instance) {
        if (instance == null) {
            // A null presenter is rejected before any provider is asked for a value.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base presenter members are filled first, before any repository is set.
            BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
            BasePresenter_MembersInjector.injectMethods(instance);
            BaseAppComponent.injectAppRepository(instance, appRepositoryProvider);
            BaseAppComponent.injectAuthRepository(instance, authRepositoryProvider);
            BaseAppComponent.injectDynamicDataSource(instance, dynamicDataSourceProvider);
            BaseAppComponent.injectDynamicDetailDataSource(instance, dynamicDetailDataSourceProvider);
            BaseAppComponent.injectCommentRepository(instance, commentRepositoryProvider);
            // These four are direct writes, so the fields must be reachable from this package;
            // each injection calls get once per field, and whether repeated injections share
            // objects depends on how each provider is bound.
            instance.mSharePolicy = sharePolicyProvider.get();
            instance.knowRepository = configRepositoryProvider.get();
            instance.mBaseDynamicRepository = dynamicRepositoryProvider.get();
            instance.mBaseCurriculumRepository = imageRepositoryProvider.get();
        }
    }
}
