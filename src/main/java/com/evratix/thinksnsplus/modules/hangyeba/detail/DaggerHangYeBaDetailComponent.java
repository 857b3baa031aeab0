/*
 * Builds the object graph for the industry detail screen and injects it into
 * HangYeBaDetailActivity. Application and ServiceManager come from the AppComponent. Every other
 * dependency is a Provider assembled in initialize() from those two. The Provider fields form a
 * chain: local sources feed a UserRepository injector, that feeds UserInfoRepository, then
 * BaseDynamicRepository, and finally the presenter together with the view from
 * HangYeBaDetailModule. Only the Builder can create an instance, and build() needs both the module
 * and the AppComponent. inject() then resolves the presenter chain on each call.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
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
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHangYeBaDetailComponent implements HangYeBaDetailComponent {
  /**
   * Wraps AppComponent.Application(). It is the root Provider that nearly every local source below
   * is built from.
   */
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<HangYeRepository> hangYeRepositoryProvider;

  private Provider<ConfigSourceFactory> configSourceFactoryProvider;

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

  private Provider<NotificationFactory> notificationFactoryProvider;

  private Provider<ArticleLocalSource> articleLocalSourceProvider;

  private Provider<OperationSourceFactory> operationSourceFactoryProvider;

  private Provider<AdLocalSource> adLocalSourceProvider;

  /**
   * Injects adLocalSourceProvider into an AdLocalSourceHolder, so the holder Provider below
   * depends on it.
   */
  private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

  private Provider<ApiFactory> apiFactoryProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<CategorySourceFactory> categorySourceFactoryProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  /**
   * Fills UserRepository fields from the 23 providers listed in initialize().
   */
  private MembersInjector<UserRepository> repositoryMembersInjector;

  private Provider<UserRepository> repositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Sets the presenter's fields once presenterProvider has constructed it.
   */
  private MembersInjector<HangYeBaDetailPresenter> presenterMembersInjector;

  /**
   * Supplies the View that HangYeBaDetailModule was constructed with.
   */
  private Provider<HangYeBaDetailContract.View> viewProvider;

  private Provider<HangYeBaDetailPresenter> presenterProvider;

  /**
   * The only injector that inject() uses; it pulls the whole chain through presenterProvider.
   */
  private MembersInjector<HangYeBaDetailActivity> activityMembersInjector;

  private DaggerHangYeBaDetailComponent(Builder builder) {
    // The assert only runs with assertions enabled. The null guard that always holds is that the
    // constructor is private and reached only from Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each Provider field is read by value when it is passed to a later create() call, so every
   * field must be assigned before the line that passes it on; moving a line above its inputs would
   * pass null. The unchecked warning covers the raw Provider cast below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new Factory<Application>() {
          // Copies the AppComponent out of the builder once, when the Factory is created, so later
          // changes to the builder do not affect this Provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return provideApplication();
          }

          private Application provideApplication() {
            // If the AppComponent returns null, checkNotNull throws a NullPointerException with
            // this message instead of handing null to the local sources.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return provideServiceManager();
          }

          private ServiceManager provideServiceManager() {
            // Same null rule as for Application: a null ServiceManager fails here at get() time.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // HangYeRepository needs only the ServiceManager; the presenter injector receives it later.
    this.hangYeRepositoryProvider = HangYeRepository_Factory.create(serviceManagerProvider);

    // The raw cast moves the MessageSourceFactory result into a Provider<ConfigSourceFactory>.
    // Because generics are erased, the types are only checked when a consumer uses the value.
    this.configSourceFactoryProvider =
        (Provider) MessageSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    // From here to configLocalSourceProvider, each source takes MembersInjectors.noOp(), so no
    // fields are injected after construction, plus the Application provider as its only input.
    this.applicationFactoryProvider =
        ApplicationProviderFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.draftLocalSourceProvider =
        DraftLocalSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.commentLocalSourceProvider =
        CommentLocalSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.reportFactoryProvider =
        GroupSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.feedSourceFactoryProvider =
        ChatFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.chatSourceFactoryProvider =
        CommentFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.commentSourceFactoryProvider =
        LikeSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.appRemoteFactoryProvider =
        DynamicListFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.databaseLocalSourceProvider =
        ArticleSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.notificationLocalSourceProvider =
        NotificationLocalSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.contactFactoryProvider =
        ContactMembersInjector.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.groupFactoryProvider =
        AvatarSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.notificationFactoryProvider =
        DynamicDetailSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.articleLocalSourceProvider =
        ArticleLocalSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.operationSourceFactoryProvider =
        ShareRecordMembersInjector.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.adLocalSourceProvider =
        AdLocalSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    // Built before adLocalSourceHolderProvider because CacheFactory receives this injector as its
    // first argument.
    this.adLocalSourceHolderMembersInjector = ListMembersInjector.create(this.adLocalSourceProvider);

    // Unlike the sources above, this one is created with a real members injector, so its fields
    // are filled from adLocalSourceProvider.
    this.adLocalSourceHolderProvider =
        CacheFactory.create(this.adLocalSourceHolderMembersInjector, this.applicationProvider);

    this.apiFactoryProvider =
        ApiMembersInjector.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.messageLocalSourceProvider =
        MessageLocalSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.categorySourceFactoryProvider =
        HangYeSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    this.configLocalSourceProvider =
        ConfigLocalSourceFactory.create(
            MembersInjectors.noOp(), this.applicationProvider);

    // All 23 providers are positional, so their order must match the parameter order of
    // UserRepository_MembersInjector.create; this includes both adLocalSourceHolderProvider and
    // adLocalSourceProvider.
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

    // The factory builds UserRepository from the ServiceManager, then applies
    // repositoryMembersInjector for the fields.
    this.repositoryProvider =
        UserRepository_Factory.create(repositoryMembersInjector, this.serviceManagerProvider);

    // Supplies the last input to the UserInfoRepository injector built next.
    this.dynamicRepositoryHolderFactoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    // Depends on repositoryProvider, so the UserRepository chain above must already be assigned.
    this.userInfoRepositoryMembersInjector =
        DynamicRepositoryFactory.create(
            configSourceFactoryProvider, applicationFactoryProvider, repositoryProvider, applicationProvider,
            dynamicRepositoryHolderFactoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // The BaseDynamicRepository injector reuses the UserInfoRepository provider plus three local
    // sources defined earlier.
    this.baseDynamicRepositoryMembersInjector =
        DynamicRepositoryModule.create(userInfoRepositoryProvider, applicationProvider, chatSourceFactoryProvider,
            draftLocalSourceProvider, commentLocalSourceProvider);

    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory2.create(
            baseDynamicRepositoryMembersInjector, serviceManagerProvider);

    // The presenter's fields receive the Application, the HangYeRepository and the
    // BaseDynamicRepository.
    this.presenterMembersInjector =
        HangYeBaDetailPresenter_MembersInjector.create(
            applicationProvider,
            hangYeRepositoryProvider,
            baseDynamicRepositoryProvider);

    // Reads the module the Builder validated as non-null, so the view comes from what the activity
    // passed to HangYeBaDetailModule.
    this.viewProvider = HangYeBaDetailViewFactory.create(builder.module);

    // The presenter is constructed with the view and the BaseDynamicRepository, then
    // presenterMembersInjector fills its fields.
    this.presenterProvider =
        HangYeBaDetailPresenter_Factory.create(
            presenterMembersInjector, viewProvider, baseDynamicRepositoryProvider);

    this.activityMembersInjector =
        HangYeBaDetailActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Each call runs activityMembersInjector, which asks presenterProvider for a presenter and
   * through it resolves the whole provider chain.
   */
  @Override
  public void inject(HangYeBaDetailActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; there is no default for either.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private HangYeBaDetailModule module;

    private Builder() {}

    public HangYeBaDetailComponent build() {
      // The module is checked first, so if both inputs are missing the exception names
      // HangYeBaDetailModule.
      if (module == null) {
        throw new IllegalStateException(HangYeBaDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHangYeBaDetailComponent(this);
    }

    /**
     * A null argument fails right away with a NullPointerException rather than later in build();
     * calling the setter again replaces the earlier value.
     */
    public Builder module(HangYeBaDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The same immediate null check applies to the AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
