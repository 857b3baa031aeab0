/*
 * Builds the dependency graph that fills a PersonalDynamicFragment. Application and ServiceManager
 * come from the AppComponent held by the builder. Local sources are built from Application, and
 * repository member injectors and providers are built from those sources. The presenter injector
 * and provider come next, and the fragment injector takes the presenter provider. initialize
 * assigns every field exactly once, and it must create each provider before any other provider or
 * injector that takes it as an argument. The presenter provider is memoized, so one component
 * hands out a single presenter.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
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
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicSourceProvider;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HotDynamicSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HotListSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PresenterDataSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.SearchResultSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalDynamicComponent implements PersonalDynamicComponent {
  /**
   * All of these fields are assigned only in initialize and are read by the providers built after
   * them.
   */
  private Provider<Application> application;

  private Provider<ApplicationFactory> appComponentProvider;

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

  private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

  private Provider<ApiFactory> apiFactoryProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<CategorySourceFactory> categorySourceFactoryProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<PresenterDataSource> presenterDataSourceProvider;

  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private MembersInjector<PersonalDynamicPresenter> personalDynamicPresenterMembersInjector;

  private Provider<PersonalDynamicContract.View> viewProvider;

  private Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider;

  private MembersInjector<DataSourceBase> dataSourceBaseMembersInjector;

  private Provider<DataSourceBase> dataSourceBaseProvider;

  private Provider<DynamicCacheSource> dynamicCacheSourceProvider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<PersonalDynamicPresenter> personalDynamicPresenterProvider;

  private MembersInjector<PersonalDynamicFragment> fragmentInjector;

  private DaggerPersonalDynamicComponent(Builder builder) {
    // Only build() calls this constructor, after it has checked both required inputs. The assert
    // runs only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Captures builder.appComponent once. Each get() then asks it for the Application, and
    // Preconditions.checkNotNull turns a null result into a NullPointerException with the message
    // shown.
    this.application = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return provideApplication();
      }

      public Application provideApplication() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Every source built with MembersInjectors.noOp() gets no member injection. It depends only on
    // the Application provider.
    this.appComponentProvider =
        ApplicationProviderFactory.create(MembersInjectors.noOp(), application);

    this.draftLocalSourceProvider =
        DraftLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.commentLocalSourceProvider =
        CommentLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.reportFactoryProvider =
        GroupSourceFactory.create(MembersInjectors.noOp(), application);

    this.feedSourceFactoryProvider =
        ChatFactory.create(MembersInjectors.noOp(), application);

    this.chatSourceFactoryProvider =
        CommentFactory.create(MembersInjectors.noOp(), application);

    this.commentSourceFactoryProvider =
        LikeSourceFactory.create(MembersInjectors.noOp(), application);

    this.appRemoteFactoryProvider =
        DynamicListFactory.create(MembersInjectors.noOp(), application);

    this.databaseLocalSourceProvider =
        ArticleSourceFactory.create(MembersInjectors.noOp(), application);

    this.notificationLocalSourceProvider =
        NotificationLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.contactFactoryProvider =
        ContactMembersInjector.create(MembersInjectors.noOp(), application);

    this.groupFactoryProvider =
        AvatarSourceFactory.create(MembersInjectors.noOp(), application);

    // The raw Provider cast lets the result of this create call be stored in the
    // ConfigSourceFactory-typed field.
    this.configSourceFactoryProvider =
        (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), application);

    this.notificationFactoryProvider =
        DynamicDetailSourceFactory.create(MembersInjectors.noOp(), application);

    this.articleLocalSourceProvider =
        ArticleLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.operationSourceFactoryProvider =
        ShareRecordMembersInjector.create(MembersInjectors.noOp(), application);

    this.adLocalSourceProvider =
        AdLocalSourceFactory.create(MembersInjectors.noOp(), application);

    // Needs adLocalSourceProvider, which must already be assigned. The holder provider on the next
    // statement then uses this injector, so these three steps have to stay in this order.
    this.adLocalSourceHolderMembersInjector =
        ListMembersInjector.create(adLocalSourceProvider);

    this.adLocalSourceHolderProvider =
        CacheFactory.create(adLocalSourceHolderMembersInjector, application);

    this.apiFactoryProvider =
        ApiMembersInjector.create(MembersInjectors.noOp(), application);

    this.messageLocalSourceProvider =
        MessageLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.categorySourceFactoryProvider =
        HangYeSourceFactory.create(MembersInjectors.noOp(), application);

    this.configLocalSourceProvider =
        ConfigLocalSourceFactory.create(MembersInjectors.noOp(), application);

    // Takes all 23 providers assigned above it, matched by position. Reordering the arguments or
    // moving this statement earlier would wire the wrong or unassigned providers.
    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(
            application,
            appComponentProvider,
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

    // Same pattern as the Application factory: it reads appComponent.serviceManager() on each
    // get() and rejects a null result.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return provideServiceManager();
          }

          public ServiceManager provideServiceManager() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first repository to need the service manager, which is why serviceManagerProvider is
    // created just above it.
    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.dynamicRepositoryHolderFactoryProvider =
        RemoteRepositoryFactory.create(serviceManagerProvider);

    // Depends on the user repository provider and on the remote factory built from the service
    // manager, so it must follow both.
    this.userInfoRepositoryMembersInjector =
        DynamicRepositoryFactory.create(
            configSourceFactoryProvider,
            appComponentProvider,
            userRepositoryProvider,
            application,
            dynamicRepositoryHolderFactoryProvider);

    // Chain: user info repository, then the injector that takes it, then UserRepository2 built
    // from that injector and the service manager.
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepository2MembersInjector =
        UserRepository2MembersInjector.create(userInfoRepositoryProvider);

    this.userRepository2Provider =
        UserRepository2Factory.create(userRepository2MembersInjector, serviceManagerProvider);

    // The raw cast again adapts this create result to the PresenterDataSource-typed field.
    this.presenterDataSourceProvider =
        (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), application);

    // Reuses the config source and database source providers created earlier for the user
    // repository.
    this.commentRepositoryMembersInjector =
        DynamicRepositoryHolder.create(configSourceFactoryProvider, databaseLocalSourceProvider);

    this.commentRepositoryProvider =
        DynamicRepositoryWrapperFactory.create(
            commentRepositoryMembersInjector, serviceManagerProvider, application);

    // Collects the seven providers the presenter receives through member injection. The view and
    // the data sources the presenter takes in its constructor are wired separately further down.
    this.personalDynamicPresenterMembersInjector =
        PersonalDynamicPresenter_MembersInjector.create(
            application,
            userRepositoryProvider,
            userRepository2Provider,
            configSourceFactoryProvider,
            presenterDataSourceProvider,
            commentRepositoryProvider,
            userInfoRepositoryProvider);

    // Reads builder.personalDynamicModule, which build() has already checked is non-null.
    this.viewProvider =
        PersonalDynamicModule_ProvideViewFactory.create(builder.personalDynamicModule);

    this.hotDynamicSourceFactoryProvider =
        HotListSourceFactory.create(MembersInjectors.noOp(), application);

    // Chain: the hot-list source feeds the injector, and that injector plus Application produce
    // the DataSourceBase provider.
    this.dataSourceBaseMembersInjector =
        DynamicSourceProvider.create(hotDynamicSourceFactoryProvider);

    this.dataSourceBaseProvider =
        DynamicCommentSourceFactory.create(dataSourceBaseMembersInjector, application);

    this.dynamicCacheSourceProvider =
        SearchResultSourceFactory.create(MembersInjectors.noOp(), application);

    // Must follow userInfoRepositoryProvider and the chat, draft and comment-local providers it
    // takes.
    this.baseDynamicRepositoryMembersInjector =
        DynamicRepositoryModule.create(
            userInfoRepositoryProvider,
            application,
            chatSourceFactoryProvider,
            draftLocalSourceProvider,
            commentLocalSourceProvider);

    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory2.create(
            baseDynamicRepositoryMembersInjector, serviceManagerProvider);

    // DoubleCheck.provider creates the presenter on the first get() and returns that same instance
    // on every later call, using double-checked locking.
    this.personalDynamicPresenterProvider =
        DoubleCheck.provider(
            PersonalDynamicPresenter_Factory.create(
                personalDynamicPresenterMembersInjector,
                viewProvider,
                dataSourceBaseProvider,
                draftLocalSourceProvider,
                chatSourceFactoryProvider,
                dynamicCacheSourceProvider,
                commentLocalSourceProvider,
                baseDynamicRepositoryProvider));

    // Built last because it needs the memoized presenter provider. Every fragment injected through
    // this component gets the same presenter.
    this.fragmentInjector =
        PersonalDynamicFragment_MembersInjector.create(personalDynamicPresenterProvider);
  }

  @Override
  public void inject(PersonalDynamicFragment fragment) {
    // Implements the component's inject contract by calling injectFragment.
    injectFragment(fragment);
  }

  public void injectFragment(PersonalDynamicFragment fragment) {
    // Sets the fragment's injected members from the memoized presenter provider.
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Each setter returns the builder so calls can be chained.
   */
  public static final class Builder {
    private PersonalDynamicModule personalDynamicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class if PersonalDynamicModule or
     * AppComponent was not supplied. ShareModule is not required.
     */
    public PersonalDynamicComponent build() {
      if (personalDynamicModule == null) {
        throw new IllegalStateException(
            PersonalDynamicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalDynamicComponent(this);
    }

    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder personalDynamicModule(PersonalDynamicModule personalDynamicModule) {
      // A null argument throws NullPointerException here, not later in build().
      this.personalDynamicModule = Preconditions.checkNotNull(personalDynamicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
