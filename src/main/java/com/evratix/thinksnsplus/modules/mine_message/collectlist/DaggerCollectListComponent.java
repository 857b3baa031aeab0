/*
 * Builds the object graph for the collection list screen and injects its fragment and activity. A
 * Builder collects a CollectListModule and an AppComponent, both required, and the private
 * constructor runs initialize once. initialize creates the providers in dependency order: first
 * the Application and ServiceManager taken from AppComponent, then the local data sources, then
 * the repositories, and last the presenter and the two member injectors. The presenter provider is
 * wrapped in DoubleCheck, so one component instance hands the same presenter to both the fragment
 * and the activity.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes this graph through CollectListComponent's two inject methods.
 */
public final class DaggerCollectListComponent implements CollectListComponent {
    /**
     * Source of the Application for nearly every local source, several repositories and the
     * presenter's inherited fields.
     */
    private Provider<Application> applicationProvider;

    private Provider<ApplicationFactory> feedLocalSourceProvider;

    private Provider<DraftLocalSource> dynamicDetailLocalSourceProvider;

    private Provider<CommentLocalSource> topDynamicLocalSourceProvider;

    private Provider<ReportFactory> dynamicToolLocalSourceProvider;

    private Provider<FeedSourceFactory> digLocalSourceProvider;

    /**
     * Used three times: by the user repository injector, by the dynamic repository injector and as
     * the presenter's constructor argument.
     */
    private Provider<ChatSourceFactory> chatSourceFactoryProvider;

    private Provider<CommentSourceFactory> followFansLocalSourceProvider;

    private Provider<AppRemoteFactory> collectLocalSourceProvider;

    private Provider<DatabaseLocalSource> userInfoLocalSourceProvider;

    private Provider<NotificationLocalSource> groupLocalSourceProvider;

    private Provider<ContactFactory> systemConversationLocalSourceProvider;

    private Provider<GroupFactory> infoLocalSourceProvider;

    /**
     * Declared as a ConfigSourceFactory provider but filled through a raw cast. It reaches the
     * user repository, user info, comment repository and presenter injectors.
     */
    private Provider<ConfigSourceFactory> configSourceFactoryProvider;

    private Provider<NotificationFactory> rechargeLocalSourceProvider;

    private Provider<ArticleLocalSource> accountLocalSourceProvider;

    private Provider<OperationSourceFactory> walletLocalSourceProvider;

    private Provider<AdLocalSource> topicLocalSourceProvider;

    private MembersInjector<AdLocalSourceHolder> topicDetailLocalSourceMembersInjector;

    /**
     * Built with the injector declared just above, unlike the local sources created with a no-op
     * injector.
     */
    private Provider<AdLocalSourceHolder> topicDetailLocalSourceProvider;

    private Provider<ApiFactory> chatGroupLocalSourceProvider;

    private Provider<MessageLocalSource> qaLocalSourceProvider;

    private Provider<CategorySourceFactory> rewardLocalSourceProvider;

    private Provider<ConfigLocalSource> hotSearchLocalSourceProvider;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    /**
     * Feeds the user info injector and, for two fields, the presenter injector.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Built from serviceManagerProvider alone and used by the user info injector.
     */
    private Provider<DynamicRepositoryHolderFactory> systemRepositoryProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository2> userRepository2MembersInjector;

    private Provider<UserRepository2> userRepository2Provider;

    /**
     * Separate from groupLocalSourceProvider, although both come from
     * NotificationLocalSourceFactory; this one is for the presenter injector.
     */
    private Provider<NotificationLocalSource> notificationLocalSourceProvider;

    private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

    private Provider<CommentRepository> commentRepositoryProvider;

    private MembersInjector<BaseDynamicRepository> dynamicRepositoryMembersInjector;

    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private MembersInjector<CollectListPresenter> collectListPresenterMembersInjector;

    private Provider<CollectListContract.View> viewProvider;

    /**
     * Every get on one component returns the same presenter, since this provider is wrapped in
     * DoubleCheck.
     */
    private Provider<CollectListPresenter> collectListPresenterProvider;

    private MembersInjector<CollectListFragment> collectListFragmentMembersInjector;

    private MembersInjector<CollectListActivity> collectListActivityMembersInjector;

    /**
     * The order of assignment matters. Each create call reads provider fields set earlier in this
     * method, and a field read before its own assignment is still null, so moving a line above one
     * it depends on would hand null to that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Keeps the builder's AppComponent and asks it for the Application on every get. A null
        // answer throws a NullPointerException with the given message instead of reaching the
        // sources.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // From here to the hot search source, each local source is built with no extra member
        // injection (MembersInjectors.noOp) and the application provider as its one dependency,
        // apart from the topic detail source.
        this.feedLocalSourceProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.dynamicDetailLocalSourceProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.topDynamicLocalSourceProvider = CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.dynamicToolLocalSourceProvider = GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.digLocalSourceProvider = ChatFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.chatSourceFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.followFansLocalSourceProvider = LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.collectLocalSourceProvider = DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.userInfoLocalSourceProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.groupLocalSourceProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.systemConversationLocalSourceProvider = ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

        this.infoLocalSourceProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        // The raw Provider cast, together with the method's unchecked suppression, skips the
        // compile-time type check. What this factory returns has to be a ConfigSourceFactory, or a
        // ClassCastException appears where it is used.
        this.configSourceFactoryProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.rechargeLocalSourceProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.accountLocalSourceProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.walletLocalSourceProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

        this.topicLocalSourceProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        // The topic detail source has real member injection built from topicLocalSourceProvider,
        // so that provider has to be assigned just above.
        this.topicDetailLocalSourceMembersInjector = ListMembersInjector.create(topicLocalSourceProvider);

        // Takes the injector from the previous line instead of a no-op one.
        this.topicDetailLocalSourceProvider = CacheFactory.create(topicDetailLocalSourceMembersInjector, applicationProvider);

        this.chatGroupLocalSourceProvider = ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

        this.qaLocalSourceProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.rewardLocalSourceProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        this.hotSearchLocalSourceProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        // Passes 23 providers by position in the order UserRepository_MembersInjector.create
        // expects. topicDetail comes before topic here, the reverse of their assignment order.
        this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(applicationProvider, feedLocalSourceProvider, dynamicDetailLocalSourceProvider, topDynamicLocalSourceProvider, dynamicToolLocalSourceProvider, digLocalSourceProvider, chatSourceFactoryProvider, followFansLocalSourceProvider, collectLocalSourceProvider, userInfoLocalSourceProvider, groupLocalSourceProvider, systemConversationLocalSourceProvider, infoLocalSourceProvider, configSourceFactoryProvider, rechargeLocalSourceProvider, accountLocalSourceProvider, walletLocalSourceProvider, topicDetailLocalSourceProvider, topicLocalSourceProvider, chatGroupLocalSourceProvider, qaLocalSourceProvider, rewardLocalSourceProvider, hotSearchLocalSourceProvider);

        // The second value taken from AppComponent, with the same null check; every repository
        // provider below takes it.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Needs the user repository injector and serviceManagerProvider, so both are assigned
        // above it.
        this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);

        this.systemRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

        // This user info injector depends on userRepositoryProvider and systemRepositoryProvider,
        // so those two are assigned first.
        this.userInfoRepositoryMembersInjector = DynamicRepositoryFactory.create(configSourceFactoryProvider, feedLocalSourceProvider, userRepositoryProvider, applicationProvider, systemRepositoryProvider);

        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        // The second user repository chain builds on userInfoRepositoryProvider, with its injector
        // here and its provider on the line after next.
        this.userRepository2MembersInjector = UserRepository2MembersInjector.create(userInfoRepositoryProvider);

        this.userRepository2Provider = UserRepository2Factory.create(userRepository2MembersInjector, serviceManagerProvider);

        this.notificationLocalSourceProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        // The comment repository injector reuses the raw-cast config source and
        // userInfoLocalSourceProvider from the local sources above.
        this.commentRepositoryMembersInjector = DynamicRepositoryHolder.create(configSourceFactoryProvider, userInfoLocalSourceProvider);

        this.commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

        // The dynamic repository injector reuses userInfoRepositoryProvider, the application
        // provider and three local sources, chatSourceFactoryProvider among them.
        this.dynamicRepositoryMembersInjector = DynamicRepositoryModule.create(userInfoRepositoryProvider, applicationProvider, chatSourceFactoryProvider, dynamicDetailLocalSourceProvider, topDynamicLocalSourceProvider);

        // This provider fills the presenter's dynamicRepository field.
        this.dynamicRepositoryProvider = DynamicRepositoryFactory2.create(dynamicRepositoryMembersInjector, serviceManagerProvider);

        // userRepositoryProvider is passed once, and the presenter injector uses it both for the
        // inherited user repository and for authRepository.
        this.collectListPresenterMembersInjector = CollectListPresenter_MembersInjector.create(applicationProvider, userRepositoryProvider, userRepository2Provider, configSourceFactoryProvider, notificationLocalSourceProvider, commentRepositoryProvider, dynamicRepositoryProvider);

        // Reads the module that build required; its provider returns the view given to
        // CollectListModule's constructor.
        this.viewProvider = CollectListModule_ProvideViewFactory.create(builder.collectListModule);

        // DoubleCheck makes the first get build and inject the presenter and every later get
        // return that instance. It uses locking, so two threads asking at once still get one
        // presenter.
        this.collectListPresenterProvider = DoubleCheck.provider(CollectListPresenter_Factory.create(collectListPresenterMembersInjector, viewProvider, chatSourceFactoryProvider));

        // The fragment and activity injectors share the one cached presenter provider, so both
        // receive the same presenter from a given component.
        this.collectListFragmentMembersInjector = CollectListFragment_MembersInjector.create(collectListPresenterProvider);

        this.collectListActivityMembersInjector = CollectListActivity_MembersInjector.create(collectListPresenterProvider);
    }

    /**
     * Delegates to the fragment injector; calling it again on another fragment from the same
     * component gives that fragment the same presenter.
     */
    @Override
    public void inject(CollectListFragment collectListFragment) {
        collectListFragmentMembersInjector.injectMembers(collectListFragment);
    }

    /**
     * Works like the fragment case, through the activity injector built from the same presenter
     * provider.
     */
    @Override
    public void inject(CollectListActivity collectListActivity) {
        collectListActivityMembersInjector.injectMembers(collectListActivity);
    }

    /**
     * Private, so a component is made only through Builder.build, which has already checked both
     * inputs; initialize reads them once here.
     */
    private DaggerCollectListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call starts an empty Builder, and both setters must be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the two inputs until build. The builder can be reused, and each build makes a new
     * component with its own presenter.
     */
    public static final class Builder {
        private CollectListModule collectListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so with neither set the exception names
         * CollectListModule.
         */
        public CollectListComponent build() {
            if (collectListModule == null) {
                throw new IllegalStateException(CollectListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCollectListComponent(this);
        }

        public Builder collectListModule(CollectListModule collectListModule) {
            // A null argument throws at once, and calling the setter again replaces the earlier
            // module.
            this.collectListModule = Preconditions.checkNotNull(collectListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Follows the same rule as the module setter: null is rejected and the last value set
            // wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
