/*
 * Assembles the objects the initial password screen needs and hands the finished presenter to an
 * InitPasswordActivity. A Builder takes an InitPasswordModule and an AppComponent, build checks
 * both, and the constructor then calls initialize, which fills the provider fields in dependency
 * order. Two anonymous providers read the Application and the ServiceManager from the
 * AppComponent. Local sources are built on the Application, repositories on those sources and the
 * ServiceManager, and the presenter on the repositories plus the module's view. inject ends the
 * chain by giving the activity to the activity injector, which is made last in initialize.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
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
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.TokenRepository;
import com.evratix.thinksnsplus.data.source.repository.TokenRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the provider graph for the initial password screen: local sources, repositories and the
 * presenter. It is wired once in initialize and then used to inject a InitPasswordActivity.
 */
public final class DaggerInitPasswordComponent implements InitPasswordComponent {
    /**
     * These fields are written only in initialize, which the constructor calls, and are only read
     * afterwards, so the graph does not change over the component's life.
     */
    private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;
    private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderInjector;
    private Provider<AdLocalSource> adLocalSourceProvider;
    private Provider<ApiFactory> apiFactoryProvider;
    private Provider<AppRemoteFactory> appRemoteFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<ApplicationFactory> applicationFactoryProvider;
    private Provider<ArticleLocalSource> articleLocalSourceProvider;
    private Provider<GroupFactory> groupFactoryProvider;
    private Provider<ReportFactory> reportFactoryProvider;
    private Provider<ConfigSourceFactory> configSourceFactoryProvider;
    private Provider<ChatSourceFactory> chatSourceFactoryProvider;
    private MembersInjector<CommentRepository> commentRepositoryInjector;
    private Provider<CommentRepository> commentRepositoryProvider;
    private Provider<CommentLocalSource> commentLocalSourceProvider;
    private Provider<CommentSourceFactory> commentSourceFactoryProvider;
    private Provider<CategorySourceFactory> categorySourceFactoryProvider;
    private Provider<ConfigLocalSource> configLocalSourceProvider;
    private Provider<FeedSourceFactory> feedSourceFactoryProvider;
    private Provider<ContactFactory> contactFactoryProvider;
    private Provider<DatabaseLocalSource> databaseLocalSourceProvider;
    private Provider<DraftLocalSource> draftLocalSourceProvider;
    private Provider<NotificationFactory> notificationFactoryProvider;
    private Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider;
    private Provider<RecommendLocalSource> recommendSourceProvider;
    private Provider<TokenRepository> tokenRepositoryProvider;
    private Provider<NotificationLocalSource> notificationLocalSourceProvider;
    private Provider<OperationSourceFactory> operationSourceFactoryProvider;
    private Provider<MessageLocalSource> messageLocalSourceProvider;
    private Provider<ServiceManager> remoteServiceProvider;
    private Provider<InitPasswordContract.View> viewProvider;
    private Provider<UserRepository> repositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository2> userRepository2Injector;
    private Provider<UserRepository2> userRepository2Provider;
    private MembersInjector<UserRepository> userRepositoryInjector;

    /**
     * The only way to get a Builder, because its constructor is private; both setters must be
     * called before build, or build throws.
     */
    public static DaggerInitPasswordComponent.Builder builder() {
        return new DaggerInitPasswordComponent.Builder();
    }

    /**
     * Only reachable through Builder.build, which has already checked that initPasswordModule and
     * appComponent are both set.
     */
    private DaggerInitPasswordComponent(DaggerInitPasswordComponent.Builder builder) {
        // Java checks asserts only when they are enabled for the VM, so a null builder normally
        // gets past this line and fails in initialize when the first anonymous provider reads
        // builder.appComponent.
        assert builder != null;

        this.initialize(builder);
    }

    /**
     * Each create call receives the field values as they are at that moment, so every provider
     * must be assigned before a line that passes it on; moving a line above one of its inputs
     * would hand that factory null.
     */
    private void initialize(final DaggerInitPasswordComponent.Builder builder) {
        // Links to the parent AppComponent. The component reference is copied from the builder
        // once, when this object is made, but Application() is called again on each get, and
        // checkNotNull turns a null result into a NullPointerException.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent;

            {
                // Captured when the provider is built, so a later setter call on the same Builder
                // does not reach this provider.
                this.appComponent = builder.appComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNull(this.appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // From here down to configLocalSourceProvider, each local source comes from a factory that
        // takes MembersInjectors.noOp(), an injector that sets no members, along with the
        // Application provider.
        this.applicationFactoryProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.draftLocalSourceProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.commentLocalSourceProvider = CommentLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.reportFactoryProvider = GroupSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.feedSourceFactoryProvider = ChatFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.chatSourceFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.commentSourceFactoryProvider = LikeSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.appRemoteFactoryProvider = DynamicListFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.databaseLocalSourceProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.notificationLocalSourceProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.contactFactoryProvider = ContactMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        this.groupFactoryProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.configSourceFactoryProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.notificationFactoryProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.articleLocalSourceProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.operationSourceFactoryProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        this.adLocalSourceProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // The ad holder is the one local source in this run with a real members injector:
        // ListMembersInjector takes adLocalSourceProvider, which is why that provider is assigned
        // on the line above, and CacheFactory then pairs this injector with the Application
        // provider.
        this.adLocalSourceHolderInjector = ListMembersInjector.create(this.adLocalSourceProvider);
        this.adLocalSourceHolderProvider = CacheFactory.create(this.adLocalSourceHolderInjector, this.applicationProvider);
        this.apiFactoryProvider = ApiMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        this.messageLocalSourceProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.categorySourceFactoryProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.configLocalSourceProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // Passes twenty-three providers by position, from applicationProvider through
        // configLocalSourceProvider. Each must already be assigned, and the order must match the
        // parameter order of UserRepository_MembersInjector.create.
        this.userRepositoryInjector = UserRepository_MembersInjector.create(this.applicationProvider, this.applicationFactoryProvider, this.draftLocalSourceProvider, this.commentLocalSourceProvider, this.reportFactoryProvider, this.feedSourceFactoryProvider, this.chatSourceFactoryProvider, this.commentSourceFactoryProvider, this.appRemoteFactoryProvider, this.databaseLocalSourceProvider, this.notificationLocalSourceProvider, this.contactFactoryProvider, this.groupFactoryProvider, this.configSourceFactoryProvider, this.notificationFactoryProvider, this.articleLocalSourceProvider, this.operationSourceFactoryProvider, this.adLocalSourceHolderProvider, this.adLocalSourceProvider, this.apiFactoryProvider, this.messageLocalSourceProvider, this.categorySourceFactoryProvider, this.configLocalSourceProvider);
        // Second link to AppComponent, for the ServiceManager. It is created after the local
        // sources and before the repositories because the repository, token and comment factories
        // below all take it.
        this.remoteServiceProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent;

            {
                this.appComponent = builder.appComponent;
            }

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(this.appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // UserRepository's provider receives both the member injector built above with the local
        // sources and the ServiceManager provider, so it follows both.
        this.repositoryProvider = UserRepository_Factory.create(this.userRepositoryInjector, this.remoteServiceProvider);
        this.dynamicRepositoryHolderFactoryProvider = RemoteRepositoryFactory.create(this.remoteServiceProvider);
        // Takes repositoryProvider and dynamicRepositoryHolderFactoryProvider, so it must follow
        // both. UserInfoRepository, and then UserRepository2 through its own injector, are chained
        // on it, so the lines from here to userRepository2Provider must stay in this order.
        this.userInfoRepositoryInjector = DynamicRepositoryFactory.create(this.configSourceFactoryProvider, this.applicationFactoryProvider, this.repositoryProvider, this.applicationProvider, this.dynamicRepositoryHolderFactoryProvider);
        this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(this.userInfoRepositoryInjector, this.remoteServiceProvider);
        this.userRepository2Injector = UserRepository2MembersInjector.create(this.userInfoRepositoryProvider);
        this.userRepository2Provider = UserRepository2Factory.create(this.userRepository2Injector, this.remoteServiceProvider);
        // Of the shown classes, only the presenter injector takes this provider.
        this.recommendSourceProvider = RecommendSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // CommentRepository's injector takes the config and database sources, and its provider
        // adds the ServiceManager and Application providers.
        this.commentRepositoryInjector = DynamicRepositoryHolder.create(this.configSourceFactoryProvider, this.databaseLocalSourceProvider);
        this.commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(this.commentRepositoryInjector, this.remoteServiceProvider, this.applicationProvider);
        // TokenRepository needs only the ServiceManager provider.
        this.tokenRepositoryProvider = TokenRepository_Factory.create(this.remoteServiceProvider);
        // Passes seven providers by position, which must match the parameter order of
        // InitPasswordPresenterMembersInjector.create.
        this.initPasswordPresenterInjector = InitPasswordPresenterMembersInjector.create(this.applicationProvider, this.repositoryProvider, this.userRepository2Provider, this.configSourceFactoryProvider, (Provider) this.recommendSourceProvider, this.commentRepositoryProvider, this.tokenRepositoryProvider);
        // The view comes from the InitPasswordModule given to the builder, which build() has already
        // checked is non-null.
        this.viewProvider = InitPasswordModule_ProvideViewFactory.create(builder.initPasswordModule);
        // Takes the presenter injector and the view provider, so both must be set first; the
        // activity injector on the next line in turn takes this provider.
        this.initPasswordPresenterProvider = InitPasswordPresenterFactory.create(this.initPasswordPresenterInjector, this.viewProvider);
        // inject reads this field, so injection is possible only after initialize has finished,
        // which the private constructor ensures.
        this.initPasswordActivityInjector = InitPasswordActivity_MembersInjector.create(this.initPasswordPresenterProvider);
    }

    @Override
    public void inject(InitPasswordActivity target) {
        // Hands off to injectInitPasswordActivity; a null target is rejected by
        // InitPasswordActivity_MembersInjector with NullPointerException.
        this.injectInitPasswordActivity(target);
    }

    /**
     * Each call runs the activity injector again on the given activity, with the same presenter
     * provider.
     */
    public void injectInitPasswordActivity(InitPasswordActivity initPasswordActivity) {
        this.initPasswordActivityInjector.injectMembers(initPasswordActivity);
    }

    /**
     * Assigned in initialize like the fields above; the presenter injector, the presenter provider
     * and the activity injector are among its last steps.
     */
    private Provider<InitPasswordPresenter> initPasswordPresenterProvider;
    private MembersInjector<InitPasswordActivity> initPasswordActivityInjector;
    private MembersInjector<InitPasswordPresenter> initPasswordPresenterInjector;


    /**
     * Both initPasswordModule and appComponent are required. The setters reject null at once, and
     * build rejects a missing one with IllegalStateException naming its class.
     */
    public static final class Builder {
        /**
         * Both stay null until their setters run, and build reads them to decide whether to throw.
         */
        private InitPasswordModule initPasswordModule;
        private AppComponent appComponent;

        /**
         * Private so that a Builder comes only from builder().
         */
        private Builder() {
        }

        /**
         * initPasswordModule is checked first, so when both are missing the message names
         * InitPasswordModule.
         */
        public InitPasswordComponent build() {
            // These checks look only for null; a module holding a null view gets through and fails
            // later, when viewProvider.get is called.
            if (this.initPasswordModule == null) {
                throw new IllegalStateException(InitPasswordModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                // Hands this Builder to the constructor, whose initialize reads initPasswordModule
                // and appComponent from it.
                return new DaggerInitPasswordComponent(this);
            }
        }

        /**
         * Returns this for chaining; a second call replaces the module set earlier.
         */
        public DaggerInitPasswordComponent.Builder initPasswordModule(InitPasswordModule initPasswordModule) {
            this.initPasswordModule = Preconditions.checkNotNull(initPasswordModule);
            return this;
        }

        /**
         * Returns this for chaining; a second call replaces the AppComponent set earlier, since
         * the value is read only when build runs.
         */
        public DaggerInitPasswordComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
