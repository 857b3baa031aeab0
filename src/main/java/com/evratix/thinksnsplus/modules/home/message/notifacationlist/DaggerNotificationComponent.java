/*
 * Builds the object graph behind the notification screen for NotificationActivity. A Builder
 * collects an AppComponent and a NotificationModule, and the private constructor runs initialize
 * once to chain providers and members-injectors together in dependency order. Only the Application
 * and the ServiceManager come from outside, both fetched from the AppComponent on each get. All
 * other objects come from factories fed those two providers: local sources go into UserRepository,
 * then further repositories are layered on, then the NotificationPresenter. inject hands the
 * activity to the last injector, and every field is written only inside initialize.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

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
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DqSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements NotificationComponent. Instances come only from Builder.build because the constructor
 * is private, and each instance owns its own provider graph, including its own cached presenter.
 */
public final class DaggerNotificationComponent implements NotificationComponent {
    /**
     * Shared by RemoteRepositoryFactory and by the UserRepository, UserInfoRepository,
     * UserRepository2, CommentRepository, MessageRepository and NotificationRepository factories.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<UserRepository> repositoryProvider;
    private Provider<DynamicRepositoryHolderFactory>
            dynamicRepositoryHolderFactoryProvider;
    private MembersInjector<UserInfoRepository> dbMembersInjector;
    private Provider<UserInfoRepository> dbProvider;
    private MembersInjector<UserRepository2> avMembersInjector;
    private Provider<UserRepository2> avProvider;
    private Provider<DqSource> dqProvider;
    private MembersInjector<CommentRepository> commentRepositoryMembersInjector;
    private Provider<CommentRepository> commentRepositoryProvider;
    private MembersInjector<MessageRepository> messageRepositoryMembersInjector;
    private Provider<MessageRepository> messageRepositoryProvider;
    private Provider<NotificationRepository> notificationRepositoryProvider;
    private MembersInjector<NotificationPresenter> presenterMembersInjector;
    private Provider<NotificationContract.View> viewProvider;
    /**
     * Wrapped in DoubleCheck in initialize, so within one component the presenter is created at
     * most once.
     */
    private Provider<NotificationPresenter> presenterProvider;
    /**
     * Last link of the graph and the only field that inject uses directly.
     */
    private MembersInjector<NotificationActivity> activityMembersInjector;
    /**
     * Root of the local-source block: each factory there created with MembersInjectors.noOp()
     * takes this provider as its only dependency.
     */
    private Provider<Application> applicationProvider;
    private Provider<ApplicationFactory> applicationFactoryProvider;
    private Provider<DraftLocalSource> draftLocalSourceProvider;
    private Provider<CommentLocalSource> commentLocalSourceProvider;
    private Provider<ReportFactory> reportFactoryProvider;
    private Provider<FeedSourceFactory> feedSourceFactoryProvider;
    private Provider<ChatSourceFactory> chatSourceFactoryProvider;
    private Provider<CommentSourceFactory> commentSourceFactoryProvider;
    private Provider<AppRemoteFactory> appRemoteFactoryProvider;
    private Provider<DatabaseLocalSource> databaseLocalSourceProvider;
    private Provider<NotificationLocalSource> notificationLocalSourceProvider;
    private Provider<ContactFactory> contactFactoryProvider;
    private Provider<GroupFactory> groupFactoryProvider;
    private Provider<ConfigSourceFactory> configSourceFactoryProvider;
    private Provider<NotificationFactory> notificationFactoryProvider;
    private Provider<ArticleLocalSource> articleLocalSourceProvider;
    private Provider<OperationSourceFactory> operationSourceFactoryProvider;
    private Provider<AdLocalSource> adLocalSourceProvider;
    /**
     * The one local-source injector here that is not a no-op: it is built from
     * adLocalSourceProvider, which must therefore be assigned first.
     */
    private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;
    private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;
    private Provider<ApiFactory> apiFactoryProvider;
    private Provider<MessageLocalSource> messageLocalSourceProvider;
    private Provider<CategorySourceFactory> categorySourceFactoryProvider;
    private Provider<ConfigLocalSource> configLocalSourceProvider;
    /**
     * Receives the Application provider plus twenty-two local-source providers, and is paired with
     * serviceManagerProvider in UserRepository_Factory.
     */
    private MembersInjector<UserRepository> repositoryMembersInjector;

    /**
     * Private, so only Builder.build can call it, after it has checked both inputs. The assert
     * runs only when the JVM has assertions enabled.
     */
    private DaggerNotificationComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Typical use is builder().appComponent(a).notificationModule(m).build() followed by inject on
     * the activity.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns each provider field exactly once, in dependency order. Each create call receives the
     * field values as they are at that moment, so a field used as an argument must already be set
     * above. Otherwise the dependent factory would hold null and fail only later, on get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The factory calls Application() on every get, so nothing is cached here. A null result
        // throws NullPointerException with the given message instead of being passed on.
        this.applicationProvider =
                new Factory<Application>() {
                    // Captured from the builder when the factory is constructed, so calling the
                    // builder's setter again after build does not reach this factory.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // MembersInjectors.noOp() injects nothing after construction, so this factory depends only
        // on the Application provider.
        this.applicationFactoryProvider =
                ApplicationProviderFactory.create(
                        MembersInjectors.noOp(), applicationProvider);
        // This run of factories, down to configLocalSourceProvider, needs nothing but the
        // Application provider. The exception is the ad-holder pair, so reordering within the run
        // is harmless apart from that pair.
        this.draftLocalSourceProvider =
                DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.commentLocalSourceProvider =
                CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.reportFactoryProvider =
                GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.feedSourceFactoryProvider =
                ChatFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.chatSourceFactoryProvider =
                CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.commentSourceFactoryProvider =
                LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.appRemoteFactoryProvider =
                DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.databaseLocalSourceProvider =
                ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.notificationLocalSourceProvider =
                NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.contactFactoryProvider =
                ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
        this.groupFactoryProvider =
                AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Widely shared: it also feeds the UserInfoRepository, CommentRepository and
        // MessageRepository injectors and the presenter injector.
        this.configSourceFactoryProvider =
                (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.notificationFactoryProvider =
                DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.articleLocalSourceProvider =
                ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.operationSourceFactoryProvider =
                ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
        // Must precede the two statements below, which both depend on it. UserRepository also
        // receives it directly.
        this.adLocalSourceProvider =
                AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.adLocalSourceHolderMembersInjector =
                ListMembersInjector.create(adLocalSourceProvider);
        // Takes the non-no-op injector above together with the Application provider.
        this.adLocalSourceHolderProvider =
                CacheFactory.create(
                        adLocalSourceHolderMembersInjector, applicationProvider);
        this.apiFactoryProvider =
                ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
        this.messageLocalSourceProvider =
                MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.categorySourceFactoryProvider =
                HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.configLocalSourceProvider =
                ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // All twenty-three providers passed here are already assigned at this point. Only
        // serviceManagerProvider, which this injector does not take, is set afterwards.
        this.repositoryMembersInjector =
                UserRepository_MembersInjector.create(
                        applicationProvider,
                        applicationFactoryProvider,
                        draftLocalSourceProvider,
                        commentLocalSourceProvider,
                        reportFactoryProvider,
                        feedSourceFactoryProvider,
                        chatSourceFactoryProvider,
                        commentSourceFactoryProvider,
                        appRemoteFactoryProvider,
                        databaseLocalSourceProvider,
                        notificationLocalSourceProvider,
                        contactFactoryProvider,
                        groupFactoryProvider,
                        configSourceFactoryProvider,
                        notificationFactoryProvider,
                        articleLocalSourceProvider,
                        operationSourceFactoryProvider,
                        adLocalSourceHolderProvider,
                        adLocalSourceProvider,
                        apiFactoryProvider,
                        messageLocalSourceProvider,
                        categorySourceFactoryProvider,
                        configLocalSourceProvider);
        // Same pattern as applicationProvider: serviceManager() is called on each get, and a null
        // return fails fast with NullPointerException. It is set just before repositoryProvider,
        // the first factory that needs it.
        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.serviceManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Not wrapped in DoubleCheck, so any sharing of UserRepository instances is up to
        // UserRepository_Factory rather than this component.
        this.repositoryProvider =
                UserRepository_Factory.create(repositoryMembersInjector, serviceManagerProvider);
        // Depends only on the ServiceManager, and is needed by the UserInfoRepository injector
        // next.
        this.dynamicRepositoryHolderFactoryProvider =
                RemoteRepositoryFactory.create(serviceManagerProvider);
        // Needs repositoryProvider, so the UserRepository wiring has to come first.
        this.dbMembersInjector =
                DynamicRepositoryFactory.create(
                        configSourceFactoryProvider,
                        applicationFactoryProvider,
                        repositoryProvider,
                        applicationProvider,
                        dynamicRepositoryHolderFactoryProvider);
        // Feeds both the UserRepository2 injector and the MessageRepository injector. The chain
        // UserRepository, then UserInfoRepository, then UserRepository2 therefore cannot be
        // reordered.
        this.dbProvider =
                UserInfoRepository_Factory.create(dbMembersInjector, serviceManagerProvider);
        this.avMembersInjector =
                UserRepository2MembersInjector.create(dbProvider);
        this.avProvider =
                UserRepository2Factory.create(avMembersInjector, serviceManagerProvider);
        // Takes only the Application provider, and is consumed only by the presenter injector.
        this.dqProvider =
                (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Uses configSourceFactoryProvider and databaseLocalSourceProvider, both set in the
        // local-source block.
        this.commentRepositoryMembersInjector =
                DynamicRepositoryHolder.create(
                        configSourceFactoryProvider, databaseLocalSourceProvider);
        // Besides its injector it needs both root providers. Its result is used twice, by the
        // MessageRepository injector and by the presenter injector.
        this.commentRepositoryProvider =
                DynamicRepositoryWrapperFactory.create(
                        commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
        // Depends on dbProvider and commentRepositoryProvider, so it has to follow both.
        this.messageRepositoryMembersInjector =
                MessageRepository_MembersInjector.create(
                        applicationProvider,
                        dbProvider,
                        configSourceFactoryProvider,
                        commentRepositoryProvider);
        this.messageRepositoryProvider =
                MessageRepository_Factory.create(messageRepositoryMembersInjector, serviceManagerProvider);
        // Has no injector and needs only the ServiceManager.
        this.notificationRepositoryProvider =
                NotificationRepository_Factory.create(serviceManagerProvider);
        // Gathers eight providers. UserInfoRepository reaches the presenter only indirectly,
        // through avProvider and messageRepositoryProvider.
        this.presenterMembersInjector =
                NotificationPresenter_MembersInjector.create(
                        applicationProvider,
                        repositoryProvider,
                        avProvider,
                        configSourceFactoryProvider,
                        dqProvider,
                        commentRepositoryProvider,
                        messageRepositoryProvider,
                        notificationRepositoryProvider);
        // The only value taken from NotificationModule. build has already ensured that the module
        // is non-null.
        this.viewProvider =
                NotificationModule_ProvideViewFactory.create(builder.notificationModule);
        // DoubleCheck caches the first result. The first get runs NotificationPresenter_Factory
        // with the view and the injector, and later gets on this component, from any thread,
        // return that same object. A newly built component makes a new presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        NotificationPresenter_Factory.create(
                                presenterMembersInjector, viewProvider));
        // Assigned last because it needs presenterProvider.
        this.activityMembersInjector =
                NotificationActivity_MembersInjector.create(presenterProvider);
    }

    /**
     * Delegates wholly to activityMembersInjector, which rejects a null activity with
     * NullPointerException.
     */
    @Override
    public void inject(NotificationActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once and returns this for
     * chaining, and build checks that both were given.
     */
    public static final class Builder {
        private NotificationModule notificationModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Example: builder().appComponent(a).build() without a module throws IllegalStateException
         * with the message
         * "com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationModule must
         * be set". The module is checked first, so if both inputs are missing, only the module is
         * reported.
         */
        public NotificationComponent build() {
            if (notificationModule == null) {
                throw new IllegalStateException(
                        NotificationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNotificationComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException for null, so a null module fails here rather
         * than in build. A second call replaces the stored value.
         */
        public Builder notificationModule(NotificationModule notificationModule) {
            this.notificationModule = Preconditions.checkNotNull(notificationModule);
            return this;
        }

        /**
         * Same contract as the module setter. The stored AppComponent is read when initialize
         * constructs the Application and ServiceManager factories.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
