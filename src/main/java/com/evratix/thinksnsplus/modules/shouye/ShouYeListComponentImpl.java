/*
 * Implements ShouYeListComponent by building, once per instance, a chain of Dagger providers and
 * members injectors that ends in one cached ShouYeListPresenterImpl. Two anonymous factories pull
 * Application and ServiceManager from the AppComponent held by the Builder. The local sources are
 * built from the application provider, those sources feed the repository injectors and factories,
 * and the repositories plus the module's view feed the presenter factory. The fields are the
 * shared state: each is assigned once in initialize and read by the create calls that follow it,
 * so the order of assignment is also the order of dependencies. inject then hands the cached
 * presenter to the fragment through fragmentInjector.
 */
package com.evratix.thinksnsplus.modules.shouye;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicSourceProvider;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HotDynamicSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HotListSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.SearchResultSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserFollowingsRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.UserFollowingsRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;
import com.evratix.thinksnsplus.data.source.repository.UserFollowingsRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build because the constructor is private, and every field below
 * is assigned inside initialize and nowhere else.
 */
public final class ShouYeListComponentImpl implements ShouYeListComponent {
    /**
     * Yields the Application held by AppComponent; most providers below take it as an input, so it
     * must be assigned before any of them.
     */
    private Provider<Application> application;

    private Provider<ApplicationFactory> settingsSource;

    private Provider<DraftLocalSource> userSource;

    private Provider<CommentLocalSource> dynamicSource;

    private Provider<ReportFactory> feedSource;

    private Provider<FeedSourceFactory> shareSource;

    private Provider<ChatSourceFactory> notificationSource;

    private Provider<CommentSourceFactory> commentSource;

    private Provider<AppRemoteFactory> followSource;

    private Provider<DatabaseLocalSource> premiumSource;

    private Provider<NotificationLocalSource> searchSource;

    private Provider<ContactFactory> recentSource;

    private Provider<GroupFactory> payloadSource;

    private Provider<ConfigSourceFactory> configSource;

    private Provider<NotificationFactory> stockSource;

    private Provider<ArticleLocalSource> authSource;

    private Provider<OperationSourceFactory> shopSource;

    private Provider<AdLocalSourceHolder> localSource;

    private Provider<AdLocalSource> remoteSource;

    /**
     * Built from remoteSource and then handed to the localSource factory, which ties the order of
     * those three assignments together.
     */
    private MembersInjector<AdLocalSourceHolder> localSourceInjector;

    private Provider<ApiFactory> cacheSource;

    private Provider<MessageLocalSource> walletSource;

    private Provider<CategorySourceFactory> categorySource;

    private Provider<ConfigLocalSource> tagSource;

    /**
     * Receives application plus all twenty-two source providers declared above it, so it can only
     * be built once every one of them is assigned.
     */
    private MembersInjector<UserRepository> repositoryInjector;

    private Provider<UserRepository> dataRepository;

    /**
     * Yields the ServiceManager held by AppComponent; the repository factories below take it, so
     * it has to be set before dataRepository.
     */
    private Provider<ServiceManager> serviceManager;

    private Provider<DynamicRepositoryHolderFactory> remoteDataSource;

    private MembersInjector<UserInfoRepository> dynamicRepositoryInjector;

    private Provider<UserInfoRepository> dynamicRepository;

    private MembersInjector<UserRepository2> sourceInjector;

    private Provider<UserRepository2> sourceProvider;

    private Provider<AppLocalSource> dynamicDetailProvider;

    private MembersInjector<CommentRepository> groupRepositoryInjector;

    private Provider<CommentRepository> groupRepository;

    private Provider<HangYeRepository> categoryRepository;

    private MembersInjector<UserFollowingsRepository> followRepositoryInjector;

    private Provider<UserFollowingsRepository> followRepository;

    private MembersInjector<ShouYeListPresenterImpl> presenterInjector;

    /**
     * Comes from the ShouYeListModule given to the Builder, which build refuses to run without.
     */
    private Provider<ShouYeListContract.View> view;

    private Provider<HotDynamicSourceFactory> dynamicListDataSource;

    /**
     * Paired with dataSource in the same injector-then-factory pattern used for localSource: the
     * injector is created first and passed into the factory.
     */
    private MembersInjector<DataSourceBase> dataSourceInjector;

    private Provider<DataSourceBase> dataSource;

    private Provider<DynamicCacheSource> hangYeDataSource;

    private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryInjector;

    private Provider<BaseDynamicRepository> baseDynamicRepository;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and later calls on the same
     * component return that same instance.
     */
    private Provider<ShouYeListPresenterImpl> presenterProvider;

    /**
     * Last link of the chain; it reads presenterProvider each time a fragment is injected.
     */
    private MembersInjector<ShouYeListFragment> fragmentInjector;

    /**
     * Private so that build's null checks always run before construction; the assert only fires
     * when JVM assertions are enabled.
     */
    private ShouYeListComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the field values it is given at that moment, so moving an
     * assignment above a provider it reads would pass a null into that call. The unchecked
     * suppression covers the raw Factory and Provider types used below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Anonymous Factory that keeps the Builder's AppComponent and asks it for the Application
        // on each get(); a null answer becomes a NullPointerException carrying the message instead
        // of flowing into the sources.
        this.application = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Object get() {
                return provideApplication();
            }

            public Application provideApplication() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each plain local source is built the same way: a no-op members injector, so nothing
        // further is injected into it after construction, plus the application provider.
        this.settingsSource = ApplicationProviderFactory.create(MembersInjectors.noOp(),
                application);
        this.userSource = DraftLocalSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.dynamicSource = CommentLocalSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.feedSource = GroupSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.shareSource = ChatFactory.create(MembersInjectors.noOp(),
                application);
        this.notificationSource = CommentFactory.create(MembersInjectors.noOp(),
                application);
        this.commentSource = LikeSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.followSource = DynamicListFactory.create(MembersInjectors.noOp(),
                application);
        this.premiumSource = ArticleSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.searchSource = NotificationLocalSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.recentSource = ContactMembersInjector.create(MembersInjectors.noOp(),
                application);
        this.payloadSource = AvatarSourceFactory.create(MembersInjectors.noOp(),
                application);
        // The raw Provider cast lets the factory's result be stored under the field's declared
        // type; the suppression on initialize covers it.
        this.configSource = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.stockSource = DynamicDetailSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.authSource = ArticleLocalSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.shopSource = ShareRecordMembersInjector.create(MembersInjectors.noOp(),
                application);
        this.remoteSource = AdLocalSourceFactory.create(MembersInjectors.noOp(),
                application);
        // remoteSource goes into this injector, and the injector goes into the localSource
        // factory, so these three steps must keep this order.
        this.localSourceInjector = ListMembersInjector.create(remoteSource);
        this.localSource = CacheFactory.create(localSourceInjector,
                application);
        this.cacheSource = ApiMembersInjector.create(MembersInjectors.noOp(),
                application);
        this.walletSource = MessageLocalSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.categorySource = HangYeSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.tagSource = ConfigLocalSourceFactory.create(MembersInjectors.noOp(),
                application);
        // Arguments are positional, application first and then the twenty-two sources, and must
        // follow the parameter order create declares; any provider passed here must already be
        // assigned.
        this.repositoryInjector = UserRepository_MembersInjector.create(application,
                settingsSource,
                userSource,
                dynamicSource,
                feedSource,
                shareSource,
                notificationSource,
                commentSource,
                followSource,
                premiumSource,
                searchSource,
                recentSource,
                payloadSource,
                configSource,
                stockSource,
                authSource,
                shopSource,
                localSource,
                remoteSource,
                cacheSource,
                walletSource,
                categorySource,
                tagSource);
        // Same pattern as the Application factory but for ServiceManager; it comes after
        // repositoryInjector, which does not use it, and before every repository factory that
        // does.
        this.serviceManager = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Object get() {
                return provideServiceManager();
            }

            public ServiceManager provideServiceManager() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // dataRepository feeds dynamicRepositoryInjector, which feeds dynamicRepository, which
        // feeds sourceInjector and then sourceProvider, so these five lines form one strict chain.
        this.dataRepository = UserRepository_Factory.create(repositoryInjector, serviceManager);
        this.remoteDataSource = RemoteRepositoryFactory.create(serviceManager);
        this.dynamicRepositoryInjector = DynamicRepositoryFactory.create(configSource,
                                             settingsSource,
                                             dataRepository,
                                             application,
                                             remoteDataSource);
        // dynamicRepository is reused by sourceInjector, presenterInjector and
        // baseDynamicRepositoryInjector; it is not wrapped in DoubleCheck here, so each consumer
        // gets whatever the factory returns per get().
        this.dynamicRepository = UserInfoRepository_Factory.create(dynamicRepositoryInjector, serviceManager);
        this.sourceInjector = UserRepository2MembersInjector.create(dynamicRepository);
        this.sourceProvider = UserRepository2Factory.create(sourceInjector, serviceManager);
        // Another raw cast into the field's declared type; this provider is used only by
        // presenterInjector.
        this.dynamicDetailProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(),
                application);
        // groupRepository needs only configSource and premiumSource through its injector, plus
        // serviceManager and application at construction.
        this.groupRepositoryInjector = DynamicRepositoryHolder.create(configSource,
                                                                        premiumSource);
        this.groupRepository = DynamicRepositoryWrapperFactory.create(groupRepositoryInjector,
                                                                                            serviceManager,
                                                                                            application);
        // Needs nothing but serviceManager, so it could sit anywhere after that provider.
        this.categoryRepository = HangYeRepository_Factory.create(serviceManager);
        this.followRepositoryInjector = UserFollowingsRepository_MembersInjector.create(application);
        this.followRepository = UserFollowingsRepository_Factory.create(followRepositoryInjector,
                                                                              serviceManager);
        // Nine providers for the presenter's injected members, again positional; every repository
        // here must be assigned above this call.
        this.presenterInjector = ShouYeListPresenterMembersInjector.create(application,
                             dataRepository,
                             sourceProvider,
                             configSource,
                             dynamicDetailProvider,
                             groupRepository,
                             dynamicRepository,
                             categoryRepository,
                             followRepository);
        // Reads builder.shouYeListModule, which build has already verified is non-null.
        this.view = ShouYeListModuleProvideViewFactory.create(builder.shouYeListModule);
        this.dynamicListDataSource = HotListSourceFactory.create(MembersInjectors.noOp(),
                application);
        this.dataSourceInjector = DynamicSourceProvider.create(dynamicListDataSource);
        this.dataSource = DynamicCommentSourceFactory.create(dataSourceInjector,
                                                                           application);
        this.hangYeDataSource = SearchResultSourceFactory.create(MembersInjectors.noOp(),
                application);
        // The ShouYeListComponentImpl.this prefix reads the same fields as elsewhere, so
        // notificationSource, userSource and dynamicSource are the providers shared with
        // repositoryInjector and the presenter factory, not new ones.
        this.baseDynamicRepositoryInjector = DynamicRepositoryModule.create(dynamicRepository,
                                              application,
                                             ShouYeListComponentImpl.this.notificationSource,
                                              ShouYeListComponentImpl.this.userSource,
                                              ShouYeListComponentImpl.this.dynamicSource);
        this.baseDynamicRepository = DynamicRepositoryFactory2.create(baseDynamicRepositoryInjector,
                                                         serviceManager);
        // DoubleCheck is used only here, so the presenter is the one cached object in this graph;
        // the factory receives presenterInjector plus seven providers: view, dataSource,
        // userSource, notificationSource, hangYeDataSource, dynamicSource and
        // baseDynamicRepository.
        this.presenterProvider =
                DoubleCheck.provider(
                        ShouYeListPresenterImplFactory.create(
                              presenterInjector,
                        view,
                              dataSource,
                              ShouYeListComponentImpl.this.userSource,
                               ShouYeListComponentImpl.this.notificationSource,
                              hangYeDataSource,
                              ShouYeListComponentImpl.this.dynamicSource,
                              baseDynamicRepository));
        // Built last because it needs presenterProvider.
        this.fragmentInjector = ShouYeListFragmentMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(ShouYeListFragment fragment) {
        injectShouYeListFragment(fragment);
    }

    /**
     * Passing null ends in the NullPointerException thrown by the fragment injector.
     */
    public void injectShouYeListFragment(ShouYeListFragment shouYeListFragment) {
        fragmentInjector.injectMembers(shouYeListFragment);
    }

    /**
     * Collects the two required inputs; the setters are chainable and reject null at once, while
     * build rejects any input that was never set.
     */
    public static final class Builder {
        private ShouYeListModule shouYeListModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Example: builder().appComponent(c).build() with no module set throws
         * IllegalStateException naming ShouYeListModule, since the module is checked before
         * AppComponent.
         */
        public ShouYeListComponent build() {
            if (shouYeListModule == null) {
                throw new IllegalStateException(ShouYeListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ShouYeListComponentImpl(this);
        }

        public Builder shouYeListModule(ShouYeListModule shouYeListModule) {
            this.shouYeListModule = Preconditions.checkNotNull(shouYeListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
