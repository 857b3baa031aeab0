/*
 * Implements ShouYeKnowComponent by wiring providers by hand so that inject can fill a
 * ShouYeKnowFragment's members. The Builder must receive both a ShouYeKnowModule and an
 * AppComponent before build, and the constructor then runs initialize once, assigning every
 * provider field in dependency order. Application and ServiceManager come from AppComponent, and
 * many local sources and factories are created from the Application provider. These feed the user,
 * user-info, user 2, comment and know repositories, which feed the presenter's members injector.
 * The module supplies the contract View, the presenter provider combines it with that injector,
 * and the fragment's members injector wraps the presenter provider.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.LocalBeanSource;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;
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
 * The unchecked-warning suppression covers the raw Provider casts made in initialize for
 * configSourceFactoryProvider and dqSourceProvider.
 */
@SuppressWarnings("unchecked")
public final class DaggerShouYeKnowComponent implements ShouYeKnowComponent {
  /**
   * Every field is assigned once, in initialize. Later fields are built from earlier ones, so what
   * matters is the order of assignment there, not the order of declaration here.
   */
  private Provider<ShouYeKnowPresenter> shouYeKnowPresenterProvider;

  private MembersInjector<ShouYeKnowPresenter> shouYeKnowPresenterMembersInjector;

  /**
   * Supplies the ShouYeKnowContract.View taken from the module given to the builder.
   */
  private Provider<ShouYeKnowContract.View> provideViewProvider;

  /**
   * The only field used after construction: inject delegates to it.
   */
  private MembersInjector<ShouYeKnowFragment> shouYeKnowFragmentMembersInjector;

  /**
   * Passed to almost every local-source factory below, and to several repositories and to the
   * presenter injector.
   */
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

  /**
   * Unlike the other local sources, the ad holder gets a real members injector, and that injector
   * is given adLocalSourceProvider.
   */
  private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

  private Provider<ApiFactory> apiFactoryProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<CategorySourceFactory> categorySourceFactoryProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  /**
   * Backs the repository providers and the presenter members injector.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  /**
   * Filled from RecommendSourceFactory and passed only to the presenter members injector.
   */
  private Provider<LocalBeanSource> dqSourceProvider;

  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private MembersInjector<KnowRepository> knowRepositoryMembersInjector;

  private Provider<KnowRepository> knowRepositoryProvider;

  /**
   * Reached only through Builder.build, which has already checked both inputs; the assert runs
   * only when assertions are enabled.
   */
  private DaggerShouYeKnowComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers get a Builder here, set both inputs, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required. Each create call receives the current value of the provider
   * fields passed to it, so a field still null at that moment would stay null inside the created
   * object even if it were assigned later.
   */
  private void initialize(final Builder builder) {
    // Anonymous factory that asks AppComponent for the Application on each get instead of caching
    // it. It throws a NullPointerException with the given message if the result is null.
    this.applicationProvider =
        new Factory<Application>() {
          // Captured when initialize runs; Builder.build guarantees it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // These local sources each pair a no-op members injector with the Application provider, so
    // nothing beyond that provider is handed to them here.
    this.applicationFactoryProvider = ApplicationProviderFactory.create(
            MembersInjectors.<ApplicationFactory>noOp(), applicationProvider);
    this.draftLocalSourceProvider =
            DraftLocalSourceFactory.create(MembersInjectors.<DraftLocalSource>noOp(), applicationProvider);
    this.commentLocalSourceProvider =
            CommentLocalSourceFactory.create(MembersInjectors.<CommentLocalSource>noOp(), applicationProvider);
    this.reportFactoryProvider =
            GroupSourceFactory.create(MembersInjectors.<ReportFactory>noOp(), applicationProvider);
    this.feedSourceFactoryProvider =
            ChatFactory.create(MembersInjectors.<FeedSourceFactory>noOp(), applicationProvider);
    this.chatSourceFactoryProvider =
            CommentFactory.create(MembersInjectors.<ChatSourceFactory>noOp(), applicationProvider);
    this.commentSourceFactoryProvider =
            LikeSourceFactory.create(MembersInjectors.<CommentSourceFactory>noOp(), applicationProvider);
    this.appRemoteFactoryProvider =
            DynamicListFactory.create(MembersInjectors.<AppRemoteFactory>noOp(), applicationProvider);
    this.databaseLocalSourceProvider =
            ArticleSourceFactory.create(MembersInjectors.<DatabaseLocalSource>noOp(), applicationProvider);
    this.notificationLocalSourceProvider =
            NotificationLocalSourceFactory.create(
                    MembersInjectors.<NotificationLocalSource>noOp(), applicationProvider);
    this.contactFactoryProvider =
            ContactMembersInjector.create(MembersInjectors.<ContactFactory>noOp(), applicationProvider);
    this.groupFactoryProvider =
            AvatarSourceFactory.create(MembersInjectors.<GroupFactory>noOp(), applicationProvider);
    // Raw Provider cast so the factory's result can be stored in a Provider<ConfigSourceFactory>
    // field; the generic type is not checked at this point.
    this.configSourceFactoryProvider =
            (Provider) MessageSourceFactory.create(MembersInjectors.<ConfigSourceFactory>noOp(), applicationProvider);
    this.notificationFactoryProvider =
            DynamicDetailSourceFactory.create(
                    MembersInjectors.<NotificationFactory>noOp(), applicationProvider);
    this.articleLocalSourceProvider =
            ArticleLocalSourceFactory.create(
                    MembersInjectors.<ArticleLocalSource>noOp(), applicationProvider);
    this.operationSourceFactoryProvider =
            ShareRecordMembersInjector.create(
                    MembersInjectors.<OperationSourceFactory>noOp(), applicationProvider);
    this.adLocalSourceProvider =
            AdLocalSourceFactory.create(MembersInjectors.<AdLocalSource>noOp(), applicationProvider);
    // Must follow adLocalSourceProvider, which it captures; the holder provider on the next
    // statement then uses this injector.
    this.adLocalSourceHolderMembersInjector =
            ListMembersInjector.create(adLocalSourceProvider);
    this.adLocalSourceHolderProvider =
            CacheFactory.create(adLocalSourceHolderMembersInjector, applicationProvider);
    this.apiFactoryProvider =
            ApiMembersInjector.create(MembersInjectors.<ApiFactory>noOp(), applicationProvider);
    this.messageLocalSourceProvider =
            MessageLocalSourceFactory.create(
                    MembersInjectors.<MessageLocalSource>noOp(), applicationProvider);
    this.categorySourceFactoryProvider =
            HangYeSourceFactory.create(
                    MembersInjectors.<CategorySourceFactory>noOp(), applicationProvider);
    this.configLocalSourceProvider =
            ConfigLocalSourceFactory.create(
                    MembersInjectors.<ConfigLocalSource>noOp(), applicationProvider);
    // Takes every provider created above, in this fixed argument order, so it can only be built
    // after all of them.
    this.userRepositoryMembersInjector =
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
    // Second factory backed by AppComponent; like the Application one, it looks up the
    // ServiceManager on each get and rejects null.
    this.serviceManagerProvider =
            new Factory<ServiceManager>() {
              private final AppComponent appComponent = builder.appComponent;

              @Override
              public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
              }
            };
    // Combines the user repository members injector with ServiceManager; the user-info chain below
    // depends on this provider.
    this.userRepositoryProvider =
            UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.dynamicRepositoryHolderFactoryProvider =
            RemoteRepositoryFactory.create(serviceManagerProvider);
    // Built from the config source, the application factory, the user repository, the Application
    // and the holder factory backed by ServiceManager. This forms the chain from user repository
    // to user-info repository to user repository 2.
    this.userInfoRepositoryMembersInjector =
            DynamicRepositoryFactory.create(
                    configSourceFactoryProvider,
                    applicationFactoryProvider,
                    userRepositoryProvider,
                    applicationProvider,
                    dynamicRepositoryHolderFactoryProvider);
    this.userInfoRepositoryProvider =
            UserInfoRepository_Factory.create(
                    userInfoRepositoryMembersInjector,
                    serviceManagerProvider);
    // Depends only on the user-info repository provider.
    this.userRepository2MembersInjector =
            UserRepository2MembersInjector.create(
                    userInfoRepositoryProvider);
    this.userRepository2Provider =
            UserRepository2Factory.create(userRepository2MembersInjector, serviceManagerProvider);
    // Raw cast again; the type argument of the no-op injector is inferred.
    this.dqSourceProvider =
            (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Comment repository members come from the config source and the database local source, and
    // its provider adds ServiceManager and Application.
    this.commentRepositoryMembersInjector =
            DynamicRepositoryHolder.create(configSourceFactoryProvider, databaseLocalSourceProvider);
    this.commentRepositoryProvider =
            DynamicRepositoryWrapperFactory.create(
                    commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    // The know repository needs only the Application for its members and ServiceManager for
    // construction.
    this.knowRepositoryMembersInjector = KnowRepository_MembersInjector.create(applicationProvider);
    this.knowRepositoryProvider =
            KnowRepository_Factory.create(knowRepositoryMembersInjector, serviceManagerProvider);
    // Presenter members come from, in this argument order: Application, the user and user 2
    // repositories, the config source, the dq source, the comment and know repositories, and
    // ServiceManager.
    this.shouYeKnowPresenterMembersInjector =
            ShouYeKnowPresenter_MembersInjector.create(
                    applicationProvider,
                    userRepositoryProvider,
                    userRepository2Provider,
                    configSourceFactoryProvider,
                    dqSourceProvider,
                    commentRepositoryProvider,
                    knowRepositoryProvider,
                    serviceManagerProvider);
    // Reads builder.shouYeKnowModule, which build has required to be non-null.
    this.provideViewProvider =
        ShouYeKnowModule_ProvideViewFactory.create(builder.shouYeKnowModule);
    // Combines the presenter members injector above with the View provider.
    this.shouYeKnowPresenterProvider =
        ShouYeKnowPresenter_Factory.create(
            shouYeKnowPresenterMembersInjector,
            provideViewProvider);
    // Last step, since it needs the finished presenter provider.
    this.shouYeKnowFragmentMembersInjector =
        ShouYeKnowFragment_MembersInjector.create(shouYeKnowPresenterProvider);
  }

  /**
   * Fills the fragment's injected members, including the presenter from
   * shouYeKnowPresenterProvider; it is the only component method implemented here.
   */
  @Override
  public void inject(ShouYeKnowFragment shouYeFragment) {
    shouYeKnowFragmentMembersInjector.injectMembers(shouYeFragment);
  }

  /**
   * Collects the two inputs; both fields stay null until set, and build checks that.
   */
  public static final class Builder {
    private ShouYeKnowModule shouYeKnowModule;

    private AppComponent appComponent;

    /**
     * Only builder() creates instances.
     */
    private Builder() {}

    /**
     * Both inputs are mandatory; a missing one fails with an IllegalStateException naming its
     * class before any provider is built.
     */
    public ShouYeKnowComponent build() {
      if (shouYeKnowModule == null) {
        throw new IllegalStateException(ShouYeKnowModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShouYeKnowComponent(this);
    }

    /**
     * A null argument is rejected at once with a NullPointerException, so build only ever sees
     * fields left unset, never explicit nulls.
     */
    public Builder shouYeKnowModule(ShouYeKnowModule shouYeKnowModule) {
      this.shouYeKnowModule = Preconditions.checkNotNull(shouYeKnowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
