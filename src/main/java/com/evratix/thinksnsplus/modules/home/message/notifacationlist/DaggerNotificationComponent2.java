/*
 * Wires the notification list for NotificationListFragment: a Builder takes an AppComponent and a
 * NotificationModule, and construction runs initialize once. initialize chains factories and
 * members-injectors so that the Application and ServiceManager from the AppComponent flow into
 * local sources, then into UserRepository and the repositories built on it, then into one
 * NotificationPresenter. inject passes the fragment to the final injector, which supplies that
 * presenter. Fields are assigned only inside initialize, and later only read.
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
 * Implements NotificationComponent2. The private constructor means instances come only from
 * Builder.build, and each instance keeps its own graph and its own cached presenter.
 */
public final class DaggerNotificationComponent2 implements NotificationComponent2 {
    /**
     * Root remote dependency, handed to RemoteRepositoryFactory and to each repository factory
     * from UserRepository through NotificationRepository.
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
     * DoubleCheck-wrapped, so one component yields a single presenter no matter how often get is
     * called.
     */
    private Provider<NotificationPresenter> presenterProvider;
    /**
     * Despite its name, this injects NotificationListFragment. It is the only field that inject
     * reads.
     */
    private MembersInjector<NotificationListFragment> activityMembersInjector;
    /**
     * Sole dependency of each local-source factory created with MembersInjectors.noOp().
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
     * Not a no-op: built from adLocalSourceProvider, so that provider is assigned before it.
     */
    private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;
    private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;
    private Provider<ApiFactory> apiFactoryProvider;
    private Provider<MessageLocalSource> messageLocalSourceProvider;
    private Provider<CategorySourceFactory> categorySourceFactoryProvider;
    private Provider<ConfigLocalSource> configLocalSourceProvider;
    /**
     * Holds twenty-three providers, the Application plus twenty-two local sources, and is combined
     * with the ServiceManager in UserRepository_Factory.
     */
    private MembersInjector<UserRepository> repositoryMembersInjector;

    /**
     * Reached only from Builder.build after its null checks; the assert is active only with JVM
     * assertions enabled.
     */
    private DaggerNotificationComponent2(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Usual call chain: builder().appComponent(a).notificationModule(m).build(), then inject on
     * the fragment.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each statement hands current field values to a create call. A field referenced before its
     * own assignment would therefore be passed as null, which keeps this dependency order fixed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Calls Application() anew on each get without caching it. A null return becomes a
        // NullPointerException carrying the message below.
        this.applicationProvider =
                new Factory<Application>() {
                    // Copied from the builder at construction time, so later builder changes have
                    // no effect here.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // MembersInjectors.noOp() does no post-construction injection, leaving the Application
        // provider as the only input.
        this.applicationFactoryProvider =
                ApplicationProviderFactory.create(
                        MembersInjectors.noOp(), applicationProvider);
        // Everything from here to configLocalSourceProvider depends only on the Application
        // provider, apart from the ad-holder pair, which depends on adLocalSourceProvider.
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
        // Reused later by the UserInfoRepository, CommentRepository and MessageRepository
        // injectors and by the presenter injector.
        this.configSourceFactoryProvider =
                (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.notificationFactoryProvider =
                DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.articleLocalSourceProvider =
                ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.operationSourceFactoryProvider =
                ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
        // Needed by both statements that follow, and also passed straight to UserRepository.
        this.adLocalSourceProvider =
                AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.adLocalSourceHolderMembersInjector =
                ListMembersInjector.create(adLocalSourceProvider);
        // Pairs the ad-source injector with the Application provider.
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
        // All of its arguments are set by now. serviceManagerProvider comes afterwards because
        // this injector does not use it.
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
        // Mirrors the Application factory: serviceManager() is queried on each get, and null fails
        // immediately. It must exist before repositoryProvider, which is assigned next.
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
        // Without a DoubleCheck wrapper, so any reuse of UserRepository instances is decided
        // inside UserRepository_Factory.
        this.repositoryProvider =
                UserRepository_Factory.create(repositoryMembersInjector, serviceManagerProvider);
        // Needs only the ServiceManager, and must be ready for the injector below.
        this.dynamicRepositoryHolderFactoryProvider =
                RemoteRepositoryFactory.create(serviceManagerProvider);
        // Depends on repositoryProvider, placing UserInfoRepository one layer above
        // UserRepository.
        this.dbMembersInjector =
                DynamicRepositoryFactory.create(
                        configSourceFactoryProvider,
                        applicationFactoryProvider,
                        repositoryProvider,
                        applicationProvider,
                        dynamicRepositoryHolderFactoryProvider);
        // Used by the UserRepository2 injector and by the MessageRepository injector, so it must
        // come before both.
        this.dbProvider =
                UserInfoRepository_Factory.create(dbMembersInjector, serviceManagerProvider);
        this.avMembersInjector =
                UserRepository2MembersInjector.create(dbProvider);
        this.avProvider =
                UserRepository2Factory.create(avMembersInjector, serviceManagerProvider);
        // Depends only on the Application provider; the presenter injector is its only consumer.
        this.dqProvider =
                (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // Both of its inputs come from the local-source block.
        this.commentRepositoryMembersInjector =
                DynamicRepositoryHolder.create(
                        configSourceFactoryProvider, databaseLocalSourceProvider);
        // Takes the ServiceManager and the Application besides its injector. Both the
        // MessageRepository injector and the presenter injector consume it.
        this.commentRepositoryProvider =
                DynamicRepositoryWrapperFactory.create(
                        commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
        // Must follow dbProvider and commentRepositoryProvider, which it takes as inputs.
        this.messageRepositoryMembersInjector =
                MessageRepository_MembersInjector.create(
                        applicationProvider,
                        dbProvider,
                        configSourceFactoryProvider,
                        commentRepositoryProvider);
        this.messageRepositoryProvider =
                MessageRepository_Factory.create(messageRepositoryMembersInjector, serviceManagerProvider);
        // Needs nothing but the ServiceManager.
        this.notificationRepositoryProvider =
                NotificationRepository_Factory.create(serviceManagerProvider);
        // Eight inputs, each assigned above. UserInfoRepository reaches the presenter only through
        // avProvider and messageRepositoryProvider.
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
        // NotificationModule is used only here, and build has already verified that it is
        // non-null.
        this.viewProvider =
                NotificationModule_ProvideViewFactory.create(builder.notificationModule);
        // The first get builds the presenter from the view and the injector. Later gets on this
        // component, from any thread, return that same instance, while a new component starts
        // afresh.
        this.presenterProvider =
                DoubleCheck.provider(
                        NotificationPresenter_Factory.create(
                                presenterMembersInjector, viewProvider));
        // Assigned last since it depends on presenterProvider.
        this.activityMembersInjector =
                NotificationListFragment_MembersInjector.create(presenterProvider);
    }

    /**
     * Hands the fragment to activityMembersInjector; any null check happens inside that injector.
     */
    @Override
    public void inject(NotificationListFragment activity) {
        activityMembersInjector.injectMembers(activity);
    }

    /**
     * Holds the two required inputs. Setters reject null immediately and return this, and build
     * checks completeness.
     */
    public static final class Builder {
        private NotificationModule notificationModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * For example, if only the module is set, this throws IllegalStateException whose message
         * is AppComponent's canonical name followed by " must be set". If both are missing, the
         * module is reported because it is checked first.
         */
        public NotificationComponent2 build() {
            if (notificationModule == null) {
                throw new IllegalStateException(
                        NotificationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNotificationComponent2(this);
        }

        /**
         * A null argument throws NullPointerException here. Calling again overwrites the earlier
         * module.
         */
        public Builder notificationModule(NotificationModule notificationModule) {
            this.notificationModule = Preconditions.checkNotNull(notificationModule);
            return this;
        }

        /**
         * The AppComponent kept here is read when initialize creates the Application and
         * ServiceManager factories.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
