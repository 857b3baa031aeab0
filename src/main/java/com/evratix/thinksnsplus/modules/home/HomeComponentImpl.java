/*
 * Assembles the objects behind the home screen and uses them to fill a HomeFragment's presenter.
 * Two values come from the parent AppComponent: the Application and the ServiceManager. Nearly
 * every local source, DAO and repository provider here is built from one or both of them.
 * initialize creates these providers in dependency order, feeding each into the repository
 * injectors and factories that need it. It ends with a HomePresenter provider that also receives
 * the view from HomeViewModule. A component comes only from Builder.build, which insists both
 * inputs are set, and inject then hands the presenter to the fragment.
 */
package com.evratix.thinksnsplus.modules.home;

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
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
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
import com.evratix.thinksnsplus.data.source.local.SettingLocalSource;
import com.evratix.thinksnsplus.data.source.local.SettingLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.ChatRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.GroupDao;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CommonRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ContextProviderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.FollowRepository;
import com.evratix.thinksnsplus.data.source.repository.FollowRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.local.GroupDao_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.local.MessageDao;
import com.evratix.thinksnsplus.data.source.local.MessageDao_Factory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository_Factory;
import com.evratix.thinksnsplus.data.source.local.TopicDao;
import com.evratix.thinksnsplus.data.source.local.TopicDao_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider is created once in initialize and lives as long as this component. So one
 * component shares its memoized presenter across all of its inject calls.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeComponentImpl implements HomeComponent {
  // Hands out the parent component's Application; most local sources, DAOs and repository
  // injectors below take it as their only or first dependency.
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

  // The one field injector built from a local source: the holder provider uses it to give each
  // AdLocalSourceHolder the ad local source.
  private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

  private Provider<ApiFactory> apiFactoryProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<CategorySourceFactory> categorySourceFactoryProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  // Like applicationProvider, it asks the parent component afresh on every get; the repository
  // factories below take it as their constructor input.
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> repositoryProvider;

  // Built from the service manager alone; both the user-info repository injector and the presenter
  // injector take it.
  private Provider<DynamicRepositoryHolderFactory> cacheProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository2> accountRepositoryMembersInjector;

  private Provider<UserRepository2> accountRepositoryProvider;

  private Provider<RecommendSource> recommendSourceProvider;

  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private MembersInjector<FollowRepository> followRepositoryMembersInjector;

  private Provider<FollowRepository> followRepositoryProvider;

  private Provider<SettingLocalSource> settingLocalSourceProvider;

  private MembersInjector<CommonRepository> commonRepositoryMembersInjector;

  private Provider<CommonRepository> commonRepositoryProvider;

  private Provider<TopicDao> topicDaoProvider;

  private Provider<GroupDao> groupDaoProvider;

  private Provider<MessageDao> messageDaoProvider;

  private Provider<MessageRepository> messageRepositoryProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<NoticeRepository> noticeRepositoryProvider;

  private MembersInjector<HomePresenter> homePresenterMembersInjector;

  // Supplies the HomeContract.View held by the HomeViewModule given to the builder.
  private Provider<HomeContract.View> provideViewProvider;

  // Memoized: the first get builds the presenter, and later calls return that same instance.
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  // Private, so only Builder.build reaches it, after both inputs have been checked; the assert
  // runs only when assertions are enabled.
  private HomeComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each create call reads the provider fields as they are at that moment, so a
  // provider must be assigned before any line that passes it on, or the consumer receives null.
  // For example, userRepositoryMembersInjector takes 23 providers, all assigned above it, and
  // repositoryProvider must exist before userInfoRepositoryMembersInjector uses it.
  private void initialize(final Builder builder) {
    // Application taken from the parent component
    this.applicationProvider = new Factory<Application>() {
      // Read once, when this anonymous provider is created, so later changes to the builder do not
      // reach this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        // Not cached: each get asks the parent again, and a null Application throws
        // NullPointerException with this message instead of passing null into the sources.
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // MembersInjectors.noOp means these objects get no field injection after construction; the
    // Application is their only input.
    this.applicationFactoryProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.draftLocalSourceProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentLocalSourceProvider = CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.reportFactoryProvider = GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedSourceFactoryProvider = ChatFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.chatSourceFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentSourceFactoryProvider = LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.appRemoteFactoryProvider = DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.databaseLocalSourceProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.notificationLocalSourceProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.contactFactoryProvider = ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.groupFactoryProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.configSourceFactoryProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.notificationFactoryProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.articleLocalSourceProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.operationSourceFactoryProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.adLocalSourceProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The holder provider below uses this injector, so the ad source must be assigned first.
    this.adLocalSourceHolderMembersInjector = ListMembersInjector.create(adLocalSourceProvider);

    // Unlike the sources above, this provider takes a real field injector, which hands each holder
    // the ad local source alongside the Application.
    this.adLocalSourceHolderProvider = CacheFactory.create(adLocalSourceHolderMembersInjector, applicationProvider);

    this.apiFactoryProvider = ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.messageLocalSourceProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.categorySourceFactoryProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.configLocalSourceProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Collects the Application and the local sources assigned above, 23 providers in all, for the
    // UserRepository factory below.
    this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(applicationProvider, applicationFactoryProvider, draftLocalSourceProvider, commentLocalSourceProvider, reportFactoryProvider, feedSourceFactoryProvider, chatSourceFactoryProvider, commentSourceFactoryProvider, appRemoteFactoryProvider, databaseLocalSourceProvider, notificationLocalSourceProvider, contactFactoryProvider, groupFactoryProvider, configSourceFactoryProvider, notificationFactoryProvider, articleLocalSourceProvider, operationSourceFactoryProvider, adLocalSourceHolderProvider, adLocalSourceProvider, apiFactoryProvider, messageLocalSourceProvider, categorySourceFactoryProvider, configLocalSourceProvider);

    // ServiceManager taken from the parent component
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // Same null guard as the Application provider above.
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Built from the filled-in injector and the service manager, so every consumer of
    // repositoryProvider depends on the whole chain of local sources above.
    this.repositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.cacheProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    // Takes repositoryProvider and cacheProvider, so it must come after both. The resulting
    // userInfoRepositoryProvider then feeds the account, common and message repositories and the
    // presenter.
    this.userInfoRepositoryMembersInjector = DynamicRepositoryFactory.create(configSourceFactoryProvider, applicationFactoryProvider, repositoryProvider, applicationProvider, cacheProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.accountRepositoryMembersInjector = UserRepository2MembersInjector.create(userInfoRepositoryProvider);
    this.accountRepositoryProvider = UserRepository2Factory.create(accountRepositoryMembersInjector, serviceManagerProvider);

    this.recommendSourceProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Uses the config source and database local source providers; the comment repository provider
    // built from it then feeds the common and message repositories.
    this.commentRepositoryMembersInjector = DynamicRepositoryHolder.create(configSourceFactoryProvider, databaseLocalSourceProvider);
    this.commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    this.followRepositoryMembersInjector = ContextProviderFactory.create(applicationProvider);
    this.followRepositoryProvider = FollowRepositoryFactory.create(followRepositoryMembersInjector, serviceManagerProvider);

    this.settingLocalSourceProvider = SettingLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Needs userInfoRepositoryProvider and commentRepositoryProvider, so it must stay after both.
    this.commonRepositoryMembersInjector = CommonRepositoryMembersInjector.create(applicationProvider, userInfoRepositoryProvider, configSourceFactoryProvider, commentRepositoryProvider, settingLocalSourceProvider);
    this.commonRepositoryProvider = CommonRepositoryFactory.create(commonRepositoryMembersInjector, serviceManagerProvider);
    this.topicDaoProvider = TopicDao_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupDaoProvider = GroupDao_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.messageDaoProvider = MessageDao_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // The message repository's injector is built inline rather than stored in a field; its inputs
    // match the first four of the common repository injector.
    this.messageRepositoryProvider = MessageRepository_Factory.create(MessageRepository_MembersInjector.create(applicationProvider, userInfoRepositoryProvider, configSourceFactoryProvider, commentRepositoryProvider), serviceManagerProvider);
    // The chat and notice repositories take only the service manager here.
    this.chatRepositoryProvider = ChatRepositoryFactory.create(serviceManagerProvider);
    this.noticeRepositoryProvider = NoticeRepository_Factory.create(serviceManagerProvider);

    // Gives the presenter ten providers, including the three DAOs, the user and user-info
    // repositories and the message, chat and notice repositories, so all of them must be assigned
    // before this line.
    this.homePresenterMembersInjector = HomePresenter_MembersInjector.create(applicationProvider, (Provider) repositoryProvider, (Provider) cacheProvider, topicDaoProvider, groupDaoProvider, userInfoRepositoryProvider, messageRepositoryProvider, chatRepositoryProvider, noticeRepositoryProvider, messageDaoProvider);

    // builder.homeModule is non-null here because build rejects a missing module.
    this.provideViewProvider = HomeViewFactory.create(builder.homeModule);

    // DoubleCheck makes one component yield one HomePresenter, shared by every fragment it
    // injects. This line follows the view provider because it needs it.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(homePresenterMembersInjector, provideViewProvider));

    // Last step, since it needs the finished presenter provider.
    this.homeFragmentMembersInjector = HomeFragmentMembersInjector.create(homePresenterProvider);
  }

  // Sets the fragment's presenter from homePresenterProvider; a null fragment makes the injector
  // throw NullPointerException.
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  // Each setter rejects null at once, and a repeated call replaces the earlier value. build keeps
  // no state of its own, so the same builder can create more than one component.
  public static final class Builder {
    private HomeViewModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * homeModule is checked first, so with neither input set the IllegalStateException names
     * HomeViewModule; a component is created only when both are present.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeComponentImpl(this);
    }

    public Builder homeModule(HomeViewModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
