/*
 * Wires up the stock search screen. Given an AppComponent and a SearchGuchachaModule, it builds a
 * graph of Dagger providers and members injectors, and inject() uses that graph to fill a
 * GuchachaSearchFragment. Two anonymous factories take the application and the ServiceManager from
 * the AppComponent. The local source providers are built from the application provider, the
 * repositories are layered on those sources plus the ServiceManager, and the presenter is
 * assembled from the repositories and the view held by the module. All wiring happens once, from
 * the constructor through initialize, and the fields are only read afterwards when inject runs.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha;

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
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.modules.search.typelist.GuchachaSearchFragment;
import com.evratix.thinksnsplus.modules.search.typelist.GuchachaSearchFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchComponent implements SearchGuchachaComponent {
  /**
   * Each field holds either a Provider, which creates or fetches an object on get(), or a
   * MembersInjector, which fills the injected fields of an object that already exists; initialize
   * sets every field once and nothing reassigns them.
   */
  private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  /**
   * Built by CacheFactory with adLocalSourceHolderMembersInjector, where the other
   * application-based sources receive a no-op injector.
   */
  private Provider<AdLocalSourceHolder> tokenProvider;

  private MembersInjector<UserInfoRepository> dynamicRepositoryMembers;

  private Provider<UserInfoRepository> dynamicRepositoryProvider;

  private MembersInjector<UserRepository2> dynamicRepositoryFactory;

  private Provider<UserRepository2> dynamicRepositoryWrapperProvider;

  private Provider<ConfigSourceFactory> configSourceFactoryProvider;

  private Provider<RecommendSource> recommendSourceProvider;

  private Provider<ApplicationFactory> contextProvider;

  private MembersInjector<CommentRepository> commentRepositoryMembers;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<ChatSourceFactory> chatSourceFactoryProvider;

  private Provider<DatabaseLocalSource> databaseLocalSourceProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<Application> applicationProvider;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembers;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<SearchGuchachaPresenter> presenterMembers;

  /**
   * Reads the view out of the builder's module; it is the only binding here that comes from the
   * module rather than from the AppComponent.
   */
  private Provider<SearchGuchachaContract.View> viewProvider;

  /**
   * Not cached: every get() constructs a new SearchGuchachaPresenter and runs presenterMembers on
   * it.
   */
  private Provider<SearchGuchachaPresenter> presenterProvider;

  /**
   * Used by inject(); it is assigned last because it needs the fully wired presenterProvider.
   */
  private MembersInjector<GuchachaSearchFragment> fragmentMembers;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> repositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> tokenRepositoryProvider;

  private MembersInjector<UserRepository> repositoryMembersInjector;

  private Provider<GroupFactory> groupFactoryProvider;

  private Provider<ReportFactory> reportFactoryProvider;

  private Provider<FeedSourceFactory> feedSourceFactoryProvider;

  private Provider<CommentSourceFactory> commentSourceFactoryProvider;

  private Provider<AppRemoteFactory> appRemoteFactoryProvider;

  private Provider<NotificationLocalSource> notificationLocalSourceProvider;

  private Provider<ContactFactory> contactFactoryProvider;

  private Provider<NotificationFactory> notificationFactoryProvider;

  private Provider<ArticleLocalSource> articleLocalSourceProvider;

  private Provider<OperationSourceFactory> operationSourceFactoryProvider;

  private Provider<AdLocalSource> adLocalSourceProvider;

  private Provider<ApiFactory> apiFactoryProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<CategorySourceFactory> categorySourceFactoryProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  /**
   * Only build() calls this, after it has checked that both inputs are set; the assert runs only
   * when JVM assertions are enabled.
   */
  private SearchComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set the module with searchGuchachaModule and the AppComponent with initialize
   * before calling build(), which throws if either is missing.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create call receives the current value of a field,
   * so a provider must be assigned before any line that passes it on; moving an assignment below
   * its first use would hand null to the later factory. No object is created here; that happens
   * only when get() or injectMembers() is called later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Asks the AppComponent again on every get(). A null application raises NullPointerException
    // with the given message instead of flowing into the sources below.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return getApplication();
      }

      public Application getApplication() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // From here to configLocalSourceProvider, each source provider takes the application provider
    // and a no-op members injector, so the objects it creates get no field injection after
    // construction; tokenProvider is the one exception.
    this.contextProvider =
        ApplicationProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.draftLocalSourceProvider =
        DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentLocalSourceProvider =
        CommentLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.reportFactoryProvider =
        GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedSourceFactoryProvider =
        ChatFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.chatSourceFactoryProvider =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentSourceFactoryProvider =
        LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.appRemoteFactoryProvider =
        DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.databaseLocalSourceProvider =
        ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.notificationLocalSourceProvider =
        NotificationLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.contactFactoryProvider =
        ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.groupFactoryProvider =
        AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.configSourceFactoryProvider =
        (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.notificationFactoryProvider =
        DynamicDetailSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.articleLocalSourceProvider =
        ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.operationSourceFactoryProvider =
        ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.adLocalSourceProvider =
        AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Built from adLocalSourceProvider, so that provider has to be assigned on the line above
    // first.
    this.adLocalSourceHolderMembersInjector = ListMembersInjector.create(adLocalSourceProvider);

    this.tokenProvider = CacheFactory.create(adLocalSourceHolderMembersInjector, applicationProvider);

    this.apiFactoryProvider =
        ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.messageLocalSourceProvider =
        MessageLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    this.categorySourceFactoryProvider =
        HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.configLocalSourceProvider =
        ConfigLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);

    // Gathers the application, the context provider and every source provider above into the
    // injector for UserRepository, so it can only be assigned once all of them exist.
    // repositoryProvider below pairs it with the ServiceManager.
    this.repositoryMembersInjector =
        UserRepository_MembersInjector.create(
            applicationProvider,
            contextProvider,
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
            tokenProvider,
            adLocalSourceProvider,
            apiFactoryProvider,
            messageLocalSourceProvider,
            categorySourceFactoryProvider,
            configLocalSourceProvider);

    // A second bridge to the AppComponent, following the same pattern as applicationProvider: each
    // get() calls appComponent.serviceManager() and rejects null with NullPointerException.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return getServiceManager();
          }

          public ServiceManager getServiceManager() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Repository chain: UserRepository (source injector plus ServiceManager) feeds the
    // UserInfoRepository injector, and that provider in turn feeds the injectors for
    // UserRepository2 and BaseDynamicRepository, so these assignments must keep this order.
    this.repositoryProvider =
        UserRepository_Factory.create(repositoryMembersInjector, serviceManagerProvider);

    // Depends only on the ServiceManager, so it must come after serviceManagerProvider and before
    // dynamicRepositoryMembers, which consumes it.
    this.tokenRepositoryProvider =
        RemoteRepositoryFactory.create(serviceManagerProvider);

    this.dynamicRepositoryMembers =
        DynamicRepositoryFactory.create(
            configSourceFactoryProvider,
            contextProvider,
            repositoryProvider,
            applicationProvider,
            tokenRepositoryProvider);

    this.dynamicRepositoryProvider =
        UserInfoRepository_Factory.create(dynamicRepositoryMembers, serviceManagerProvider);

    this.dynamicRepositoryFactory =
        UserRepository2MembersInjector.create(dynamicRepositoryProvider);

    this.dynamicRepositoryWrapperProvider =
        UserRepository2Factory.create(dynamicRepositoryFactory, serviceManagerProvider);

    this.recommendSourceProvider =
        (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The CommentRepository pair uses only two source providers, the ServiceManager and the
    // application, and none of the user repositories.
    this.commentRepositoryMembers =
        DynamicRepositoryHolder.create(configSourceFactoryProvider, databaseLocalSourceProvider);

    this.commentRepositoryProvider =
        DynamicRepositoryWrapperFactory.create(
            commentRepositoryMembers, serviceManagerProvider, applicationProvider);

    this.baseDynamicRepositoryMembers =
        DynamicRepositoryModule.create(
            dynamicRepositoryProvider,
            applicationProvider,
            chatSourceFactoryProvider,
            draftLocalSourceProvider,
            commentLocalSourceProvider);

    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory2.create(
            baseDynamicRepositoryMembers, serviceManagerProvider);

    // Passes the seven providers that SearchGuchachaPresenterMembersInjector writes into the
    // presenter, in its constructor order: application, UserRepository, UserRepository2, config
    // source, recommend source, CommentRepository and BaseDynamicRepository.
    this.presenterMembers =
        SearchGuchachaPresenterMembersInjector.create(
            applicationProvider,
            repositoryProvider,
            dynamicRepositoryWrapperProvider,
            configSourceFactoryProvider,
            recommendSourceProvider,
            commentRepositoryProvider,
            baseDynamicRepositoryProvider);

    // Uses the module stored on the builder; build() has already rejected a null module.
    this.viewProvider = SearchGuchachaViewFactory.create(builder.module);

    this.presenterProvider =
        SearchGuchachaPresenterFactory.create(presenterMembers, viewProvider);

    // Assigned last because the fragment injector needs the finished presenterProvider.
    this.fragmentMembers = GuchachaSearchFragmentInjector.create(presenterProvider);
  }

  /**
   * Nothing is created at build time. Providers are resolved only when fragmentMembers asks for
   * them during this call.
   */
  @Override
  public void inject(GuchachaSearchFragment fragment) {  
    fragmentMembers.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Both setters reject null at once, and build() rejects an
   * input that was never set.
   */
  public static final class Builder {
    private SearchGuchachaModule module;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * The module is checked first. For example, a builder given only the AppComponent fails with
     * IllegalStateException naming SearchGuchachaModule, and a builder given neither input names
     * the module too.
     */
    public SearchGuchachaComponent build() {  
      if (module == null) {
        throw new IllegalStateException(SearchGuchachaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchComponent(this);
    }

    public Builder searchGuchachaModule(SearchGuchachaModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent and returns the builder for chaining; no wiring happens until
     * build().
     */
    public Builder initialize(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
