/*
 * Fills every dependency field of a BackgroundTaskHandler from twenty-one javax.inject Providers
 * through dagger's MembersInjector contract. The providers are captured once, by the constructor
 * or by the static create factory, and kept as final fields. Each injectMembers call then runs
 * injectHandlerMembers, which calls get() on every provider and writes the results straight into
 * the handler's fields. The static per-field inject methods set one field at a time from a
 * provider passed in by the caller, without using the stored providers. No state is shared between
 * injections besides the providers.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.LocalCacheSource;
import com.evratix.thinksnsplus.data.source.local.LocalBeanSource;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.local.HotDynamicSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSource;
import com.evratix.thinksnsplus.data.source.local.CommonSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.ContentRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds one provider per handler field, in the same order as the writes in injectHandlerMembers.
 * Because the fields are assigned directly, each target field in BackgroundTaskHandler must stay
 * visible from this package, so making any of them private stops this class from compiling.
 */
public final class BackgroundTaskHandler_MembersInjector implements MembersInjector<BackgroundTaskHandler> {
    private final Provider<Application> applicationProvider;

    private final Provider<ServiceManager> remoteServiceProvider;

    /**
     * Supplies the handler's commonSource field, even though the provider is named only source.
     */
    private final Provider<CommonSource> sourceProvider;

    /**
     * Supplies the handler's repositoryService field, which is typed as UserRepository.
     */
    private final Provider<UserRepository> repositoryServiceProvider;

    private final Provider<CommentRepository> commentRepositoryProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    private final Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<ChatSourceFactory> chatSourceFactoryProvider;

    private final Provider<FeedSource> feedSourceProvider;

    private final Provider<LocalCacheSource> localCacheSourceProvider;

    private final Provider<AdLocalSource> adLocalSourceProvider;

    private final Provider<LocalBeanSource> localBeanSourceProvider;

    private final Provider<DraftLocalSource> draftLocalSourceProvider;

    private final Provider<DynamicCacheSource> dynamicCacheSourceProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<DataSourceBase> dataSourceBaseProvider;

    private final Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider;

    private final Provider<ContentRepository> contentRepositoryProvider;

    /**
     * Supplies the curriculumRepository field with the BaseCurriculumRepository type, not a
     * subtype.
     */
    private final Provider<BaseCurriculumRepository> curriculumRepositoryProvider;

    /**
     * Parameter order must match create and the callers that build this injector: every parameter
     * is a Provider of a different type, so swapping two of them does not compile.
     */
    public BackgroundTaskHandler_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<ServiceManager> remoteServiceProvider,
            Provider<CommonSource> sourceProvider,
            Provider<UserRepository> repositoryServiceProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ChatSourceFactory> chatSourceFactoryProvider,
            Provider<FeedSource> feedSourceProvider,
            Provider<LocalCacheSource> localCacheSourceProvider,
            Provider<AdLocalSource> adLocalSourceProvider,
            Provider<LocalBeanSource> localBeanSourceProvider,
            Provider<DraftLocalSource> draftLocalSourceProvider,
            Provider<DynamicCacheSource> dynamicCacheSourceProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<DataSourceBase> dataSourceBaseProvider,
            Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider,
            Provider<ContentRepository> contentRepositoryProvider,
            Provider<BaseCurriculumRepository> curriculumRepositoryProvider) {
        // Java asserts run only when assertions are enabled at runtime. When they are off, a null
        // provider is stored silently and fails later, as a NullPointerException at its get() call
        // inside injectHandlerMembers.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert remoteServiceProvider != null;
        this.remoteServiceProvider = remoteServiceProvider;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
        assert repositoryServiceProvider != null;
        this.repositoryServiceProvider = repositoryServiceProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert baseDynamicRepositoryProvider != null;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        assert dynamicRepositoryHolderFactoryProvider != null;
        this.dynamicRepositoryHolderFactoryProvider = dynamicRepositoryHolderFactoryProvider;
        assert commonRepositoryProvider != null;
        this.commonRepositoryProvider = commonRepositoryProvider;
        assert chatSourceFactoryProvider != null;
        this.chatSourceFactoryProvider = chatSourceFactoryProvider;
        assert feedSourceProvider != null;
        this.feedSourceProvider = feedSourceProvider;
        assert localCacheSourceProvider != null;
        this.localCacheSourceProvider = localCacheSourceProvider;
        assert adLocalSourceProvider != null;
        this.adLocalSourceProvider = adLocalSourceProvider;
        assert localBeanSourceProvider != null;
        this.localBeanSourceProvider = localBeanSourceProvider;
        assert draftLocalSourceProvider != null;
        this.draftLocalSourceProvider = draftLocalSourceProvider;
        assert dynamicCacheSourceProvider != null;
        this.dynamicCacheSourceProvider = dynamicCacheSourceProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert dataSourceBaseProvider != null;
        this.dataSourceBaseProvider = dataSourceBaseProvider;
        assert hotDynamicSourceFactoryProvider != null;
        this.hotDynamicSourceFactoryProvider = hotDynamicSourceFactoryProvider;
        assert contentRepositoryProvider != null;
        this.contentRepositoryProvider = contentRepositoryProvider;
        assert curriculumRepositoryProvider != null;
        this.curriculumRepositoryProvider = curriculumRepositoryProvider;
    }

    /**
     * Entry point used through the MembersInjector interface; it adds nothing and only delegates,
     * so the null check and the field writes all live in injectHandlerMembers.
     */
    @Override
    public void injectMembers(BackgroundTaskHandler instance) {
        injectHandlerMembers(instance);
    }

    /**
     * Static factory with the same parameters as the constructor. It returns the interface type,
     * so callers depend only on MembersInjector and not on this class.
     */
    public static MembersInjector<BackgroundTaskHandler> create(
            Provider<Application> applicationProvider,
            Provider<ServiceManager> remoteServiceProvider,
            Provider<CommonSource> sourceProvider,
            Provider<UserRepository> repositoryServiceProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<ChatSourceFactory> chatSourceFactoryProvider,
            Provider<FeedSource> feedSourceProvider,
            Provider<LocalCacheSource> localCacheSourceProvider,
            Provider<AdLocalSource> adLocalSourceProvider,
            Provider<LocalBeanSource> localBeanSourceProvider,
            Provider<DraftLocalSource> draftLocalSourceProvider,
            Provider<DynamicCacheSource> dynamicCacheSourceProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<DataSourceBase> dataSourceBaseProvider,
            Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider,
            Provider<ContentRepository> contentRepositoryProvider,
            Provider<BaseCurriculumRepository> curriculumRepositoryProvider) {
        // Arguments are passed through unchanged and in declaration order; the constructor stores
        // them.
        return new BackgroundTaskHandler_MembersInjector(
                applicationProvider, remoteServiceProvider, sourceProvider, repositoryServiceProvider, commentRepositoryProvider, userInfoRepositoryProvider, baseDynamicRepositoryProvider, dynamicRepositoryHolderFactoryProvider, commonRepositoryProvider, chatSourceFactoryProvider, feedSourceProvider, localCacheSourceProvider, adLocalSourceProvider, localBeanSourceProvider, draftLocalSourceProvider, dynamicCacheSourceProvider, localDataSourceProvider, dataSourceBaseProvider, hotDynamicSourceFactoryProvider, contentRepositoryProvider, curriculumRepositoryProvider);
    }

    /**
     * Resolves every dependency on each call, so injecting the same handler twice calls get()
     * twice on every provider. Whether the second call yields the same objects depends on how each
     * provider is bound, not on this class.
     */
    public void injectHandlerMembers(BackgroundTaskHandler instance) {
        // A null target is rejected before any provider is touched, so no get() side effects run
        // for a null instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are written in a fixed order, one get() each. If a provider throws, the fields
        // before it are already set and the ones after it keep their old values, so the handler
        // can be left partly injected.
        instance.application = applicationProvider.get();
        instance.remoteService = remoteServiceProvider.get();
        // The field name differs from the provider name here: sourceProvider fills commonSource.
        instance.commonSource = sourceProvider.get();
        // Here repositoryServiceProvider fills repositoryService with a UserRepository.
        instance.repositoryService = repositoryServiceProvider.get();
        instance.commentRepository = commentRepositoryProvider.get();
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.baseDynamicRepository = baseDynamicRepositoryProvider.get();
        instance.dynamicRepositoryHolderFactory = dynamicRepositoryHolderFactoryProvider.get();
        instance.commonRepository = commonRepositoryProvider.get();
        instance.chatSourceFactory = chatSourceFactoryProvider.get();
        instance.feedSource = feedSourceProvider.get();
        instance.localCacheSource = localCacheSourceProvider.get();
        instance.adLocalSource = adLocalSourceProvider.get();
        instance.localBeanSource = localBeanSourceProvider.get();
        instance.draftLocalSource = draftLocalSourceProvider.get();
        instance.dynamicCacheSource = dynamicCacheSourceProvider.get();
        instance.localDataSource = localDataSourceProvider.get();
        instance.dataSourceBase = dataSourceBaseProvider.get();
        instance.hotDynamicSourceFactory = hotDynamicSourceFactoryProvider.get();
        instance.contentRepository = contentRepositoryProvider.get();
        // The last write; after it returns, all twenty-one handler fields hold values from their
        // providers.
        instance.curriculumRepository = curriculumRepositoryProvider.get();
    }

    /**
     * The static setters do not check instance for null. A null handler throws a
     * NullPointerException at the field write, but only after get() has already run on the
     * provider.
     */
    public static void injectApplication(BackgroundTaskHandler instance, Provider<Application> applicationProvider) {
        instance.application = applicationProvider.get();
    }

    public static void injectRemoteService(BackgroundTaskHandler instance, Provider<ServiceManager> remoteServiceProvider) {
        instance.remoteService = remoteServiceProvider.get();
    }

    /**
     * Writes commonSource, matching the mapping used in injectHandlerMembers, so the single-field
     * path and the full path set the same field.
     */
    public static void injectSource(BackgroundTaskHandler instance, Provider<CommonSource> sourceProvider) {
        instance.commonSource = sourceProvider.get();
    }

    /**
     * Writes repositoryService from a UserRepository provider, the same mapping as the full
     * injection.
     */
    public static void injectRepositoryService(BackgroundTaskHandler instance, Provider<UserRepository> repositoryServiceProvider) {
        instance.repositoryService = repositoryServiceProvider.get();
    }

    public static void injectCommentRepository(BackgroundTaskHandler instance, Provider<CommentRepository> commentRepositoryProvider) {
        instance.commentRepository = commentRepositoryProvider.get();
    }

    public static void injectUserInfoRepository(BackgroundTaskHandler instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static void injectBaseDynamicRepository(BackgroundTaskHandler instance, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
        instance.baseDynamicRepository = baseDynamicRepositoryProvider.get();
    }

    public static void injectDynamicRepositoryHolderFactory(BackgroundTaskHandler instance, Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider) {
        instance.dynamicRepositoryHolderFactory = dynamicRepositoryHolderFactoryProvider.get();
    }

    public static void injectCommonRepository(BackgroundTaskHandler instance, Provider<CommonRepository> commonRepositoryProvider) {
        instance.commonRepository = commonRepositoryProvider.get();
    }

    public static void injectChatSourceFactory(BackgroundTaskHandler instance, Provider<ChatSourceFactory> chatSourceFactoryProvider) {
        instance.chatSourceFactory = chatSourceFactoryProvider.get();
    }

    public static void injectFeedSource(BackgroundTaskHandler instance, Provider<FeedSource> feedSourceProvider) {
        instance.feedSource = feedSourceProvider.get();
    }

    public static void injectLocalCacheSource(BackgroundTaskHandler instance, Provider<LocalCacheSource> localCacheSourceProvider) {
        instance.localCacheSource = localCacheSourceProvider.get();
    }

    public static void injectAdLocalSource(BackgroundTaskHandler instance, Provider<AdLocalSource> adLocalSourceProvider) {
        instance.adLocalSource = adLocalSourceProvider.get();
    }

    public static void injectLocalBeanSource(BackgroundTaskHandler instance, Provider<LocalBeanSource> localBeanSourceProvider) {
        instance.localBeanSource = localBeanSourceProvider.get();
    }

    public static void injectDraftLocalSource(BackgroundTaskHandler instance, Provider<DraftLocalSource> draftLocalSourceProvider) {
        instance.draftLocalSource = draftLocalSourceProvider.get();
    }

    public static void injectDynamicCacheSource(BackgroundTaskHandler instance, Provider<DynamicCacheSource> dynamicCacheSourceProvider) {
        instance.dynamicCacheSource = dynamicCacheSourceProvider.get();
    }

    public static void injectLocalDataSource(BackgroundTaskHandler instance, Provider<LocalDataSource> localDataSourceProvider) {
        instance.localDataSource = localDataSourceProvider.get();
    }

    public static void injectDataSourceBase(BackgroundTaskHandler instance, Provider<DataSourceBase> dataSourceBaseProvider) {
        instance.dataSourceBase = dataSourceBaseProvider.get();
    }

    public static void injectHotDynamicSourceFactory(BackgroundTaskHandler instance, Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider) {
        instance.hotDynamicSourceFactory = hotDynamicSourceFactoryProvider.get();
    }

    public static void injectContentRepository(BackgroundTaskHandler instance, Provider<ContentRepository> contentRepositoryProvider) {
        instance.contentRepository = contentRepositoryProvider.get();
    }

    /**
     * Like the other static setters, this one uses the provider passed in and not the stored
     * field, so it can run without creating an injector.
     */
    public static void injectCurriculumRepository(BackgroundTaskHandler instance, Provider<BaseCurriculumRepository> curriculumRepositoryProvider) {
        instance.curriculumRepository = curriculumRepositoryProvider.get();
    }
}
