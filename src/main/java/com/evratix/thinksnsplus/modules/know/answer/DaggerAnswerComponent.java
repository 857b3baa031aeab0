/*
 * Wires the answer screen's object graph for Dagger: the nested builder collects an AnswerModule
 * and a parent AppComponent, build() checks both, and the constructor runs initialize once to
 * create every provider and members injector from ones assigned earlier. The application and
 * ServiceManager come from the parent component. Local sources are built from the application,
 * repositories from those sources plus the ServiceManager, and the presenter from the repositories
 * plus the module's view. inject then feeds an AnswerActivity through the activity injector, which
 * draws its presenter from that chain.
 */
package com.evratix.thinksnsplus.modules.know.answer;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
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
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAnswerComponent implements AnswerComponent {
    /**
     * The only field inject reads; every other field is set and read just inside initialize, to
     * build this one.
     */
    private MembersInjector<AnswerActivity> activityMembersInjector;
    /**
     * Backs nearly every local source below, and also goes straight into the UserRepository,
     * UserInfoRepository, CommentRepository and presenter wiring.
     */
    private Provider<Application> applicationProvider;
    /**
     * Field names here do not describe the types they hold; go by the declared type, here
     * ConfigSourceFactory.
     */
    private Provider<ConfigSourceFactory> answerDaoProvider;
    private Provider<ArticleLocalSource> fileDaoProvider;
    private Provider<AppRemoteFactory> tagDaoProvider;
    private Provider<NotificationLocalSource> cacheDaoProvider;
    private Provider<GroupFactory> draftDaoProvider;
    private Provider<ReportFactory> commentDaoProvider;
    private Provider<AdLocalSourceHolder> authProvider;
    private Provider<OperationSourceFactory> sessionDaoProvider;
    private Provider<ContactFactory> settingsDaoProvider;
    private Provider<DraftLocalSource> userDaoProvider;
    private Provider<ConfigLocalSource> signProvider;
    private Provider<MessageLocalSource> pushProvider;
    private Provider<ApplicationFactory> dbHelperProvider;
    private Provider<FeedSourceFactory> likeDaoProvider;
    /**
     * Creates a new AnswerPresenter on every get(), since AnswerPresenter_Factory keeps no
     * instance.
     */
    private Provider<AnswerPresenter> presenterProvider;
    private Provider<CategorySourceFactory> locationProvider;
    private MembersInjector<AdLocalSourceHolder> authMembersInjector;
    private Provider<UserRepository> sourceRepositoryProvider;
    private MembersInjector<AnswerPresenter> presenterMembersInjector;
    private Provider<NotificationFactory> questionDaoProvider;
    private Provider<AdLocalSource> tokenDaoProvider;
    private Provider<CommentSourceFactory> groupDaoProvider;
    private Provider<DatabaseLocalSource> messageDaoProvider;
    private Provider<ApiFactory> remoteAuthProvider;
    private MembersInjector<UserRepository> sourceRepositoryMembersInjector;
    private Provider<UserRepository2> remoteRepositoryProvider;
    private MembersInjector<UserRepository2> remoteRepositoryDelegate;
    private Provider<UserInfoRepository> localRepositoryProvider;
    private MembersInjector<UserInfoRepository> localRepositoryDelegate;
    private Provider<RecommendSource> uploadFactoryProvider;
    private Provider<ChatSourceFactory> photoDaoProvider;
    private Provider<CommentLocalSource> feedDaoProvider;
    private Provider<CommentRepository> userRepositoryProvider;
    private MembersInjector<CommentRepository> userRepositoryDelegate;
    private Provider<DynamicRepositoryHolderFactory> cacheRepositoryProvider;
    /**
     * Passed to five factories: those for UserRepository, UserInfoRepository, UserRepository2 and
     * CommentRepository, and RemoteRepositoryFactory.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<AnswerContract.View> viewProvider;

    /**
     * Order is load-bearing: each create call receives the current value of its argument fields,
     * so a field read before it is assigned would hand a null provider on. For example,
     * tokenDaoProvider must be set before authMembersInjector, that before authProvider, and all
     * three before the UserRepository members injector.
     */
    private void initialize(final AnswerComponentBuilder builder) {
        // Exposes the application of the parent component
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent;

            {
                // The parent component is copied from the builder when this factory is created, so
                // later calls to the builder's appComponent setter do not change it.
                this.appComponent = builder.appComponent;
            }

            @Override
            public Application get() {
                // Each get() asks the parent component again; nothing here caches the application.
                return this.application();
            }

            public Application application() {
                // A null application from the parent becomes a NullPointerException here instead
                // of reaching the sources built on it.
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Each local source below is built the same way: MembersInjectors.noOp() because it has no
        // members to inject, and the application provider as its only other input.
        this.dbHelperProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.userDaoProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.feedDaoProvider = CommentLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.commentDaoProvider = GroupSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.likeDaoProvider = ChatFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.photoDaoProvider = CommentFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.groupDaoProvider = LikeSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.tagDaoProvider = DynamicListFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.messageDaoProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.cacheDaoProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.settingsDaoProvider = ContactMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        this.draftDaoProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Shared source: besides the UserRepository injector, it also feeds the UserInfoRepository
        // delegate, the CommentRepository delegate and the presenter.
        this.answerDaoProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.questionDaoProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.fileDaoProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.sessionDaoProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        // Must come before the next two lines: tokenDaoProvider is read both by the injector for
        // AdLocalSourceHolder and, directly, by the UserRepository injector.
        this.tokenDaoProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.authMembersInjector = ListMembersInjector.create(this.tokenDaoProvider);
        // Unlike the sources above, AdLocalSourceHolder has members to inject, so it gets
        // authMembersInjector instead of a no-op.
        this.authProvider = CacheFactory.create(this.authMembersInjector, this.applicationProvider);
        this.remoteAuthProvider = ApiMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        this.pushProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.locationProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.signProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Takes the application and every provider built above; authMembersInjector reaches it
        // only through authProvider. The arguments are positional and must match the parameter
        // order of UserRepository_MembersInjector.create.
        this.sourceRepositoryMembersInjector = UserRepository_MembersInjector.create(this.applicationProvider, this.dbHelperProvider, this.userDaoProvider, this.feedDaoProvider, this.commentDaoProvider, this.likeDaoProvider, this.photoDaoProvider, this.groupDaoProvider, this.tagDaoProvider, this.messageDaoProvider, this.cacheDaoProvider, this.settingsDaoProvider, this.draftDaoProvider, this.answerDaoProvider, this.questionDaoProvider, this.fileDaoProvider, this.sessionDaoProvider, this.authProvider, this.tokenDaoProvider, this.remoteAuthProvider, this.pushProvider, this.locationProvider, this.signProvider);
        // Exposes the service manager of the parent component
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }

            @Override
            public ServiceManager get() {
                return this.serviceManager();
            }

            public ServiceManager serviceManager() {
                // Same null rule as for the application: a null ServiceManager fails here with a
                // NullPointerException.
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The ServiceManager factory is created just before this line, its first user; moving it
        // below would pass a null provider into UserRepository_Factory.
        this.sourceRepositoryProvider = UserRepository_Factory.create(this.sourceRepositoryMembersInjector, this.serviceManagerProvider);
        this.cacheRepositoryProvider = RemoteRepositoryFactory.create(this.serviceManagerProvider);
        // UserInfoRepository's injector draws on the ConfigSourceFactory, the ApplicationFactory,
        // the UserRepository provider, the application and the DynamicRepositoryHolderFactory from
        // the previous line, so all five must already be set.
        this.localRepositoryDelegate = DynamicRepositoryFactory.create(this.answerDaoProvider, this.dbHelperProvider, this.sourceRepositoryProvider, this.applicationProvider, this.cacheRepositoryProvider);
        this.localRepositoryProvider = UserInfoRepository_Factory.create(this.localRepositoryDelegate, this.serviceManagerProvider);
        // The chain continues: UserInfoRepository feeds the UserRepository2 injector, which with
        // the ServiceManager yields the UserRepository2 the presenter receives.
        this.remoteRepositoryDelegate = UserRepository2MembersInjector.create(this.localRepositoryProvider);
        this.remoteRepositoryProvider = UserRepository2Factory.create(this.remoteRepositoryDelegate, this.serviceManagerProvider);
        // RecommendSource is built like the local sources above, from the application alone.
        this.uploadFactoryProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // CommentRepository's injector needs only the ConfigSourceFactory and DatabaseLocalSource
        // providers; the repository itself also takes the ServiceManager and the application.
        this.userRepositoryDelegate = DynamicRepositoryHolder.create(this.answerDaoProvider, this.messageDaoProvider);
        this.userRepositoryProvider = DynamicRepositoryWrapperFactory.create(this.userRepositoryDelegate, this.serviceManagerProvider, this.applicationProvider);
        // Of the repositories, only UserRepository, UserRepository2 and CommentRepository reach
        // the presenter; UserInfoRepository and the UserRepository members injector serve only to
        // build them.
        this.presenterMembersInjector = AnswerPresenter_MembersInjector.create(this.applicationProvider, this.sourceRepositoryProvider, this.remoteRepositoryProvider, this.answerDaoProvider, this.uploadFactoryProvider, this.userRepositoryProvider);
        // Reads the module once; build() has already ensured it is not null.
        this.viewProvider = AnswerModule_ProvideViewFactory.create(builder.answerModule);
        // The view and the presenter injector must both exist here, and the activity injector on
        // the next line needs this provider.
        this.presenterProvider = AnswerPresenter_Factory.create(this.presenterMembersInjector, this.viewProvider);
        this.activityMembersInjector = AnswerActivityMembersInjector.create(this.presenterProvider);
    }

    /**
     * Private, so a component exists only through the builder, whose build() has already checked
     * both inputs; initialize runs once per component.
     */
    private DaggerAnswerComponent(AnswerComponentBuilder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    /**
     * Returns a fresh builder with both inputs unset; both setters must be called before build().
     */
    public static AnswerComponentBuilder builder() {
        return new AnswerComponentBuilder();
    }

    @Override
    public void inject(AnswerActivity answerActivity) {
        // Each call injects one activity; any presenter drawn from presenterProvider is newly
        // constructed, so separate activities never share one.
        this.activityMembersInjector.injectMembers(answerActivity);
    }

    /**
     * Collects the two inputs the component needs; the setters return the builder for chaining and
     * may be called again to replace a value before build().
     */
    public static final class AnswerComponentBuilder {
        private AnswerModule answerModule;
        private AppComponent appComponent;

        private AnswerComponentBuilder() {
        }

        public AnswerComponent build() {
            // The module is checked first, so with neither input set the exception names
            // AnswerModule; with only the module set it names AppComponent.
            if (this.answerModule == null) {
                throw new IllegalStateException(AnswerModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAnswerComponent(this);
            }
        }

        public AnswerComponentBuilder answerModule(AnswerModule answerModule) {
            // Rejects null at once with a NullPointerException, so build() can only fail for a
            // value that was never set.
            this.answerModule = Preconditions.checkNotNull(answerModule);
            return this;
        }

        public AnswerComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
