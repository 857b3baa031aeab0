/*
 * Builds the object graph behind the real-name authentication activity from an app component and a
 * module. The builder checks that both are set, and then initialize assigns every provider in
 * dependency order. The Application and ServiceManager come from the app component, and the local
 * sources are built from the Application. The repositories combine those sources with the
 * ServiceManager, and the presenter provider combines its members injector with the view from the
 * module. inject hands an activity to the last injector in that chain, which pulls a presenter,
 * and through it the repositories, from the providers.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.repository.PayRepository;
import com.evratix.thinksnsplus.data.source.repository.PayRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.PayRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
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
 * Wires the dependencies of the real-name authentication screen.
 */
public final class RealNameAuthenticationComponentImpl implements RealNameAuthenticationComponent {
  /**
   * Each field is assigned once, inside initialize, which only the constructor calls; none is
   * final, so the single assignment rests on that call path.
   */
  private Provider<Application> applicationProvider;
  private Provider<AdLocalSource> adLocalSourceProvider;
  private Provider<ArticleLocalSource> articleLocalSourceProvider;
  private Provider<ApplicationFactory> avatarLocalSourceProvider;
  private Provider<ChatSourceFactory> cacheLocalSourceProvider;
  private Provider<CommentSourceFactory> categoryLocalSourceProvider;
  private Provider<ReportFactory> chatLocalSourceProvider;
  private Provider<FeedSourceFactory> contactLocalSourceProvider;
  private Provider<DraftLocalSource> draftLocalSourceProvider;
  private Provider<CommentLocalSource> commentLocalSourceProvider;
  private Provider<AppRemoteFactory> dynamicDetailLocalSourceProvider;
  private Provider<DatabaseLocalSource> dynamicListLocalSourceProvider;
  private Provider<NotificationFactory> feedLocalSourceProvider;
  private Provider<ConfigSourceFactory> configSourceFactoryProvider;
  private Provider<ContactFactory> groupLocalSourceProvider;
  private Provider<GroupFactory> likeLocalSourceProvider;
  private Provider<MessageLocalSource> messageLocalSourceProvider;
  private Provider<NotificationLocalSource> notificationLocalSourceProvider;
  /**
   * Its only use is as the first argument to the factory behind operationLocalSourceProvider.
   */
  private MembersInjector<AdLocalSourceHolder> operationLocalSourceMembersInjector;
  private Provider<AdLocalSourceHolder> operationLocalSourceProvider;
  private Provider<OperationSourceFactory> recommendLocalSourceProvider;
  private Provider<ApiFactory> reportLocalSourceProvider;
  private Provider<CategorySourceFactory> shareRecordLocalSourceProvider;
  private Provider<ConfigLocalSource> hangYeLocalSourceProvider;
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
  /**
   * Backed by the module held in the builder, and read each time a presenter is built.
   */
  private Provider<RealNameAuthenticationContract.View> provideViewProvider;
  private Provider<RealNameAuthenticationPresenter> realNameAuthenticationPresenterProvider;
  private MembersInjector<RealNameAuthenticationActivity> realNameAuthenticationActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which passes itself; the assert applies
   * only when assertions are enabled.
   */
  private RealNameAuthenticationComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; nothing is validated until build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call keeps the provider reference it is given, so a
   * provider still unassigned at that point would be stored as null. For example,
   * operationLocalSourceMembersInjector needs adLocalSourceProvider, which is assigned before it.
   */
  private void initialize(final Builder builder) {
    // Each get() asks the app component again and throws NullPointerException with the given
    // message if it returns null; nothing is cached here.
    applicationProvider = new Factory<Application>() {
      // The component is copied when initialize runs, so later changes to the builder do not reach
      // this factory.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each plain local source gets MembersInjectors.noOp(), which injects nothing after
    // construction, and takes the Application provider as its only other input.
    adLocalSourceProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    articleLocalSourceProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    avatarLocalSourceProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    cacheLocalSourceProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    categoryLocalSourceProvider = LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    chatLocalSourceProvider = GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    contactLocalSourceProvider = ChatFactory.create(MembersInjectors.noOp(), applicationProvider);
    draftLocalSourceProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    commentLocalSourceProvider = CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    dynamicDetailLocalSourceProvider = DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);
    dynamicListLocalSourceProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    feedLocalSourceProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // With the raw Provider cast the compiler accepts the assignment without matching type
    // arguments, so a type mismatch could only surface where a value from get() is used as a
    // ConfigSourceFactory.
    configSourceFactoryProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    groupLocalSourceProvider = ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    likeLocalSourceProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    messageLocalSourceProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    notificationLocalSourceProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // OperationLocalSource is the one local source here with field injection. It receives the
    // ad source, so that provider must already exist.
    operationLocalSourceMembersInjector = ListMembersInjector.create(adLocalSourceProvider);
    operationLocalSourceProvider = CacheFactory.create(operationLocalSourceMembersInjector, applicationProvider);
    recommendLocalSourceProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    reportLocalSourceProvider = ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    shareRecordLocalSourceProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // hangYeLocalSourceProvider is the last local source, so every line after this one may draw on
    // any provider above.
    hangYeLocalSourceProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Takes applicationProvider plus all 22 local-source providers built above, 23 arguments in
    // all, so it must stay after the last of them.
    userRepositoryMembersInjector = UserRepository_MembersInjector.create(applicationProvider, avatarLocalSourceProvider,
        draftLocalSourceProvider, commentLocalSourceProvider, chatLocalSourceProvider, contactLocalSourceProvider,
        cacheLocalSourceProvider, categoryLocalSourceProvider, dynamicDetailLocalSourceProvider, dynamicListLocalSourceProvider,
        notificationLocalSourceProvider, groupLocalSourceProvider, likeLocalSourceProvider,
        configSourceFactoryProvider, feedLocalSourceProvider, articleLocalSourceProvider, recommendLocalSourceProvider,
        operationLocalSourceProvider, adLocalSourceProvider, reportLocalSourceProvider,
        messageLocalSourceProvider, shareRecordLocalSourceProvider, hangYeLocalSourceProvider);
    // Follows the same pattern as applicationProvider: it reads serviceManager() from the captured
    // app component on each get() and rejects a null result.
    serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Combines the injector from the previous step with the ServiceManager, so both must be
    // assigned before this line.
    userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // Needs only the ServiceManager, yet it must come before the next line, which takes it as an
    // input.
    dynamicRepositoryHolderFactoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    // Draws on userRepositoryProvider and dynamicRepositoryHolderFactoryProvider, which fixes the
    // chain: first the user repository, then the user info repository, and then the second user
    // repository and the pay repository, which both take userInfoRepositoryProvider.
    userInfoRepositoryMembersInjector = DynamicRepositoryFactory.create(configSourceFactoryProvider,
        avatarLocalSourceProvider, userRepositoryProvider, applicationProvider, dynamicRepositoryHolderFactoryProvider);
    userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    userRepository2MembersInjector = UserRepository2MembersInjector.create(userInfoRepositoryProvider);
    userRepository2Provider = UserRepository2Factory.create(userRepository2MembersInjector, serviceManagerProvider);
    // A raw Provider cast as for configSourceFactoryProvider; appLocalSourceProvider is used only
    // by the presenter injector.
    appLocalSourceProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Needs only the config and dynamic-list sources, so only those two must come before it.
    commentRepositoryMembersInjector = DynamicRepositoryHolder.create(configSourceFactoryProvider, dynamicListLocalSourceProvider);
    // Joins the comment-repository injector with the ServiceManager and the Application; it is the
    // only repository provider here that also takes the Application.
    commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    // Takes userInfoRepositoryProvider, the same provider that userRepository2MembersInjector
    // receives, so both repositories draw user info from one provider.
    payRepositoryMembersInjector = PayRepository_MembersInjector.create(userInfoRepositoryProvider);
    payRepositoryProvider = PayRepository_Factory.create(payRepositoryMembersInjector, serviceManagerProvider);
    // The eight providers are passed in the order of the
    // RealNameAuthenticationPresenter_MembersInjectorImpl constructor parameters; the last one,
    // dynamicRepositoryHolderFactoryProvider, is also an input of
    // userInfoRepositoryMembersInjector.
    realNameAuthenticationPresenterMembersInjector = RealNameAuthenticationPresenter_MembersInjectorImpl.create(
        applicationProvider, userRepositoryProvider, userRepository2Provider, configSourceFactoryProvider,
        appLocalSourceProvider, commentRepositoryProvider, payRepositoryProvider, dynamicRepositoryHolderFactoryProvider);
    // Reads the module from the builder at this moment; build has already rejected a null module,
    // so the factory receives a set value.
    provideViewProvider = RealNameAuthenticationModule_ProvideViewFactory.create(builder.realNameAuthenticationModule);
    // Built from the presenter injector and the view provider, so the presenter gets its view
    // through its constructor and everything else through field injection.
    realNameAuthenticationPresenterProvider = RealNameAuthenticationPresenter_Factory.create(
        realNameAuthenticationPresenterMembersInjector, provideViewProvider);
    // Assigned last because it needs the presenter provider, and inject relies on this field being
    // set.
    realNameAuthenticationActivityMembersInjector = RealNameAuthenticationActivity_MembersInjector.create(
        realNameAuthenticationPresenterProvider);
  }

  /**
   * Each call runs the activity injector, which gets a presenter from
   * realNameAuthenticationPresenterProvider; a null activity ends in that injector's
   * NullPointerException.
   */
  @Override
  public void inject(RealNameAuthenticationActivity activity) {
    realNameAuthenticationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build; either order works, and a repeated call replaces the
   * earlier value.
   */
  public static final class Builder {
    private RealNameAuthenticationModule realNameAuthenticationModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so with neither value set the message names
     * RealNameAuthenticationModule; each message is the canonical class name followed by "must be
     * set".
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
      // checkNotNull throws at once on null, so a null argument fails here rather than in build.
      this.realNameAuthenticationModule = Preconditions.checkNotNull(realNameAuthenticationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Follows the same null rule as the module setter; initialize reads the component when build
      // runs.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
