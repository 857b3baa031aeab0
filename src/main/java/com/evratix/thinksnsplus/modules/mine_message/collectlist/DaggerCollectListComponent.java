package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AccountLocalSource;
import com.evratix.thinksnsplus.data.source.local.AccountLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatGroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChatGroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.CollectLocalSource;
import com.evratix.thinksnsplus.data.source.local.CollectLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.DigLocalSource;
import com.evratix.thinksnsplus.data.source.local.DigLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicToolLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicToolLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowFansLocalSource;
import com.evratix.thinksnsplus.data.source.local.FollowFansLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.HotSearchLocalSource;
import com.evratix.thinksnsplus.data.source.local.HotSearchLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.InfoLocalSource;
import com.evratix.thinksnsplus.data.source.local.InfoLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.QaLocalSource;
import com.evratix.thinksnsplus.data.source.local.QaLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.RechargeLocalSource;
import com.evratix.thinksnsplus.data.source.local.RechargeLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.RewardLocalSource;
import com.evratix.thinksnsplus.data.source.local.RewardLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.SystemConversationLocalSource;
import com.evratix.thinksnsplus.data.source.local.SystemConversationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.TopDynamicLocalSource;
import com.evratix.thinksnsplus.data.source.local.TopDynamicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.TopicDetailLocalSource;
import com.evratix.thinksnsplus.data.source.local.TopicDetailLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.TopicDetailLocalSource_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.TopicLocalSource;
import com.evratix.thinksnsplus.data.source.local.TopicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.WalletLocalSource;
import com.evratix.thinksnsplus.data.source.local.WalletLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that connects CollectListFragment and CollectListActivity to one shared
 * CollectListPresenter, using objects from AppComponent.
 */
public final class DaggerCollectListComponent implements CollectListComponent {
    private Provider<Application> applicationProvider;

    private Provider<FeedLocalSource> feedLocalSourceProvider;

    private Provider<DynamicDetailLocalSource> dynamicDetailLocalSourceProvider;

    private Provider<TopDynamicLocalSource> topDynamicLocalSourceProvider;

    private Provider<DynamicToolLocalSource> dynamicToolLocalSourceProvider;

    private Provider<DigLocalSource> digLocalSourceProvider;

    private Provider<ChatSourceFactory> chatSourceFactoryProvider;

    private Provider<FollowFansLocalSource> followFansLocalSourceProvider;

    private Provider<CollectLocalSource> collectLocalSourceProvider;

    private Provider<UserInfoLocalSource> userInfoLocalSourceProvider;

    private Provider<GroupLocalSource> groupLocalSourceProvider;

    private Provider<SystemConversationLocalSource> systemConversationLocalSourceProvider;

    private Provider<InfoLocalSource> infoLocalSourceProvider;

    private Provider<ConfigSourceFactory> configSourceFactoryProvider;

    private Provider<RechargeLocalSource> rechargeLocalSourceProvider;

    private Provider<AccountLocalSource> accountLocalSourceProvider;

    private Provider<WalletLocalSource> walletLocalSourceProvider;

    private Provider<TopicLocalSource> topicLocalSourceProvider;

    private MembersInjector<TopicDetailLocalSource> topicDetailLocalSourceMembersInjector;

    private Provider<TopicDetailLocalSource> topicDetailLocalSourceProvider;

    private Provider<ChatGroupLocalSource> chatGroupLocalSourceProvider;

    private Provider<QaLocalSource> qaLocalSourceProvider;

    private Provider<RewardLocalSource> rewardLocalSourceProvider;

    private Provider<HotSearchLocalSource> hotSearchLocalSourceProvider;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<SystemRepository> systemRepositoryProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<UserRepository2> userRepository2MembersInjector;

    private Provider<UserRepository2> userRepository2Provider;

    private Provider<NotificationLocalSource> notificationLocalSourceProvider;

    private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

    private Provider<CommentRepository> commentRepositoryProvider;

    private MembersInjector<BaseDynamicRepository> dynamicRepositoryMembersInjector;

    private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    private MembersInjector<CollectListPresenter> collectListPresenterMembersInjector;

    private Provider<CollectListContract.View> viewProvider;

    private Provider<CollectListPresenter> collectListPresenterProvider;

    private MembersInjector<CollectListFragment> collectListFragmentMembersInjector;

    private MembersInjector<CollectListActivity> collectListActivityMembersInjector;

    /**
     * The order of the statements matters. Each provider is built from providers already assigned
     * above it, and a field that is still unset is passed on as null. Reordering can therefore
     * fail at the first get() call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Reads the Application from AppComponent on every get() call and throws
        // NullPointerException if it is null.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // These local sources only need the Application and take no field injection, which is why
        // they get a no-op members injector.
        this.feedLocalSourceProvider = FeedLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.dynamicDetailLocalSourceProvider = DynamicDetailLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.topDynamicLocalSourceProvider = TopDynamicLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.dynamicToolLocalSourceProvider = DynamicToolLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.digLocalSourceProvider = DigLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.chatSourceFactoryProvider = ChatSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.followFansLocalSourceProvider = FollowFansLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.collectLocalSourceProvider = CollectLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.userInfoLocalSourceProvider = UserInfoLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.groupLocalSourceProvider = GroupLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.systemConversationLocalSourceProvider = SystemConversationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.infoLocalSourceProvider = InfoLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.configSourceFactoryProvider = ConfigSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.rechargeLocalSourceProvider = RechargeLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.accountLocalSourceProvider = AccountLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.walletLocalSourceProvider = WalletLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.topicLocalSourceProvider = TopicLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        // TopicDetailLocalSource is the one local source that takes field injection, and it needs
        // topicLocalSourceProvider. That is why the topic source is created first.
        this.topicDetailLocalSourceMembersInjector = TopicDetailLocalSource_MembersInjector.create(topicLocalSourceProvider);

        this.topicDetailLocalSourceProvider = TopicDetailLocalSource_Factory.create(topicDetailLocalSourceMembersInjector, applicationProvider);

        this.chatGroupLocalSourceProvider = ChatGroupLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.qaLocalSourceProvider = QaLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.rewardLocalSourceProvider = RewardLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.hotSearchLocalSourceProvider = HotSearchLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        // The arguments are positional: the 23 providers must match the create parameters in
        // order. Note that topicDetailLocalSourceProvider comes before topicLocalSourceProvider.
        this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(applicationProvider, feedLocalSourceProvider, dynamicDetailLocalSourceProvider, topDynamicLocalSourceProvider, dynamicToolLocalSourceProvider, digLocalSourceProvider, chatSourceFactoryProvider, followFansLocalSourceProvider, collectLocalSourceProvider, userInfoLocalSourceProvider, groupLocalSourceProvider, systemConversationLocalSourceProvider, infoLocalSourceProvider, configSourceFactoryProvider, rechargeLocalSourceProvider, accountLocalSourceProvider, walletLocalSourceProvider, topicDetailLocalSourceProvider, topicLocalSourceProvider, chatGroupLocalSourceProvider, qaLocalSourceProvider, rewardLocalSourceProvider, hotSearchLocalSourceProvider);

        // Reads ServiceManager from AppComponent on every call, with the same null check as the
        // Application provider.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Not wrapped in DoubleCheck, so each get() goes through the factory again.
        this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);

        this.systemRepositoryProvider = SystemRepository_Factory.create(serviceManagerProvider);

        // UserInfoRepository takes userRepositoryProvider, so both UserRepository providers must
        // be set before this line.
        this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(configSourceFactoryProvider, feedLocalSourceProvider, userRepositoryProvider, applicationProvider, systemRepositoryProvider);

        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

        this.userRepository2MembersInjector = UserRepository2_MembersInjector.create(userInfoRepositoryProvider);

        this.userRepository2Provider = UserRepository2_Factory.create(userRepository2MembersInjector, serviceManagerProvider);

        this.notificationLocalSourceProvider = NotificationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

        this.commentRepositoryMembersInjector = CommentRepository_MembersInjector.create(configSourceFactoryProvider, userInfoLocalSourceProvider);

        this.commentRepositoryProvider = CommentRepository_Factory.create(commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

        // The same chatSourceFactoryProvider feeds both this repository and the presenter
        // constructor further down.
        this.dynamicRepositoryMembersInjector = BaseDynamicRepository_MembersInjector.create(userInfoRepositoryProvider, applicationProvider, chatSourceFactoryProvider, dynamicDetailLocalSourceProvider, topDynamicLocalSourceProvider);

        this.dynamicRepositoryProvider = BaseDynamicRepository_Factory.create(dynamicRepositoryMembersInjector, serviceManagerProvider);

        // userRepositoryProvider fills both UserRepository fields of the presenter.
        this.collectListPresenterMembersInjector = CollectListPresenter_MembersInjector.create(applicationProvider, userRepositoryProvider, userRepository2Provider, configSourceFactoryProvider, notificationLocalSourceProvider, commentRepositoryProvider, dynamicRepositoryProvider);

        // Reads builder.collectListModule, which build() has already checked is not null.
        this.viewProvider = CollectListModule_ProvideViewFactory.create(builder.collectListModule);

        // DoubleCheck keeps one presenter per component, so the fragment and the activity injected
        // by this component receive the same presenter.
        this.collectListPresenterProvider = DoubleCheck.provider(CollectListPresenter_Factory.create(collectListPresenterMembersInjector, viewProvider, chatSourceFactoryProvider));

        this.collectListFragmentMembersInjector = CollectListFragment_MembersInjector.create(collectListPresenterProvider);

        this.collectListActivityMembersInjector = CollectListActivity_MembersInjector.create(collectListPresenterProvider);
    }

    @Override
    public void inject(CollectListFragment collectListFragment) {
        collectListFragmentMembersInjector.injectMembers(collectListFragment);
    }

    @Override
    public void inject(CollectListActivity collectListActivity) {
        collectListActivityMembersInjector.injectMembers(collectListActivity);
    }

    /**
     * Only build() calls this, after both dependencies are checked.
     */
    private DaggerCollectListComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CollectListModule collectListModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either the module or the app component was never set.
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

        /**
         * Rejects null at once with NullPointerException, so build() only needs to detect a value
         * that was never set.
         */
        public Builder collectListModule(CollectListModule collectListModule) {
            this.collectListModule = Preconditions.checkNotNull(collectListModule);
            return this;
        }

        /**
         * Rejects null the same way as collectListModule.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
