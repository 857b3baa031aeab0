/*
 * Builds the object graph for the dynamic list screen and injects its fragment. A Builder collects
 * a DynamicModule and an AppComponent, and build checks that both are set. The private constructor
 * then runs initialize, which chains providers into a single memoized DynamicPresenter. The chain
 * starts from the Application and ServiceManager taken from the AppComponent and runs through
 * local sources and repositories. inject and injectFragment pass a DynamicFragment to the fragment
 * members injector, which sets its presenter from that provider. Providers are created once per
 * component, so every injection through one component shares them.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HotDynamicSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HotListSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.repository.ContextProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.FollowRepository;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.FollowRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicComponentImpl implements DynamicComponent {
    /**
     * Each field is one node of the graph and is assigned once in initialize. Field names often do
     * not match what the field carries: letterFactory supplies a CategorySourceFactory and
     * commentMembers a DatabaseLocalSource. When rewiring, go by the generic type, not the name.
     */
    private Provider<CategorySourceFactory> letterFactory;
    private Provider<AdLocalSource> apiHolder;
    private MembersInjector<AdLocalSourceHolder> apiHolderMembers;
    /**
     * Yields the view held by the DynamicModule given to the Builder; it becomes the presenter's
     * first constructor argument.
     */
    private Provider<DynamicContract.View> viewProvider;
    private Provider<GroupFactory> groupFactory;
    private Provider<Application> application;
    private Provider<OperationSourceFactory> shareRecordFactory;
    private Provider<DynamicRepositoryHolderFactory> repositoryHolder;
    private Provider<ConfigLocalSource> voteFactory;
    private Provider<MessageLocalSource> topicFactory;
    private Provider<DynamicCacheSource> resourcesHolderProvider;
    private Provider<ReportFactory> apiFactory;
    private Provider<UserRepository2> dynamicRepositoryProvider;
    private Provider<NotificationLocalSource> walletFactory;
    private Provider<ConfigSourceFactory> searchFactory;
    private Provider<RecommendSource> shareRecordProvider;
    private Provider<NotificationFactory> notificationFactory;
    /**
     * Last link of the chain and the only field read after initialize, by injectFragment.
     */
    private MembersInjector<DynamicFragment> fragmentMembers;
    private Provider<CommentLocalSource> forwardResources;
    private Provider<CommentRepository> reportRepositoryProvider;
    private MembersInjector<UserRepository2> dynamicRepositoryMembersInjector;
    private Provider<ArticleLocalSource> notificationHolder;
    private Provider<FeedSourceFactory> chatFactory;
    private Provider<ContactFactory> contactFactory;
    private MembersInjector<CommentRepository> reportRepositoryMembers;
    private Provider<BaseDynamicRepository> baseRepositoryProvider;
    private Provider<HotDynamicSourceFactory> reportProvider;
    private Provider<DataSourceBase> resourcesProvider;
    private Provider<ServiceManager> serviceManager;
    private Provider<ChatSourceFactory> commentFactory;
    private Provider<UserRepository> repositoryProvider;
    private Provider<ApiFactory> apiFactoryProvider;
    private Provider<CommentSourceFactory> userFactory;
    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later get returns
     * that same instance.
     */
    private Provider<DynamicPresenter> presenterProvider;
    private Provider<UserInfoRepository> dynamicRepository;
    private MembersInjector<UserInfoRepository> dynamicRepositoryMembers;
    private Provider<DraftLocalSource> resourcesHolder;
    private MembersInjector<DynamicPresenter> presenterMembers;
    private Provider<ApplicationFactory> appMembersInjector;
    private MembersInjector<BaseDynamicRepository> baseRepositoryMembers;
    private MembersInjector<UserRepository> repositoryMembers;
    private Provider<AppRemoteFactory> dynamicListFactory;
    private Provider<FollowRepository> followRepositoryProvider;
    private MembersInjector<com.evratix.thinksnsplus.data.source.local.DataSourceBase> resourcesMembers;
    private Provider<DatabaseLocalSource> commentMembers;
    private Provider<AdLocalSourceHolder> apiHolderProvider;

    /**
     * Accepts any object but casts it to DynamicFragment, so passing another type fails with
     * ClassCastException.
     */
    @Override
    public void inject(Object instance) {
        injectFragment((DynamicFragment) instance);
    }
    /**
     * Private so that instances come only from Builder.build, which has already rejected a missing
     * module or AppComponent. The assert only runs when assertions are enabled.
     */
    private DynamicComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Suppresses warnings for the raw Factory subclasses and raw Provider casts below. Order
     * matters: each create call reads the fields it is given at that moment. A provider must
     * therefore be assigned above every line that passes it on, or the later factory receives
     * null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Adapts the AppComponent to a Provider. appComponent is copied from the builder when
        // initialize runs, and each get asks it again for the Application. A null Application
        // makes checkNotNull throw NullPointerException.
        this.application = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Object get() {
                return provideApplication();
            }

            public Application provideApplication() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }

        };
        // From here down to voteFactory, each source provider needs only the Application and a
        // no-op members injector. The exception is apiHolderMembers and apiHolderProvider, which
        // build on apiHolder and must come after it.
        this.appMembersInjector = ApplicationProviderFactory.create(MembersInjectors.noOp(), application);
        this.resourcesHolder = com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory.create(MembersInjectors.noOp(), (application));
        this.forwardResources = CommentLocalSourceFactory.create(MembersInjectors.noOp(), (application));
        this.apiFactory = GroupSourceFactory.create(MembersInjectors.noOp(), (application));
        this.chatFactory = ChatFactory.create(MembersInjectors.noOp(), (application));
        this.commentFactory = CommentFactory.create(MembersInjectors.noOp(), (application));
        this.userFactory = LikeSourceFactory.create(MembersInjectors.noOp(), (application));
        this.dynamicListFactory = DynamicListFactory.create(MembersInjectors.noOp(), (application));
        this.commentMembers = ArticleSourceFactory.create(MembersInjectors.noOp(), (application));
        this.walletFactory = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), (application));
        this.contactFactory = com.evratix.thinksnsplus.data.source.local.ContactMembersInjector.create(MembersInjectors.noOp(), (application));
        this.groupFactory = AvatarSourceFactory.create(MembersInjectors.noOp(), (application));
        // Raw cast into Provider<ConfigSourceFactory>, so the element type is not checked here.
        // This provider is later shared by the UserInfoRepository, CommentRepository and presenter
        // injectors.
        this.searchFactory = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), (application));
        this.notificationFactory = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), (application));
        this.notificationHolder = com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory.create(MembersInjectors.noOp(), (application));
        this.shareRecordFactory = ShareRecordMembersInjector.create(MembersInjectors.noOp(), (application));
        this.apiHolder = AdLocalSourceFactory.create(MembersInjectors.noOp(), (application));
        // Wraps apiHolder in a members injector that CacheFactory receives along with the
        // Application. Both apiHolderProvider and apiHolder itself are passed to repositoryMembers
        // later.
        this.apiHolderMembers = ListMembersInjector.create(apiHolder);
        this.apiHolderProvider = CacheFactory.create(apiHolderMembers, (application));
        this.apiFactoryProvider = ApiMembersInjector.create(MembersInjectors.noOp(), (application));
        this.topicFactory = MessageLocalSourceFactory.create(MembersInjectors.noOp(), (application));
        this.letterFactory = HangYeSourceFactory.create(MembersInjectors.noOp(), (application));
        this.voteFactory = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), (application));
        // Arguments are positional and must follow the create signature of UserRepository's
        // members injector. Every provider listed has to be assigned above this line.
        this.repositoryMembers = com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector.create((application), appMembersInjector, resourcesHolder, forwardResources, apiFactory, chatFactory, commentFactory, userFactory, dynamicListFactory, commentMembers, walletFactory, contactFactory, groupFactory, searchFactory, notificationFactory, notificationHolder, shareRecordFactory, apiHolderProvider, apiHolder, apiFactoryProvider, topicFactory, letterFactory, voteFactory);
        // Second AppComponent adapter, again re-querying and null-checking on each get. It
        // supplies the ServiceManager that each repository provider below receives.
        this.serviceManager = new Factory() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Object get() {
                return provideServiceManager();
            }

            public ServiceManager provideServiceManager() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }

        };
        // Repository chain: UserRepository feeds the UserInfoRepository members injector, and
        // UserInfoRepository feeds the UserRepository2 members injector. These lines therefore
        // have to stay in this order.
        this.repositoryProvider = com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory.create(repositoryMembers, serviceManager);
        this.repositoryHolder = RemoteRepositoryFactory.create(serviceManager);
        this.dynamicRepositoryMembers = DynamicRepositoryFactory.create(searchFactory, appMembersInjector, repositoryProvider, (application), repositoryHolder);
        this.dynamicRepository = com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory.create(dynamicRepositoryMembers, serviceManager);
        this.dynamicRepositoryMembersInjector = com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector.create(dynamicRepository);
        this.dynamicRepositoryProvider = com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory.create(dynamicRepositoryMembersInjector, serviceManager);
        // Another unchecked raw cast, this time into Provider<RecommendSource>.
        this.shareRecordProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), (application));
        this.reportRepositoryMembers = DynamicRepositoryHolder.create(searchFactory, commentMembers);
        this.reportRepositoryProvider = DynamicRepositoryWrapperFactory.create(reportRepositoryMembers, serviceManager, (application));
        // FollowRepository gets a context provider built from the Application instead of a members
        // injector.
        this.followRepositoryProvider = FollowRepositoryFactory.create(ContextProviderFactory.create(application), serviceManager);
        // Field injection for the presenter. Its arguments include the UserInfoRepository and
        // FollowRepository providers, whose types match the presenter's two @Inject fields.
        this.presenterMembers = DynamicPresenterMembersInjector.create((application), repositoryProvider, dynamicRepositoryProvider, searchFactory, shareRecordProvider, reportRepositoryProvider, dynamicRepository, followRepositoryProvider);
        // Reads dynamicModule from the builder, which build has already checked is non-null.
        this.viewProvider = DynamicViewFactory.create(builder.dynamicModule);
        // reportProvider feeds a members injector for the DataSourceBase that resourcesProvider
        // creates. That DataSourceBase is the presenter's second constructor argument.
        this.reportProvider = HotListSourceFactory.create(MembersInjectors.noOp(), (application));
        this.resourcesMembers = com.evratix.thinksnsplus.data.source.local.DynamicSourceProvider.create(reportProvider);
        this.resourcesProvider = com.evratix.thinksnsplus.data.source.local.DynamicCommentSourceFactory.create(resourcesMembers, (application));
        this.resourcesHolderProvider = com.evratix.thinksnsplus.data.source.local.SearchResultSourceFactory.create(MembersInjectors.noOp(), (application));
        // BaseDynamicRepository combines the UserInfoRepository provider with three local sources
        // and then gets the ServiceManager through its factory.
        this.baseRepositoryMembers = DynamicRepositoryModule.create(dynamicRepository, (application), commentFactory, resourcesHolder, forwardResources);
        this.baseRepositoryProvider = DynamicRepositoryFactory2.create(baseRepositoryMembers, serviceManager);
        // Arguments follow DynamicPresenter's parameter order: view, DataSourceBase,
        // DraftLocalSource, ChatSourceFactory, DynamicCacheSource, CommentLocalSource,
        // BaseDynamicRepository. DoubleCheck memoizes the result, so one presenter per component
        // serves every fragment injected here.
        this.presenterProvider = DoubleCheck.provider(DynamicPresenterFactory.create(presenterMembers, viewProvider, resourcesProvider, resourcesHolder, commentFactory, resourcesHolderProvider, forwardResources, baseRepositoryProvider));
        // Built last because it needs the memoized presenter provider.
        this.fragmentMembers = DynamicFragmentMembersInjector.create(presenterProvider);
    }

    /**
     * Sets the fragment's presenter field. A null fragment fails with NullPointerException inside
     * the injector.
     */
    public void injectFragment(DynamicFragment dynamicFragment) {
        fragmentMembers.injectMembers(dynamicFragment);
    }


    /**
     * Collects the two required inputs. The setters reject null at once, and build rejects inputs
     * that were never set.
     */
    public static final class Builder {
        private DynamicModule dynamicModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the first missing input, checking the module before
         * the AppComponent.
         */
        public DynamicComponent build() {
            if (dynamicModule == null) {
                throw new IllegalStateException(DynamicModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DynamicComponentImpl(this);
        }

        /**
         * Rejects null but stores nothing, so a ShareModule has no effect on the built graph.
         */
        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }

        public Builder dynamicModule(DynamicModule dynamicModule) {
            this.dynamicModule = Preconditions.checkNotNull(dynamicModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
