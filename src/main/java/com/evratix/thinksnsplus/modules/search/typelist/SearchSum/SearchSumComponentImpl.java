/*
 * Implements SearchSumComponent by building a chain of providers and members injectors that ends
 * in a presenter stored into SearchSumFragment. Builder collects the SearchSumModule and the
 * AppComponent, and build() checks that both are set before passing the builder to the private
 * constructor. The constructor runs initialize(builder), which assigns the fields in dependency
 * order: the Application and ServiceManager providers from AppComponent first, then local sources,
 * then the repositories built on them, and last the presenter provider and the fragment injector.
 * inject(fragment) only runs that final injector, so the presenter and its repositories are
 * fetched through provider get() calls when inject runs.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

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
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchSumComponentImpl implements SearchSumComponent {
  /**
   * Wraps AppComponent.Application(). It comes first because nearly every local source factory
   * below takes it as an argument.
   */
  private Provider<Application> application;

  private Provider<UserRepository> repository;

  /**
   * Wraps AppComponent.serviceManager(). It is handed to RemoteRepositoryFactory and to the
   * repository factories.
   */
  private Provider<ServiceManager> remoteService;

  private Provider<DynamicRepositoryHolderFactory> dataSource;

  private MembersInjector<UserInfoRepository> dbMembersInjector;

  /**
   * UserInfoRepository provider with three consumers: the UserRepository2 injector, the
   * BaseDynamicRepository injector, and PresenterFactory itself.
   */
  private Provider<UserInfoRepository> dbRepository;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2;

  private Provider<RecommendLocalSource> dataFactory;

  private Provider<SearchSumContract.View> view;

  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryInjector;

  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private MembersInjector<CommentRepository> holderMembersInjector;

  private Provider<CommentRepository> holderRepository;

  /**
   * Members injector that PresenterFactory runs on each newly built presenter. It is created from
   * SearchSumFragment_MembersInjector with six providers.
   */
  private MembersInjector<SearchSumPresenter> presenterMembersInjector;

  private Provider<SearchSumPresenter> presenterProvider;

  /**
   * Final link of the chain; inject(fragment) delegates here.
   */
  private MembersInjector<SearchSumFragment> fragmentMembersInjector;

  /**
   * Declared as a ConfigSourceFactory provider but filled through a raw cast. It feeds four
   * injectors: the UserRepository, UserInfoRepository, CommentRepository and presenter injectors.
   */
  private Provider<ConfigSourceFactory> dbHelperProvider;

  private Provider<ApplicationFactory> localDataSourceProvider;

  private Provider<DraftLocalSource> userDataSourceFactoryProvider;

  private Provider<CommentLocalSource> dynamicDataSourceProvider;

  private Provider<ReportFactory> followDataSourceProvider;

  private Provider<FeedSourceFactory> stockDataSourceProvider;

  private Provider<ChatSourceFactory> commentDataSourceProvider;

  private Provider<CommentSourceFactory> messageDataSourceProvider;

  private Provider<AppRemoteFactory> tagDataSourceProvider;

  private Provider<DatabaseLocalSource> dbDataSourceProvider;

  private Provider<NotificationLocalSource> videoDataSourceProvider;

  private Provider<ContactFactory> walletDataSourceProvider;

  private Provider<GroupFactory> newsDataSourceProvider;

  private Provider<NotificationFactory> settingsDataSourceProvider;

  private Provider<ArticleLocalSource> fileDataSourceProvider;

  private Provider<OperationSourceFactory> historyDataSourceProvider;

  private Provider<AdLocalSource> sessionDataSourceProvider;

  /**
   * Session chain: sessionDataSourceProvider feeds this injector, and CacheFactory applies the
   * injector to build sessionRepositoryProvider. Both the source and the resulting holder are
   * passed to the UserRepository injector.
   */
  private MembersInjector<AdLocalSourceHolder> sessionRepositoryMembersInjector;

  private Provider<AdLocalSourceHolder> sessionRepositoryProvider;

  private Provider<ApiFactory> cacheDataSourceProvider;

  private Provider<MessageLocalSource> rankDataSourceProvider;

  private Provider<CategorySourceFactory> searchDataSourceProvider;

  private Provider<ConfigLocalSource> chatDataSourceProvider;

  private MembersInjector<UserRepository> repositoryMembersInjector;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create(...) call receives the current value of the fields passed to
   * it. A field read before its own assignment would pass null into the chain. The unchecked
   * suppression covers the raw Provider cast used for dbHelperProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Anonymous factory that captures builder.appComponent when initialize runs. Each get() asks
    // AppComponent again, and a null result becomes a NullPointerException carrying the given
    // message.
    this.application = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return applicationProvider();
      }

      public Application applicationProvider() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The local sources from here on mostly receive only a no-op members injector and the
    // Application provider, so none of them depends on another field assigned in this method.
    this.localDataSourceProvider =
        ApplicationProviderFactory.create(MembersInjectors.noOp(), application);
    this.userDataSourceFactoryProvider =
        DraftLocalSourceFactory.create(
            MembersInjectors.noOp(), application);
    this.dynamicDataSourceProvider =
        CommentLocalSourceFactory.create(
            MembersInjectors.noOp(), application);
    this.followDataSourceProvider =
        GroupSourceFactory.create(
            MembersInjectors.noOp(), application);
    this.stockDataSourceProvider =
        ChatFactory.create(MembersInjectors.noOp(), application);
    this.commentDataSourceProvider =
        CommentFactory.create(MembersInjectors.noOp(), application);
    this.messageDataSourceProvider =
        LikeSourceFactory.create(MembersInjectors.noOp(), application);
    this.tagDataSourceProvider =
        DynamicListFactory.create(MembersInjectors.noOp(), application);
    this.dbDataSourceProvider =
        ArticleSourceFactory.create(
            MembersInjectors.noOp(), application);
    this.videoDataSourceProvider =
        NotificationLocalSourceFactory.create(
            MembersInjectors.noOp(), application);
    this.walletDataSourceProvider =
        ContactMembersInjector.create(MembersInjectors.noOp(), application);
    this.newsDataSourceProvider =
        AvatarSourceFactory.create(
            MembersInjectors.noOp(), application);
    // The raw cast stores MessageSourceFactory's result under this field's declared type without a
    // compile-time check of the element type.
    this.dbHelperProvider =
        (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), application);
    this.settingsDataSourceProvider =
        DynamicDetailSourceFactory.create(
            MembersInjectors.noOp(), application);
    this.fileDataSourceProvider =
        ArticleLocalSourceFactory.create(
            MembersInjectors.noOp(), application);
    this.historyDataSourceProvider =
        ShareRecordMembersInjector.create(
            MembersInjectors.noOp(), application);
      // Must be assigned before the session injector and the UserRepository injector, which both
      // read it.
      this.sessionDataSourceProvider =
              AdLocalSourceFactory.create(
                      MembersInjectors.noOp(), application);

      this.sessionRepositoryMembersInjector =
              ListMembersInjector.create(sessionDataSourceProvider);
      this.sessionRepositoryProvider =
              CacheFactory.create(sessionRepositoryMembersInjector, application);

      this.cacheDataSourceProvider =
              ApiMembersInjector.create(MembersInjectors.noOp(), application);
      this.rankDataSourceProvider =
              MessageLocalSourceFactory.create(
                      MembersInjectors.noOp(), application);
      this.searchDataSourceProvider =
              HangYeSourceFactory.create(
                      MembersInjectors.noOp(), application);
      this.chatDataSourceProvider =
              ConfigLocalSourceFactory.create(
                      MembersInjectors.noOp(), application);

      // The UserRepository injector receives the Application, all the sources above and the
      // session holder. Arguments are positional, so their order must match
      // UserRepository_MembersInjector.create. Every provider named here must already be assigned.
      this.repositoryMembersInjector =
        UserRepository_MembersInjector.create(
            application,
            localDataSourceProvider,
            userDataSourceFactoryProvider,
            dynamicDataSourceProvider,
            followDataSourceProvider,
            stockDataSourceProvider,
            commentDataSourceProvider,
            messageDataSourceProvider,
            tagDataSourceProvider,
            dbDataSourceProvider,
            videoDataSourceProvider,
            walletDataSourceProvider,
            newsDataSourceProvider,
            dbHelperProvider,
            settingsDataSourceProvider,
            fileDataSourceProvider,
            historyDataSourceProvider,
            sessionRepositoryProvider,
            sessionDataSourceProvider,
            cacheDataSourceProvider,
            rankDataSourceProvider,
            searchDataSourceProvider,
            chatDataSourceProvider
            );
    // Same pattern as application: it reads serviceManager() on each get() and rejects a null
    // result with a message.
    this.remoteService = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return remoteServiceProvider();
      }

      public ServiceManager remoteServiceProvider() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // UserRepository provider that combines the injector above with the ServiceManager provider.
    this.repository =
        UserRepository_Factory.create(repositoryMembersInjector, remoteService);
    this.dataSource =
        RemoteRepositoryFactory.create(remoteService);
    // Declared as the UserInfoRepository members injector. It takes repository and dataSource, so
    // both must be assigned before this line.
    this.dbMembersInjector =
        DynamicRepositoryFactory.create(
            dbHelperProvider,
            localDataSourceProvider,
            repository,
            application,
            dataSource);
      // dbRepository must exist before the UserRepository2 injector, the BaseDynamicRepository
      // injector and the presenter provider, all of which take it.
      this.dbRepository =
              UserInfoRepository_Factory.create(dbMembersInjector, remoteService);
      this.userRepository2MembersInjector =
              UserRepository2MembersInjector.create(dbRepository);
      this.userRepository2 =
              UserRepository2Factory.create(userRepository2MembersInjector, remoteService);

      this.dataFactory =
              RecommendSourceFactory.create(MembersInjectors.noOp(), application);
      // CommentRepository chain: an injector built from dbHelperProvider and dbDataSourceProvider,
      // then a provider that also takes ServiceManager and Application.
      this.holderMembersInjector =
              DynamicRepositoryHolder.create(
                      dbHelperProvider,
                      dbDataSourceProvider);
      this.holderRepository =
              DynamicRepositoryWrapperFactory.create(
                      holderMembersInjector, remoteService, application);
    // Presenter members injector. It needs repository, userRepository2, dbHelperProvider,
    // dataFactory and holderRepository, all assigned above.
    this.presenterMembersInjector =
        SearchSumFragment_MembersInjector.create(
                application,
                repository,
                userRepository2,
                dbHelperProvider,
                dataFactory,
                holderRepository
               );
    // The view comes from the module held by the Builder. ViewFactory null-checks it on every
    // get().
    this.view = ViewFactory.create(builder.module);

      // BaseDynamicRepository chain; the resulting provider becomes the repository argument of
      // PresenterFactory.
      this.baseDynamicRepositoryInjector =
              DynamicRepositoryModule.create(
                      dbRepository, application, commentDataSourceProvider, userDataSourceFactoryProvider, dynamicDataSourceProvider);
      this.baseDynamicRepositoryProvider =
              DynamicRepositoryFactory2.create(baseDynamicRepositoryInjector, remoteService);
    // Must come after view, presenterMembersInjector, baseDynamicRepositoryProvider and
    // dbRepository, since create stores those four references.
    this.presenterProvider =
        PresenterFactory.create(presenterMembersInjector, view, baseDynamicRepositoryProvider, dbRepository);
    // Last assignment; inject() relies on this field being set.
    this.fragmentMembersInjector =
        PresenterMembersInjector.create(presenterProvider);
  }

  /**
   * A call here goes through injectFragment to PresenterMembersInjector, which checks for null and
   * asks PresenterFactory for a presenter. The factory builds it from the view,
   * BaseDynamicRepository and UserInfoRepository, applies the presenter injector, and the result
   * lands in fragment.touristControl.
   */
  @Override
  public void inject(SearchSumFragment instance) {
    injectFragment(instance);
  }

  /**
   * Public alias of inject. A null fragment makes the members injector throw NullPointerException.
   */
  public void injectFragment(SearchSumFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Private, so instances are made only by Builder.build(), which has already checked both inputs.
   */
  private SearchSumComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Collects the two inputs. The setters reject null immediately, and build() rejects a missing
   * input with an IllegalStateException naming its class.
   */
  public static final class Builder {
    private SearchSumModule module;

    private AppComponent appComponent;

    private Builder() {}

    public SearchSumComponent build() {
      if (module == null) {
        throw new IllegalStateException(SearchSumModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SearchSumComponentImpl(this);
    }

    public Builder searchSumModule(SearchSumModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the AppComponent. Apart from the name, it has nothing to do with the private
     * initialize(Builder) above.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
