/*
 * Builds the object graph for the withdrawals detail screen and uses it to inject a
 * WithdrawalsDetailActivity. The Builder must receive both an AppComponent and a
 * WithdrawalsDetailModule. build then runs initialize, which wires many providers and members
 * injectors, each made from ones assigned before it, and ends with the presenter provider and the
 * activity injector. The Application and ServiceManager come from the AppComponent, and the view
 * comes from the module. inject only delegates to the activity injector, so the providers are
 * created once per component, while the objects they return are produced only when something calls
 * get.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsLocalSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.WithdrawalsRepository;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerWithdrawalsDetailComponent implements WithdrawalsDetailComponent {
  /**
   * Despite its name, this field holds a members injector for UserRepository, built from the
   * local-source providers below. repositoryProvider combines it with serviceManagerProvider.
   */
  private dagger.MembersInjector<UserRepository> sourceRepositoryProvider;

  private dagger.MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserRepository> repositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Both the UserRepository2 injector and the WithdrawalsRepository injector read from this
   * provider.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * UserRepository2 is injected with userInfoRepositoryProvider, so it depends on the whole
   * UserRepository chain.
   */
  private dagger.MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<RecommendSource> recommendSourceProvider;

  private dagger.MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<WithdrawalsLocalSource> withdrawalsLocalSourceProvider;

  private dagger.MembersInjector<WithdrawalsRepository> withdrawalsRepositoryMembersInjector;

  private Provider<WithdrawalsRepository> withdrawalsRepositoryProvider;

  private dagger.MembersInjector<WithdrawalsDetailPresenter> presenterMembersInjector;

  /**
   * Yields the view held by the builder's module. Each presenter built by presenterProvider
   * receives it as its constructor argument.
   */
  private Provider<WithdrawalsDetailConstract.View> viewProvider;

  private Provider<WithdrawalsDetailPresenter> presenterProvider;

  private dagger.MembersInjector<WithdrawalsDetailActivity> activityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that module and appComponent
   * are set. The assert runs only when Java assertions are enabled.
   */
  private DaggerWithdrawalsDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create call reads fields set by earlier lines, and those
   * fields start as null, so moving a line above its inputs would hand null providers to that
   * factory. The unchecked warnings come from the raw Provider casts below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads the Application from the AppComponent captured at build time. It asks the component
    // again on every get rather than keeping the result.
    this.applicationProvider =
        new dagger.internal.Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return application();
          }

          public Application application() {
            // If the component returns a null Application, this throws NullPointerException with
            // this message instead of passing null on to the sources.
            return dagger.internal.Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each factory in this run takes MembersInjectors.noOp(), which injects nothing, with
    // applicationProvider as its only other input.
    this.applicationProviderFactory = ApplicationProviderFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.draftLocalSourceProvider = DraftLocalSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.commentLocalSourceProvider = CommentLocalSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.reportProvider = GroupSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.chatProvider = CommentFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.commentProvider = LikeSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.likeProvider = ChatFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.appRemoteProvider = DynamicListFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.databaseLocalSourceProvider = ArticleSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.notificationLocalSourceProvider = NotificationLocalSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.contactProvider = ContactMembersInjector.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.groupProvider = AvatarSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    // The raw cast lets the MessageSourceFactory result be stored in the
    // Provider<ConfigSourceFactory> field; the generic types are not checked at this point.
    this.configSourceProvider = (Provider) MessageSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.notificationProvider = DynamicDetailSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.articleLocalSourceProvider = ArticleLocalSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.operationSourceProvider = com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.adLocalSourceProvider = com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    // This must follow the assignment of adLocalSourceProvider, which it wraps. CacheFactory then
    // combines this injector with applicationProvider into adLocalSourceHolderProvider.
    this.adLocalSourceHolderMembersInjector = ListMembersInjector.create(adLocalSourceProvider);
    this.adLocalSourceHolderProvider = com.evratix.thinksnsplus.data.source.local.CacheFactory.create(adLocalSourceHolderMembersInjector, applicationProvider);
    this.apiProvider = ApiMembersInjector.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.messageLocalSourceProvider = MessageLocalSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.hangYeSourceProvider = com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    this.configLocalSourceProvider = com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);
    // The arguments are positional, so their order has to follow the create signature exactly. All
    // 23 providers must already be assigned above this line.
    this.sourceRepositoryProvider =
        UserRepository_MembersInjector.create(
        applicationProvider,
        applicationProviderFactory,
        draftLocalSourceProvider,
        commentLocalSourceProvider,
        reportProvider,
        likeProvider,
        chatProvider,
        commentProvider,
        appRemoteProvider,
        databaseLocalSourceProvider,
        notificationLocalSourceProvider,
        contactProvider,
        groupProvider,
        configSourceProvider,
        notificationProvider,
        articleLocalSourceProvider,
        operationSourceProvider,
        adLocalSourceHolderProvider,
        adLocalSourceProvider,
        apiProvider,
        messageLocalSourceProvider,
        hangYeSourceProvider,
        configLocalSourceProvider);

      // Follows the same pattern as applicationProvider: it reads serviceManager() from the
      // captured AppComponent on every get and rejects a null result.
      this.serviceManagerProvider =
        new dagger.internal.Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return serviceManager();
          }

          public ServiceManager serviceManager() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Joins the UserRepository members injector with serviceManagerProvider, so it needs both
    // assignments above it.
    this.repositoryProvider =
        UserRepository_Factory.create(sourceRepositoryProvider, serviceManagerProvider);

    this.dynamicRepositoryHolderProvider =
        com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory
            .create(serviceManagerProvider);

    // Built from configSourceProvider, applicationProviderFactory, repositoryProvider,
    // applicationProvider and dynamicRepositoryHolderProvider, so UserInfoRepository depends on
    // the UserRepository chain and must come after all of them.
    this.userInfoRepositoryMembersInjector =
        com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory.create(
        configSourceProvider,
        applicationProviderFactory,
        repositoryProvider,
        applicationProvider,
        dynamicRepositoryHolderProvider);

    // UserInfoRepository_Factory joins that injector with serviceManagerProvider.
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
        userInfoRepositoryMembersInjector, serviceManagerProvider);

    // The chain continues here: the injector for UserRepository2 takes userInfoRepositoryProvider,
    // and its provider adds serviceManagerProvider.
    this.userRepository2MembersInjector =
        UserRepository2MembersInjector.create(userInfoRepositoryProvider);

    this.userRepository2Provider =
        UserRepository2Factory.create(userRepository2MembersInjector, serviceManagerProvider);

    // Uses the same raw cast as configSourceProvider, storing the RecommendSourceFactory result in
    // the Provider<RecommendSource> field.
    this.recommendSourceProvider = (Provider) RecommendSourceFactory.create(dagger.internal.MembersInjectors.noOp(), applicationProvider);

    // The CommentRepository injector uses configSourceProvider and databaseLocalSourceProvider.
    // The provider below adds serviceManagerProvider and applicationProvider.
    this.commentRepositoryMembersInjector =
        DynamicRepositoryHolder.create(configSourceProvider, databaseLocalSourceProvider);

    this.commentRepositoryProvider =
        DynamicRepositoryWrapperFactory.create(
        commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // The withdrawals local source follows the no-op pattern above and ends up as the presenter's
    // cacheRepository field.
    this.withdrawalsLocalSourceProvider =
        com.evratix.thinksnsplus.data.source.local.WithdrawalsLocalSourceFactory
            .create(MembersInjectors.noOp(), applicationProvider);

    // WithdrawalsRepository is injected with userInfoRepositoryProvider, and
    // WithdrawalsRepositoryFactory pairs that injector with serviceManagerProvider.
    this.withdrawalsRepositoryMembersInjector =
        com.evratix.thinksnsplus.data.source.repository.WithdrawalsRepositoryMembersInjector.create(userInfoRepositoryProvider);

    this.withdrawalsRepositoryProvider =
        com.evratix.thinksnsplus.data.source.repository.WithdrawalsRepositoryFactory.create(
        withdrawalsRepositoryMembersInjector, serviceManagerProvider);

    // Passes eight providers in the order PresenterMembersInjector.create expects.
    // configSourceProvider is cast to a raw Provider so it fits the Provider<ConfigSource>
    // parameter.
    this.presenterMembersInjector =
        PresenterMembersInjector.create(
        applicationProvider,
        repositoryProvider,
        userRepository2Provider,
        (Provider) configSourceProvider,
        recommendSourceProvider,
        commentRepositoryProvider,
        withdrawalsLocalSourceProvider,
        withdrawalsRepositoryProvider);

    // builder.module was checked to be non-null in build, so this factory receives the module
    // supplied by the activity.
    this.viewProvider = ViewProviderFactory.create(builder.module);

    // Each get on this provider builds a fresh presenter from the view and
    // presenterMembersInjector.
    this.presenterProvider = PresenterFactory.create(presenterMembersInjector, viewProvider);

    // Assigned last because it needs presenterProvider, and inject depends on it being set.
    this.activityMembersInjector = ActivityMembersInjector.create(presenterProvider);
  }

  /**
   * inject and injectActivity share one path; both end in ActivityMembersInjector.injectActivity,
   * which throws on a null activity.
   */
  @Override
  public void inject(WithdrawalsDetailActivity activity) {
    injectActivity(activity);
  }

  public void injectActivity(WithdrawalsDetailActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs. Each setter rejects null at once and returns the builder for
   * chaining, and the last value set wins.
   */
  public static final class Builder {
    private WithdrawalsDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing type, checking the module before the
     * AppComponent. Each call returns a new component with its own providers.
     */
    public WithdrawalsDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(WithdrawalsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawalsDetailComponent(this);
    }

    /**
     * Must be set before build. Its provideView supplies the view for every presenter this
     * component builds.
     */
    public Builder module(WithdrawalsDetailModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These fields are declared after Builder but, like the ones above, stay null until initialize
   * assigns them during construction.
   */
  private Provider<Application> applicationProvider;

  private Provider<ApplicationFactory> applicationProviderFactory;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<ReportFactory> reportProvider;

  private Provider<ChatSourceFactory> chatProvider;

  private Provider<CommentSourceFactory> commentProvider;

  private Provider<FeedSourceFactory> likeProvider;

  private Provider<AppRemoteFactory> appRemoteProvider;

  private Provider<DatabaseLocalSource> databaseLocalSourceProvider;

  private Provider<NotificationLocalSource> notificationLocalSourceProvider;

  private Provider<ContactFactory> contactProvider;

  private Provider<GroupFactory> groupProvider;

  private Provider<ConfigSourceFactory> configSourceProvider;

  private Provider<NotificationFactory> notificationProvider;

  private Provider<ArticleLocalSource> articleLocalSourceProvider;

  private Provider<OperationSourceFactory> operationSourceProvider;

  private Provider<AdLocalSource> adLocalSourceProvider;

  private dagger.MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

  private Provider<ApiFactory> apiProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<CategorySourceFactory> hangYeSourceProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;
}
