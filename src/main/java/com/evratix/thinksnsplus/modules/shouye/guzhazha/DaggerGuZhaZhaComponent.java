/*
 * Wires the GuZhaZha screen's dependency graph and injects its presenter into GuZhaZhaWebFragment.
 * The constructor runs initialize once, and initialize builds the whole graph from two inputs on
 * the Builder. Application and ServiceManager come from AppComponent, and the view comes from
 * GuZhaZhaModule. Local-source providers are built from Application and feed a chain of repository
 * providers, which in turn feed the presenter's members injector. The presenter provider is
 * memoized, so each component instance hands out a single presenter. inject(fragment) is the one
 * entry point after build() and passes that presenter into the fragment.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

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
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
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
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.PayRepository;
import com.evratix.thinksnsplus.data.source.repository.PayRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.PayRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuZhaZhaComponent implements GuZhaZhaComponent {
  /**
   * Each provider field is assigned exactly once in initialize and never reassigned. Wiring
   * follows the declared type rather than the field name; for example, newsSourceProvider yields a
   * ConfigLocalSource.
   */
  private Provider<ApplicationFactory> applicationContextProvider;

  private Provider<Application> applicationProvider;

  private Provider<ConfigLocalSource> newsSourceProvider;

  private Provider<RecommendSource> recommendSourceProvider;

  private Provider<DraftLocalSource> userSourceProvider;

  private Provider<CommentLocalSource> dynamicSourceProvider;

  private Provider<ReportFactory> commentSourceProvider;

  private Provider<FeedSourceFactory> walletSourceProvider;

  private Provider<ChatSourceFactory> followSourceProvider;

  private Provider<CommentSourceFactory> imageSourceProvider;

  private Provider<AppRemoteFactory> channelSourceProvider;

  private Provider<DatabaseLocalSource> databaseSourceProvider;

  private Provider<NotificationLocalSource> groupSourceProvider;

  private Provider<ContactFactory> messageSourceProvider;

  private Provider<GroupFactory> rewardSourceProvider;

  private Provider<ConfigSourceFactory> cacheSourceProvider;

  private Provider<NotificationFactory> settingSourceProvider;

  private Provider<AdLocalSource> tokenSourceProvider;

  /**
   * The only local-source members injector here that is not a no-op. It is built from
   * tokenSourceProvider, so tokenSourceProvider must be assigned first.
   */
  private MembersInjector<AdLocalSourceHolder> authSourceMembersInjector;

  private Provider<AdLocalSourceHolder> authSourceProvider;

  private Provider<ApiFactory> versionSourceProvider;

  private Provider<MessageLocalSource> likeSourceProvider;

  private Provider<CategorySourceFactory> bannerSourceProvider;

  private Provider<ArticleLocalSource> searchSourceProvider;
  private Provider<OperationSourceFactory> operationSourceFactoryProvider;

  private MembersInjector<UserRepository> appRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> appRepositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> remoteSourceProvider;

  private MembersInjector<UserInfoRepository> dbRepositoryMembersInjector;

  private Provider<UserInfoRepository> dbRepositoryProvider;

  private MembersInjector<UserRepository2> userRepositoryMembersInjector;

  private Provider<UserRepository2> userRepositoryProvider;

  private Provider<LocalDataSource> cacheHelperProvider;

  private Provider<PayRepository> notificationRepositoryProvider;

  private MembersInjector<CommentRepository> tagRepositoryMembersInjector;

  private Provider<CommentRepository> tagRepositoryProvider;

  private MembersInjector<GuZhaZhaPresenterImpl> presenterMembersInjector;

  private Provider<GuZhaZhaContract.View> viewProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so every read of this provider returns the same
   * presenter for this component.
   */
  private Provider<GuZhaZhaPresenterImpl> presenterProvider;

  /**
   * The final link of the graph; inject uses it to fill the fragment's injected members from
   * presenterProvider.
   */
  private MembersInjector<GuZhaZhaWebFragment> fragmentMembersInjector;

  /**
   * Only build() reaches this constructor, after it has checked that both the module and the app
   * component are set. The assert is active only when the VM runs with assertions enabled.
   */
  private DaggerGuZhaZhaComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout. Each create call receives the current value of the fields it is
   * given, so a provider must be assigned before any later line passes it on. Moving a line below
   * one of its users would hand that user a null provider.
   */
  private void initialize(final Builder builder) {
    // Captures builder.appComponent once. Each get() asks AppComponent for the Application, and
    // checkNotNull turns a null result into a NullPointerException carrying the given message.
    this.applicationProvider =
        new Factory() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return getApplication();
          }

          public Application getApplication() {
            return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Almost every local source below gets a no-op members injector plus applicationProvider, so
    // all of them rest on the Application supplied by AppComponent.
    this.applicationContextProvider =
        ApplicationProviderFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.newsSourceProvider =
        ConfigLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.recommendSourceProvider =
        (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.userSourceProvider =
        DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dynamicSourceProvider =
        CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentSourceProvider =
        GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.walletSourceProvider =
        ChatFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.followSourceProvider =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.imageSourceProvider =
        LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.channelSourceProvider =
        DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.databaseSourceProvider =
        ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.groupSourceProvider =
        NotificationLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.messageSourceProvider =
        ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.rewardSourceProvider =
        AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.cacheSourceProvider =
        (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.settingSourceProvider =
        DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.tokenSourceProvider =
        AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Gives the AdLocalSourceHolder built in the next step access to tokenSourceProvider through
    // injection, not through its factory arguments.
    this.authSourceMembersInjector =
        ListMembersInjector.create(tokenSourceProvider);
    this.authSourceProvider =
            CacheFactory.create(authSourceMembersInjector, applicationProvider);
    this.versionSourceProvider =
        ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.likeSourceProvider =
        MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.bannerSourceProvider =
        HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.searchSourceProvider =
        ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.operationSourceFactoryProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    // Twenty-three providers are passed by position. Any change must keep the order of
    // UserRepository_MembersInjector.create's parameters, and every provider listed must already
    // be assigned above.
    this.appRepositoryMembersInjector =
        UserRepository_MembersInjector.create(
                applicationProvider,
                applicationContextProvider,
                userSourceProvider,
                dynamicSourceProvider,
                commentSourceProvider,
                walletSourceProvider,
                followSourceProvider,
                imageSourceProvider,
                channelSourceProvider,
                databaseSourceProvider,
                groupSourceProvider,
                messageSourceProvider,
                rewardSourceProvider,
                cacheSourceProvider,
                settingSourceProvider,
                searchSourceProvider,
                operationSourceFactoryProvider,
                authSourceProvider,
                tokenSourceProvider,
                versionSourceProvider,
                likeSourceProvider,
                bannerSourceProvider,
                newsSourceProvider);
    // Follows the same pattern as applicationProvider: it reads AppComponent.serviceManager() on
    // each get() and rejects a null result with a NullPointerException.
    this.serviceManagerProvider =
        new Factory() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return getServiceManager();
          }

          public ServiceManager getServiceManager() {
            return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Combines the long members injector above with ServiceManager. Both must exist before this
    // line.
    this.appRepositoryProvider =
        UserRepository_Factory.create(appRepositoryMembersInjector, serviceManagerProvider);
    this.remoteSourceProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    // Depends on appRepositoryProvider and remoteSourceProvider, which is why those two are built
    // just before it.
    this.dbRepositoryMembersInjector =
        DynamicRepositoryFactory.create(
                cacheSourceProvider,
                applicationContextProvider,
                appRepositoryProvider,
                applicationProvider,
                remoteSourceProvider);
    this.dbRepositoryProvider =
        UserInfoRepository_Factory.create(dbRepositoryMembersInjector, serviceManagerProvider);
    // Repositories chain here: dbRepositoryProvider feeds the UserRepository2 injector, and it
    // also feeds the PayRepository injector two steps below.
    this.userRepositoryMembersInjector =
        UserRepository2MembersInjector.create(dbRepositoryProvider);
    this.userRepositoryProvider =
        UserRepository2Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // This is its own create call, so cacheHelperProvider is a provider object separate from
    // recommendSourceProvider, even though both come from RecommendSourceFactory.
    this.cacheHelperProvider =
        (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // The PayRepository members injector is created inline and is not kept in a field.
    this.notificationRepositoryProvider =
        PayRepository_Factory.create(PayRepository_MembersInjector.create(dbRepositoryProvider), serviceManagerProvider);
    this.tagRepositoryMembersInjector =
        DynamicRepositoryHolder.create(cacheSourceProvider, databaseSourceProvider);
    this.tagRepositoryProvider =
        DynamicRepositoryWrapperFactory.create(
            tagRepositoryMembersInjector,
            serviceManagerProvider,
            applicationProvider);
    // The presenter receives seven providers. The same cacheSourceProvider object is also passed
    // to the db and tag repository injectors.
    this.presenterMembersInjector =
        GuZhaZhaPresenterMembersInjector.create(
            applicationProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            cacheSourceProvider,
            cacheHelperProvider,
            tagRepositoryProvider,
            notificationRepositoryProvider);

    // builder.guZhaZhaModule cannot be null here, because build() throws before the constructor
    // runs if it is missing.
    this.viewProvider =
            GuZhaZhaViewFactory.create(builder.guZhaZhaModule);

    // DoubleCheck memoizes: the first get() constructs the presenter with the module's view, and
    // later calls return that same instance.
    this.presenterProvider =
        DoubleCheck.provider(
            GuZhaZhaPresenterFactory.create(presenterMembersInjector, viewProvider));

    this.fragmentMembersInjector = GuZhaZhaFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(GuZhaZhaWebFragment instance) {
    injectGuZhaZha(instance);
  }

  /**
   * Delegates to fragmentMembersInjector, which reads presenterProvider, so a fragment injected
   * twice by one component gets the same presenter both times.
   */
  public void injectGuZhaZha(GuZhaZhaWebFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null at once through checkNotNull and return the Builder for chaining.
   * Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private GuZhaZhaModule guZhaZhaModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first. For example, builder().appComponent(app).build() with no module
     * throws IllegalStateException whose message is GuZhaZhaModule's canonical name followed by "
     * must be set".
     */
    public GuZhaZhaComponent build() {
      if (guZhaZhaModule == null) {
        throw new IllegalStateException(GuZhaZhaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuZhaZhaComponent(this);
    }

    public Builder guZhaZhaModule(GuZhaZhaModule guZhaZhaModule) {
      this.guZhaZhaModule = Preconditions.checkNotNull(guZhaZhaModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
