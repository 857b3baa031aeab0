package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.AppLocalSource;
import com.evratix.thinksnsplus.data.source.local.AppLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.AvatarLocalSource;
import com.evratix.thinksnsplus.data.source.local.AvatarLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CacheLocalSource;
import com.evratix.thinksnsplus.data.source.local.CacheLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CategoryLocalSource;
import com.evratix.thinksnsplus.data.source.local.CategoryLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory_Factory;
import com.evratix.thinksnsplus.data.source.local.ContactLocalSource;
import com.evratix.thinksnsplus.data.source.local.ContactLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicListLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicListLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.HangYeLocalSource;
import com.evratix.thinksnsplus.data.source.local.HangYeLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.LikeLocalSource;
import com.evratix.thinksnsplus.data.source.local.LikeLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.OperationLocalSource;
import com.evratix.thinksnsplus.data.source.local.OperationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.OperationLocalSource_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ReportLocalSource;
import com.evratix.thinksnsplus.data.source.local.ReportLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordLocalSource;
import com.evratix.thinksnsplus.data.source.local.ShareRecordLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory_Factory;
import com.evratix.thinksnsplus.data.source.repository.PayRepository;
import com.evratix.thinksnsplus.data.source.repository.PayRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PayRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the dependencies of the real-name authentication screen.
 */
public final class RealNameAuthenticationComponentImpl implements RealNameAuthenticationComponent {
  /**
   * Every field is assigned once in initialize and never reassigned, so the graph is fixed when
   * build() returns.
   */
  private Provider<Application> applicationProvider;
  private Provider<AdLocalSource> adLocalSourceProvider;
  private Provider<ArticleLocalSource> articleLocalSourceProvider;
  private Provider<AvatarLocalSource> avatarLocalSourceProvider;
  private Provider<CacheLocalSource> cacheLocalSourceProvider;
  private Provider<CategoryLocalSource> categoryLocalSourceProvider;
  private Provider<ChatLocalSource> chatLocalSourceProvider;
  private Provider<ContactLocalSource> contactLocalSourceProvider;
  private Provider<DraftLocalSource> draftLocalSourceProvider;
  private Provider<CommentLocalSource> commentLocalSourceProvider;
  private Provider<DynamicDetailLocalSource> dynamicDetailLocalSourceProvider;
  private Provider<DynamicListLocalSource> dynamicListLocalSourceProvider;
  private Provider<FeedLocalSource> feedLocalSourceProvider;
  private Provider<ConfigSourceFactory> configSourceFactoryProvider;
  private Provider<GroupLocalSource> groupLocalSourceProvider;
  private Provider<LikeLocalSource> likeLocalSourceProvider;
  private Provider<MessageLocalSource> messageLocalSourceProvider;
  private Provider<NotificationLocalSource> notificationLocalSourceProvider;
  private MembersInjector<OperationLocalSource> operationLocalSourceMembersInjector;
  private Provider<OperationLocalSource> operationLocalSourceProvider;
  private Provider<RecommendLocalSource> recommendLocalSourceProvider;
  private Provider<ReportLocalSource> reportLocalSourceProvider;
  private Provider<ShareRecordLocalSource> shareRecordLocalSourceProvider;
  private Provider<HangYeLocalSource> hangYeLocalSourceProvider;
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider;
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  private Provider<UserRepository2> userRepository2Provider;
  private Provider<AppLocalSource> appLocalSourceProvider;
  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;
  private Provider<CommentRepository> commentRepositoryProvider;
  private MembersInjector<PayRepository> payRepositoryMembersInjector;
  private Provider<PayRepository> payRepositoryProvider;
  private MembersInjector<RealNameAuthenticationPresenter> realNameAuthenticationPresenterMembersInjector;
  private Provider<RealNameAuthenticationContract.View> provideViewProvider;
  private Provider<RealNameAuthenticationPresenter> realNameAuthenticationPresenterProvider;
  private MembersInjector<RealNameAuthenticationActivity> realNameAuthenticationActivityMembersInjector;

  /**
   * Only Builder.build reaches this, and only after it has checked that both the module and
   * appComponent are set.
   */
  private RealNameAuthenticationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call keeps the provider reference it is given, so a
   * provider still unassigned at that point would be stored as null. For example,
   * operationLocalSourceMembersInjector needs notificationLocalSourceProvider, which is assigned
   * just above it.
   */
  private void initialize(final Builder builder) {
    // Adapts the AppComponent's Application to a Provider. Application() is called on every get(),
    // and a null return throws NullPointerException at that point, not when the component is
    // built.
    applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // These local sources take only the Application. noOp means no field injection runs after they
    // are constructed.
    adLocalSourceProvider = AdLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    articleLocalSourceProvider = ArticleLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    avatarLocalSourceProvider = AvatarLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    cacheLocalSourceProvider = CacheLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    categoryLocalSourceProvider = CategoryLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    chatLocalSourceProvider = ChatLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    contactLocalSourceProvider = ContactLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    draftLocalSourceProvider = DraftLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    commentLocalSourceProvider = CommentLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    dynamicDetailLocalSourceProvider = DynamicDetailLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    dynamicListLocalSourceProvider = DynamicListLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    feedLocalSourceProvider = FeedLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    configSourceFactoryProvider = ConfigSourceFactory_Factory.create(MembersInjectors.noOp(), applicationProvider);
    groupLocalSourceProvider = GroupLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    likeLocalSourceProvider = LikeLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    messageLocalSourceProvider = MessageLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    notificationLocalSourceProvider = NotificationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // OperationLocalSource is the one local source here with field injection. It receives the
    // notification source, so that provider must already exist.
    operationLocalSourceMembersInjector = OperationLocalSource_MembersInjector.create(notificationLocalSourceProvider);
    operationLocalSourceProvider = OperationLocalSource_Factory.create(operationLocalSourceMembersInjector, applicationProvider);
    recommendLocalSourceProvider = RecommendLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    reportLocalSourceProvider = ReportLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    shareRecordLocalSourceProvider = ShareRecordLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    hangYeLocalSourceProvider = HangYeLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // Every local source built above feeds UserRepository's field injection. A new local source
    // has to be added both as a field and to this argument list.
    userRepositoryMembersInjector = UserRepository_MembersInjector.create(applicationProvider, adLocalSourceProvider,
        articleLocalSourceProvider, avatarLocalSourceProvider, cacheLocalSourceProvider, categoryLocalSourceProvider,
        chatLocalSourceProvider, contactLocalSourceProvider, draftLocalSourceProvider, commentLocalSourceProvider,
        dynamicDetailLocalSourceProvider, dynamicListLocalSourceProvider, feedLocalSourceProvider,
        configSourceFactoryProvider, groupLocalSourceProvider, likeLocalSourceProvider, messageLocalSourceProvider,
        operationLocalSourceProvider, notificationLocalSourceProvider, recommendLocalSourceProvider,
        reportLocalSourceProvider, shareRecordLocalSourceProvider, hangYeLocalSourceProvider);
    // Same adapter shape as applicationProvider. serviceManager() is asked for on every get(), and
    // a null result throws there.
    serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // UserRepository gets ServiceManager through its constructor and the local sources through
    // field injection.
    userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    dynamicRepositoryHolderFactoryProvider = DynamicRepositoryHolderFactory_Factory.create(serviceManagerProvider);
    // UserInfoRepository takes userRepositoryProvider. The chain therefore runs UserRepository,
    // then UserInfoRepository, then UserRepository2 and PayRepository, and these assignments
    // cannot be reordered past one another.
    userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(configSourceFactoryProvider,
        adLocalSourceProvider, userRepositoryProvider, applicationProvider, dynamicRepositoryHolderFactoryProvider);
    userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    userRepository2MembersInjector = UserRepository2_MembersInjector.create(userInfoRepositoryProvider);
    userRepository2Provider = UserRepository2_Factory.create(userRepository2MembersInjector, serviceManagerProvider);
    // In this class, appLocalSourceProvider is used only by the presenter's injector below.
    appLocalSourceProvider = AppLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    commentRepositoryMembersInjector = CommentRepository_MembersInjector.create(configSourceFactoryProvider, commentLocalSourceProvider);
    commentRepositoryProvider = CommentRepository_Factory.create(commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    payRepositoryMembersInjector = PayRepository_MembersInjector.create(userInfoRepositoryProvider);
    payRepositoryProvider = PayRepository_Factory.create(payRepositoryMembersInjector, serviceManagerProvider);
    // The eight providers must follow the parameter order of create, because the presenter's
    // injector stores them by position.
    realNameAuthenticationPresenterMembersInjector = RealNameAuthenticationPresenter_MembersInjectorImpl.create(
        applicationProvider, userRepositoryProvider, userRepository2Provider, configSourceFactoryProvider,
        appLocalSourceProvider, commentRepositoryProvider, payRepositoryProvider, dynamicRepositoryHolderFactoryProvider);
    // The view comes from the module handed to the builder, so each presenter is tied to that
    // module's view.
    provideViewProvider = RealNameAuthenticationModule_ProvideViewFactory.create(builder.realNameAuthenticationModule);
    realNameAuthenticationPresenterProvider = RealNameAuthenticationPresenter_Factory.create(
        realNameAuthenticationPresenterMembersInjector, provideViewProvider);
    // This injector is the only thing inject() uses; everything above exists to feed it.
    realNameAuthenticationActivityMembersInjector = RealNameAuthenticationActivity_MembersInjector.create(
        realNameAuthenticationPresenterProvider);
  }

  @Override
  public void inject(RealNameAuthenticationActivity activity) {
    // The presenter provider behind this builds a new presenter on every get() and caches nothing.
    realNameAuthenticationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RealNameAuthenticationModule realNameAuthenticationModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one throws IllegalStateException naming its type before
     * any provider is created.
     */
    public RealNameAuthenticationComponent build() {
      if (realNameAuthenticationModule == null) {
        throw new IllegalStateException(RealNameAuthenticationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RealNameAuthenticationComponentImpl(this);
    }

    public Builder realNameAuthenticationModule(RealNameAuthenticationModule realNameAuthenticationModule) {
      // A null argument throws here, at the setter, rather than later in build().
      this.realNameAuthenticationModule = Preconditions.checkNotNull(realNameAuthenticationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
