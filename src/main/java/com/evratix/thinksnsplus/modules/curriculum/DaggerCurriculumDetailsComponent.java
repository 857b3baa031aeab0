/*
 * Assembles the dependencies of CurriculumDetailsActivity. The Builder must receive a
 * CurriculumDetailsModule, an AppComponent and a ShareModule. initialize() creates everything in
 * dependency order: first Application and ServiceManager providers that query the AppComponent,
 * then a long run of source providers built from the Application provider. Next come repository
 * injectors and providers that combine those sources with the ServiceManager, then a presenter
 * member injector fed ten providers, and finally the presenter provider and the activity injector.
 * Calls to inject() push an activity through that last injector.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailDataSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;
public final class DaggerCurriculumDetailsComponent implements CurriculumDetailsComponent {
  /**
   * Supplies the view passed to the presenter. It comes from the CurriculumDetailsModule and is
   * assigned near the end of initialize, just before the presenter provider that reads it.
   */
  private Provider<CurriculumDetailsContract.View> view;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private MembersInjector<KnowRepository> knowRepositoryMembersInjector;

  private MembersInjector<BaseDynamicRepository> dynamicRepositoryMembersInjector;

  private MembersInjector<BaseCurriculumRepository> baseCurriculumRepositoryMembersInjector;

  private MembersInjector<CurriculumDetailsPresenter> curriculumDetailsPresenterMembersInjector;

  private Provider<CurriculumDetailsPresenter> curriculumDetailsPresenterProvider;

  private MembersInjector<CurriculumDetailsActivity> curriculumDetailsActivityMembersInjector;

  /**
   * Shared root of most providers below: all but one of the source factories in the first block of
   * initialize are created from it, so it is assigned first.
   */
  private Provider<Application> application;

  private Provider<ApplicationFactory> applicationFactory;

  private Provider<DraftLocalSource> draftLocalSource;

  private Provider<CommentLocalSource> commentLocalSource;

  private Provider<ReportFactory> reportFactory;

  private Provider<FeedSourceFactory> feedSourceFactory;

  private Provider<ChatSourceFactory> chatSourceFactory;

  private Provider<CommentSourceFactory> commentSourceFactory;

  private Provider<AppRemoteFactory> appRemoteFactory;

  private Provider<DatabaseLocalSource> databaseLocalSource;

  private Provider<NotificationLocalSource> notificationLocalSource;

  private Provider<ContactFactory> contactFactory;

  private Provider<GroupFactory> groupFactory;

  private Provider<ConfigSourceFactory> configSourceFactory;

  private Provider<NotificationFactory> notificationFactory;

  private Provider<ArticleLocalSource> articleLocalSource;

  private Provider<OperationSourceFactory> operationSourceFactory;

  private Provider<AdLocalSource> adLocalSource;

  /**
   * Built from adLocalSource and used only to make adLocalSourceHolderProvider, so adLocalSource
   * has to be assigned before it.
   */
  private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

  private Provider<ApiFactory> apiFactory;

  private Provider<MessageLocalSource> messageLocalSource;

  private Provider<CategorySourceFactory> categorySourceFactory;

  private Provider<ConfigLocalSource> configLocalSource;

  /**
   * Re-queries the AppComponent on every get(). It is shared by the repository providers built
   * after it in initialize.
   */
  private Provider<ServiceManager> serviceManager;

  private Provider<UserRepository> userRepository;

  private Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactory;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<DynamicDetailDataSource> dynamicDetailDataSource;

  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<SharePolicy> sharePolicy;

  private Provider<KnowRepository> knowRepositoryProvider;

  private Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider;
  /**
   * Private, so instances come only from Builder.build(), which has already checked that all three
   * inputs are set.
   */
  private DaggerCurriculumDetailsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }
  /**
   * Each line captures the current values of the fields it passes, so the order is a dependency
   * order: a provider used as an argument has to be assigned on an earlier line, or its factory
   * receives null. MembersInjectors.noOp() marks types whose instances get no field injection
   * after construction.
   */
  private void initialize(final Builder builder) {  
    this.application = new ApplicationProvider(builder.appComponent);
    this.applicationFactory = ApplicationProviderFactory.create(MembersInjectors.noOp(), application);
    this.draftLocalSource = DraftLocalSourceFactory.create(MembersInjectors.noOp(), application);
    this.commentLocalSource = CommentLocalSourceFactory.create(MembersInjectors.noOp(), application);
    this.reportFactory = GroupSourceFactory.create(MembersInjectors.noOp(), application);
    this.feedSourceFactory = ChatFactory.create(MembersInjectors.noOp(), application);
    this.chatSourceFactory = CommentFactory.create(MembersInjectors.noOp(), application);
    this.commentSourceFactory = LikeSourceFactory.create(MembersInjectors.noOp(), application);
    this.appRemoteFactory = DynamicListFactory.create(MembersInjectors.noOp(), application);
    this.databaseLocalSource = ArticleSourceFactory.create(MembersInjectors.noOp(), application);
    this.notificationLocalSource = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), application);
    this.contactFactory = ContactMembersInjector.create(MembersInjectors.noOp(), application);
    this.groupFactory = AvatarSourceFactory.create(MembersInjectors.noOp(), application);
    // The raw Provider cast stores the result without a compile-time check of its element type; a
    // mismatch would only appear where a value is taken out.
    this.configSourceFactory = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), application);
    this.notificationFactory = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), application);
    this.articleLocalSource = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), application);
    this.operationSourceFactory = ShareRecordMembersInjector.create(MembersInjectors.noOp(), application);
    this.adLocalSource = AdLocalSourceFactory.create(MembersInjectors.noOp(), application);
    // ListMembersInjector is given adLocalSource, and CacheFactory pairs that injector with the
    // Application provider. The result is the holder provider that the user repository injector
    // takes as its eighteenth argument.
    this.adLocalSourceHolderMembersInjector = ListMembersInjector.create(adLocalSource);
    this.adLocalSourceHolderProvider = CacheFactory.create(adLocalSourceHolderMembersInjector, application);
    this.apiFactory = ApiMembersInjector.create(MembersInjectors.noOp(), application);
    this.messageLocalSource = MessageLocalSourceFactory.create(MembersInjectors.noOp(), application);
    this.categorySourceFactory = HangYeSourceFactory.create(MembersInjectors.noOp(), application);
    this.configLocalSource = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), application);
    // Takes twenty-three providers by position, in the order create declares them. All of them are
    // assigned above, which is why this call comes after the whole source block.
    this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(
        application,
        applicationFactory,
        draftLocalSource,
        commentLocalSource,
        reportFactory,
        feedSourceFactory,
        chatSourceFactory,
        commentSourceFactory,
        appRemoteFactory,
        databaseLocalSource,
        notificationLocalSource,
        contactFactory,
        groupFactory,
        configSourceFactory,
        notificationFactory,
        articleLocalSource,
        operationSourceFactory,
        adLocalSourceHolderProvider,
        adLocalSource,
        apiFactory,
        messageLocalSource,
        categorySourceFactory,
        configLocalSource);
    // Created at this point because its first user is the UserRepository provider on the next
    // line; anything created earlier could not have received it.
    this.serviceManager = new ServiceManagerProvider(builder.appComponent);
    this.userRepository = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManager);
    this.dynamicRepositoryHolderFactory = RemoteRepositoryFactory.create(serviceManager);
    // The injector stored as userInfoRepositoryMembersInjector needs userRepository and
    // dynamicRepositoryHolderFactory, so it has to follow both. UserInfoRepository_Factory then
    // pairs it with the ServiceManager.
    this.userInfoRepositoryMembersInjector = DynamicRepositoryFactory.create(
        configSourceFactory,
        applicationFactory,
        userRepository,
        application,
        dynamicRepositoryHolderFactory);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManager);
    // The UserRepository2 injector reads userInfoRepositoryProvider, so this pair has to follow
    // that provider's assignment.
    this.userRepository2MembersInjector = UserRepository2MembersInjector.create(userInfoRepositoryProvider);
    this.userRepository2Provider = UserRepository2Factory.create(userRepository2MembersInjector, serviceManager);
    this.dynamicDetailDataSource = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), application);
    // commentRepositoryMembersInjector is built from configSourceFactory and databaseLocalSource;
    // the provider below adds the ServiceManager and the Application.
    this.commentRepositoryMembersInjector = DynamicRepositoryHolder.create(
        configSourceFactory,
        databaseLocalSource);
    this.commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(
        commentRepositoryMembersInjector,
        serviceManager,
        application);
    // The share policy comes from the ShareModule held by the builder, which build() requires.
    this.sharePolicy = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
    this.knowRepositoryMembersInjector = KnowRepository_MembersInjector.create(application);
    this.knowRepositoryProvider = KnowRepository_Factory.create(knowRepositoryMembersInjector, serviceManager);
    // Reuses userInfoRepositoryProvider, so one UserInfoRepository provider feeds both this
    // injector and the UserRepository2 injector.
    this.dynamicRepositoryMembersInjector = DynamicRepositoryModule.create(
        userInfoRepositoryProvider,
        application,
        chatSourceFactory,
        draftLocalSource,
        commentLocalSource);
    this.dynamicRepositoryProvider = DynamicRepositoryFactory2.create(dynamicRepositoryMembersInjector, serviceManager);
    this.baseCurriculumRepositoryMembersInjector = BaseCurriculumRepositoryMembersInjector.create(application);
    this.baseCurriculumRepositoryProvider = BaseCurriculumRepositoryFactory.create(baseCurriculumRepositoryMembersInjector, serviceManager);
    // Ten providers passed by position. Each is assigned above, the last of them being the
    // curriculum repository provider.
    this.curriculumDetailsPresenterMembersInjector = CurriculumDetailsPresenterMembersInjector.create(
        application,
        userRepository,
        userRepository2Provider,
        configSourceFactory,
        dynamicDetailDataSource,
        commentRepositoryProvider,
        sharePolicy,
        knowRepositoryProvider,
        dynamicRepositoryProvider,
        baseCurriculumRepositoryProvider);
    // The only input drawn from CurriculumDetailsModule; it has to be set before the presenter
    // provider that reads it.
    this.view = CurriculumDetailsViewFactory.create(builder.curriculumDetailsModule);
    this.curriculumDetailsPresenterProvider = CurriculumDetailsPresenterFactory.create(curriculumDetailsPresenterMembersInjector, view);
    // Last link of the chain: inject() works only through this injector, so it has to be assigned
    // after the presenter provider it wraps.
    this.curriculumDetailsActivityMembersInjector = CurriculumDetailsActivityMembersInjector.create(curriculumDetailsPresenterProvider);
  }

  @Override
  public void inject(CurriculumDetailsActivity curriculumDetailsActivity) {  
    curriculumDetailsActivityMembersInjector.injectMembers(curriculumDetailsActivity);
  }
  public static final class Builder {
    private CurriculumDetailsModule curriculumDetailsModule;

    private AppComponent appComponent;

    private ShareModule shareModule;

    private Builder() {  
    }
    /**
     * The checks run in this order, so a builder with only appComponent set fails with the
     * ShareModule message first. Only a builder with all three inputs set reaches construction.
     */
    public CurriculumDetailsComponent build() {  
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (curriculumDetailsModule == null) {
        throw new IllegalStateException(CurriculumDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCurriculumDetailsComponent(this);
    }

    public Builder curriculumDetailsModule(CurriculumDetailsModule curriculumDetailsModule) {
      this.curriculumDetailsModule = Preconditions.checkNotNull(curriculumDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException for null, so a null module is rejected at this call
     * rather than at build().
     */
    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }
  }
  /**
   * Looks up the Application from the AppComponent on every get() instead of caching it. The
   * constructor does no null check because build() has already rejected a missing AppComponent.
   */
  private static final class ApplicationProvider implements Factory<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
    }
  }
  /**
   * Same pattern for the ServiceManager: each get() calls serviceManager() on the component and
   * turns a null result into a NullPointerException carrying the message below.
   */
  private static final class ServiceManagerProvider implements Factory<ServiceManager> {
    private final AppComponent appComponent;

    ServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceManager get() {
      return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
