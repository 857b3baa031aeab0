/*
 * Wires the object graph for the comment list screen using Dagger. A Builder collects a
 * CommentListModule and an AppComponent, both required, and build() creates the component, whose
 * constructor runs initialize once. initialize chains providers in dependency order. The
 * Application and ServiceManager are read from the AppComponent, local sources are built from the
 * Application, and repositories are built on top of those. Last comes a CommentListPresenter
 * provider wrapped in DoubleCheck, so the fragment and activity injected through this component
 * share one presenter. The inject methods then apply the members injectors that carry that
 * presenter provider.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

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
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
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
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoAwareRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentListComponent implements CommentListComponent
{
    /**
     * All provider and injector fields are assigned only in initialize. Each create call there
     * captures the current value of the fields it is given, so a field must be assigned before any
     * line that passes it on.
     */
    private Provider<ApplicationFactory> applicationFactoryProvider;

    private Provider<DraftLocalSource> draftLocalSourceProvider;

    private Provider<CommentLocalSource> commentLocalSourceProvider;

    private Provider<ReportFactory> reportFactoryProvider;

    private Provider<com.evratix.thinksnsplus.data.source.local.FeedSourceFactory> feedSourceFactoryProvider;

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

    private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

    private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

    private Provider<ApiFactory> apiFactoryProvider;

    private Provider<MessageLocalSource> messageLocalSourceProvider;

    private Provider<CategorySourceFactory> categorySourceFactoryProvider;

    private Provider<ConfigLocalSource> configLocalSourceProvider;

    private MembersInjector<UserRepository> userRepositoryMembersInjector;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider;

    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private MembersInjector<com.evratix.thinksnsplus.data.source.repository.UserRepository2> userInfoAwareRepositoryMembersInjector;

    private Provider<UserInfoAwareRepository> userInfoAwareRepositoryProvider;

    private Provider<RecommendSource> recommendSourceProvider;

    private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<ChatRepository> chatRepositoryProvider;

    private MembersInjector<CommentListPresenter> commentListPresenterMembersInjector;

    private Provider<CommentListContract.View> viewProvider;

    private Provider<CommentListPresenter> presenterProvider;

    private MembersInjector<CommentListFragment> fragmentMembersInjector;

    private MembersInjector<CommentListActivity> activityMembersInjector;

    private Provider<Application> applicationProvider;

    /**
     * Private, so the only way to get a component is Builder.build, which first checks that both
     * inputs are set.
     */
    private DaggerCommentListComponent(Builder builder)
    {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new Builder with both inputs unset; build() throws until fragmentModule and
     * appComponent have both been supplied.
     */
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Statement order is the dependency order. Moving an assignment above the provider it reads
     * would pass null into that create call, and the failure would only show up when the dependent
     * object is built.
     */
    private void initialize(final Builder builder)
    {
        // Asks the AppComponent for the Application on every get() rather than once. A null result
        // is turned into a NullPointerException with this message at the time of use, not at build
        // time.
        this.applicationProvider = new Factory()
        {
            // Copies the Builder's appComponent when the provider is created, so later changes to
            // the Builder do not reach this provider.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get()
            {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Most local sources here are built from the Application alone and get a no-op members
        // injector, so no field injection runs after they are constructed.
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
        // This is the one local source given a real members injector, and it carries
        // adLocalSourceProvider. That is why adLocalSourceProvider is assigned on the line before,
        // and why the holder provider on the next line is built from this injector.
        this.adLocalSourceHolderMembersInjector = ListMembersInjector.create(this.adLocalSourceProvider);
        this.adLocalSourceHolderProvider = CacheFactory.create(this.adLocalSourceHolderMembersInjector, this.applicationProvider);
        this.apiFactoryProvider = ApiMembersInjector.create(MembersInjectors.noOp(), this.applicationProvider);
        this.messageLocalSourceProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.categorySourceFactoryProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        this.configLocalSourceProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // This injector takes the Application and every source provider assigned above, which is
        // why all of them must be initialized before this line.
        this.userRepositoryMembersInjector = com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector.create(this.applicationProvider, this.applicationFactoryProvider, this.draftLocalSourceProvider, this.commentLocalSourceProvider, this.reportFactoryProvider, this.feedSourceFactoryProvider, this.chatSourceFactoryProvider, this.commentSourceFactoryProvider, this.appRemoteFactoryProvider, this.databaseLocalSourceProvider, this.notificationLocalSourceProvider, this.contactFactoryProvider, this.groupFactoryProvider, this.configSourceFactoryProvider, this.notificationFactoryProvider, this.articleLocalSourceProvider, this.operationSourceFactoryProvider, this.adLocalSourceHolderProvider, this.adLocalSourceProvider, this.apiFactoryProvider, this.messageLocalSourceProvider, this.categorySourceFactoryProvider, this.configLocalSourceProvider);
        // Like applicationProvider, this reads the ServiceManager from the AppComponent on each
        // get() and rejects null. The repositories below are constructed with it.
        this.serviceManagerProvider = new Factory()
        {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get()
            {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // UserRepository is constructed with the ServiceManager and then field-injected by the
        // injector built on the line before.
        this.userRepositoryProvider = com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory.create(this.userRepositoryMembersInjector, this.serviceManagerProvider);
        this.dynamicRepositoryHolderFactoryProvider = RemoteRepositoryFactory.create(this.serviceManagerProvider);
        // The user-info chain is layered: this injector needs userRepositoryProvider, and the next
        // two lines build userInfoRepository and then the user-info-aware repository on top of it.
        // These lines must stay in this order.
        this.userInfoRepositoryMembersInjector = DynamicRepositoryFactory.create(this.configSourceFactoryProvider, this.applicationFactoryProvider, this.userRepositoryProvider, this.applicationProvider, this.dynamicRepositoryHolderFactoryProvider);
        this.userInfoRepositoryProvider = com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory.create(this.userInfoRepositoryMembersInjector, this.serviceManagerProvider);
        this.userInfoAwareRepositoryMembersInjector = com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector.create(this.userInfoRepositoryProvider);
        this.userInfoAwareRepositoryProvider = (Provider) com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory.create(this.userInfoAwareRepositoryMembersInjector, this.serviceManagerProvider);
        this.recommendSourceProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), this.applicationProvider);
        // The comment repository's injector is given the config and database source providers, and
        // its provider on the next line adds the ServiceManager and Application.
        this.commentRepositoryMembersInjector = DynamicRepositoryHolder.create(this.configSourceFactoryProvider, this.databaseLocalSourceProvider);
        this.commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(this.commentRepositoryMembersInjector, this.serviceManagerProvider, this.applicationProvider);
        this.chatRepositoryProvider = ChatRepositoryFactory.create(this.serviceManagerProvider);
        // Passes the same seven providers, in the order CommentListPresenterMembersInjector.create
        // expects. userRepositoryProvider is used there both for the base field and for the
        // presenter's own field.
        this.commentListPresenterMembersInjector = CommentListPresenterMembersInjector.create(this.applicationProvider, this.userRepositoryProvider, this.userInfoAwareRepositoryProvider, this.configSourceFactoryProvider, this.recommendSourceProvider, this.commentRepositoryProvider, this.chatRepositoryProvider);
        // The view comes from the module given to the Builder, so the presenter is constructed
        // with whatever view that module supplies.
        this.viewProvider = CommentListViewFactory.create(builder.fragmentModule);
        // one presenter instance per component, shared by fragment and activity
        this.presenterProvider = DoubleCheck.provider(CommentListPresenterFactory.create(this.commentListPresenterMembersInjector, this.viewProvider));
        // The fragment and activity injectors both wrap the same cached presenterProvider, which
        // is how the two share one presenter.
        this.fragmentMembersInjector = CommentListFragmentMembersInjector.create(this.presenterProvider);
        this.activityMembersInjector = CommentListActivityMembersInjector.create(this.presenterProvider);
    }

    /**
     * Public helper that inject(CommentListFragment) delegates to; either path applies the same
     * fragment injector.
     */
    public void injectFragment(CommentListFragment commentListFragment)
    {
        fragmentMembersInjector.injectMembers(commentListFragment);
    }

    @Override
    public void inject(CommentListFragment instance)
    {
        injectFragment(instance);
    }

    @Override
    public void inject(CommentListActivity instance)
    {
        // Injects the activity directly through its members injector, with no public helper like
        // injectFragment.
        activityMembersInjector.injectMembers(instance);
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once, and build() checks for
     * whichever input is still unset.
     */
    public static final class Builder
    {
        private CommentListModule fragmentModule;

        private AppComponent appComponent;

        private Builder()
        {
        }

        /**
         * Checks fragmentModule first. For example, builder().appComponent(c).build() throws
         * IllegalStateException naming CommentListModule, before any provider has been created.
         */
        public CommentListComponent build()
        {
            if (fragmentModule == null)
            {
                throw new IllegalStateException(CommentListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null)
            {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommentListComponent(this);
        }

        /**
         * Returns this Builder so calls can be chained. Calling a setter twice keeps the last
         * value.
         */
        public Builder fragmentModule(CommentListModule fragmentModule)
        {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Returns this Builder for chaining. The AppComponent stored here is copied by the
         * anonymous Application and ServiceManager providers during initialize.
         */
        public Builder appComponent(AppComponent appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
