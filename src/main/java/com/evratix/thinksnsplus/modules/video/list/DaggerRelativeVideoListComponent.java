/*
 * Assembles the object graph for the relative-video list screen. It turns an AppComponent and a
 * RelativeVideoListModule into a chain of providers that ends in a members injector for
 * RelativeVideoListActivity. Builder gathers the two required inputs, build() rejects a missing
 * one, and the private constructor runs initialize() exactly once per component. initialize()
 * assigns every provider field in dependency order: the Application and service manager come from
 * the AppComponent, the local-source factories build on the Application, and the repositories
 * build on local sources and the service manager. The presenter builds on repositories, some of
 * the sources and the module's view, and inject() then hands the activity its presenter through
 * that chain.
 */
package com.evratix.thinksnsplus.modules.video.list;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.VideoRepository;
import com.evratix.thinksnsplus.data.source.repository.VideoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRelativeVideoListComponent implements RelativeVideoListComponent {
  /**
   * Every factory created with MembersInjectors.noOp() in initialize() takes this provider as its
   * second argument, and the repository and presenter injectors take it as well.
   */
  private Provider<Application> applicationProvider;

  private Provider<ApplicationFactory> applicationLocalSourceProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<ReportFactory> groupLocalSourceProvider;

  private Provider<FeedSourceFactory> feedLocalSourceProvider;

  private Provider<ChatSourceFactory> commentListLocalSourceProvider;

  private Provider<CommentSourceFactory> likeLocalSourceProvider;

  private Provider<AppRemoteFactory> dynamicListLocalSourceProvider;

  private Provider<DatabaseLocalSource> articleSourceProvider;

  private Provider<NotificationLocalSource> notificationLocalSourceProvider;

  private Provider<ContactFactory> contactLocalSourceProvider;

  private Provider<GroupFactory> avatarLocalSourceProvider;

  private Provider<ConfigSourceFactory> messageSourceProvider;

  private Provider<NotificationFactory> dynamicDetailLocalSourceProvider;

  private Provider<ArticleLocalSource> articleLocalSourceProvider;

  private Provider<OperationSourceFactory> shareRecordLocalSourceProvider;

  private Provider<AdLocalSource> adLocalSourceProvider;

  /**
   * Built from adLocalSourceProvider and then handed to the factory behind
   * adLocalSourceHolderProvider, so these three fields must be assigned in that order.
   */
  private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

  private Provider<ApiFactory> apiLocalSourceProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<CategorySourceFactory> hangYeLocalSourceProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  /**
   * Takes most of the local-source providers; repositoryProvider pairs it with
   * serviceManagerProvider to produce UserRepository instances.
   */
  private MembersInjector<UserRepository> repositoryInjector;

  /**
   * Second value read from the AppComponent; every repository factory from repositoryProvider
   * through videoRepositoryProvider takes it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> repositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> remoteSourceProvider;

  private MembersInjector<UserInfoRepository> dynamicRepositoryInjector;

  private Provider<UserInfoRepository> dynamicRepositoryProvider;

  private MembersInjector<UserRepository2> userInfoRepositoryInjector;

  private Provider<UserRepository2> userInfoRepositoryProvider;

  private Provider<RecommendLocalSource> recommendLocalSourceProvider;

  private MembersInjector<CommentRepository> dynamicRepositoryHolderInjector;

  private Provider<CommentRepository> dynamicRepositoryHolderProvider;

  private Provider<VideoRepository> videoRepositoryProvider;

  private MembersInjector<RelativeVideoListPresenter> relativeVideoListPresenterMembersInjector;

  /**
   * The only provider that reads builder.relativeVideoListModule; it supplies the presenter's
   * constructor argument.
   */
  private Provider<RelativeVideoListContract.View> provideViewProvider;

  private Provider<RelativeVideoListPresenter> relativeVideoListPresenterProvider;

  /**
   * Last link of the chain and the only field inject() uses.
   */
  private MembersInjector<RelativeVideoListActivity> relativeVideoListActivityMembersInjector;

  @Override
  public void inject(RelativeVideoListActivity activity) {
    // Passing null throws NullPointerException from the injector's own check before any provider
    // runs.
    relativeVideoListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Reached only through build(), which has already verified that both required inputs are set.
   */
  private DaggerRelativeVideoListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters because each create() call reads the provider fields as they are at
   * that moment, so using a field above its own assignment would pass null into the factory. For
   * example, adLocalSourceProvider is assigned before ListMembersInjector.create reads it,
   * repositoryProvider before DynamicRepositoryFactory.create, and
   * relativeVideoListPresenterProvider before the activity injector. The two anonymous factories
   * ask the AppComponent for their value only inside get(), so this method requests nothing from
   * it.
   */
  private void initialize(final Builder builder) {  
    this.applicationProvider =
        new Factory<Application>() {
          // Captured once, so a later call to the builder's appComponent setter does not affect a
          // component that is already built.
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public Application get() {
            // Called on every get(); a null Application from the AppComponent becomes a
            // NullPointerException with this message rather than reaching the local sources.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }

          
        };
    // MembersInjectors.noOp() gives each of these factories an injector that injects nothing, so
    // their only real input is the Application provider.
    this.applicationLocalSourceProvider =
        ApplicationProviderFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.draftLocalSourceProvider =
        DraftLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.commentLocalSourceProvider =
        CommentLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.groupLocalSourceProvider =
        GroupSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.feedLocalSourceProvider =
        ChatFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.commentListLocalSourceProvider =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.likeLocalSourceProvider =
        LikeSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.dynamicListLocalSourceProvider =
        DynamicListFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.articleSourceProvider =
        ArticleSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.notificationLocalSourceProvider =
        NotificationLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.contactLocalSourceProvider =
        ContactMembersInjector.create(
            MembersInjectors.noOp(), applicationProvider);
    this.avatarLocalSourceProvider =
        AvatarSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.messageSourceProvider =
        (Provider) MessageSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.dynamicDetailLocalSourceProvider =
        DynamicDetailSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.articleLocalSourceProvider =
        ArticleLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.shareRecordLocalSourceProvider =
        ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.adLocalSourceProvider =
        AdLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Reads the current value of adLocalSourceProvider, so it has to follow that field's
    // assignment.
    this.adLocalSourceHolderMembersInjector =
        ListMembersInjector.create(adLocalSourceProvider);
    // Unlike the factories above, this one gets a real members injector instead of noOp, alongside
    // the Application provider.
    this.adLocalSourceHolderProvider =
        CacheFactory.create(adLocalSourceHolderMembersInjector, applicationProvider);
    this.apiLocalSourceProvider =
        ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.messageLocalSourceProvider =
        MessageLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.hangYeLocalSourceProvider =
        HangYeSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.configLocalSourceProvider =
        ConfigLocalSourceFactory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Arguments are positional, and their order must match the injector's create() parameters;
    // adLocalSourceHolderProvider comes before adLocalSourceProvider here. serviceManagerProvider
    // is not among them and is assigned next.
    this.repositoryInjector =
        UserRepository_MembersInjector.create(
            applicationProvider,
            applicationLocalSourceProvider,
            draftLocalSourceProvider,
            commentLocalSourceProvider,
            groupLocalSourceProvider,
            feedLocalSourceProvider,
            commentListLocalSourceProvider,
            likeLocalSourceProvider,
            dynamicListLocalSourceProvider,
            articleSourceProvider,
            notificationLocalSourceProvider,
            contactLocalSourceProvider,
            avatarLocalSourceProvider,
            messageSourceProvider,
            dynamicDetailLocalSourceProvider,
            articleLocalSourceProvider,
            shareRecordLocalSourceProvider,
            adLocalSourceHolderProvider,
            adLocalSourceProvider,
            apiLocalSourceProvider,
            messageLocalSourceProvider,
            hangYeLocalSourceProvider,
            configLocalSourceProvider);
    // Same pattern as applicationProvider: the AppComponent is captured at construction and asked
    // for the service manager on each get(), and a null result is turned into
    // NullPointerException.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }

          
        };
    // Must exist before DynamicRepositoryFactory.create below receives it.
    this.repositoryProvider =
        UserRepository_Factory.create(repositoryInjector, serviceManagerProvider);
    this.remoteSourceProvider =
        RemoteRepositoryFactory.create(serviceManagerProvider);
    // Takes repositoryProvider, so the injected members of UserInfoRepository draw on the
    // UserRepository provider built just above.
    this.dynamicRepositoryInjector =
        DynamicRepositoryFactory.create(
            messageSourceProvider,
            applicationLocalSourceProvider,
            repositoryProvider,
            applicationProvider,
            remoteSourceProvider);
    this.dynamicRepositoryProvider =
        UserInfoRepository_Factory.create(dynamicRepositoryInjector, serviceManagerProvider);
    // Takes dynamicRepositoryProvider, which makes UserRepository, UserInfoRepository and
    // UserRepository2 a chain in which each provider is built from the one before.
    this.userInfoRepositoryInjector =
        UserRepository2MembersInjector.create(dynamicRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserRepository2Factory.create(userInfoRepositoryInjector, serviceManagerProvider);
    this.recommendLocalSourceProvider =
        RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Built from the message and article source providers assigned earlier; the holder provider
    // below pairs it with the service manager and Application providers.
    this.dynamicRepositoryHolderInjector =
        DynamicRepositoryHolder.create(messageSourceProvider, articleSourceProvider);
    this.dynamicRepositoryHolderProvider =
        DynamicRepositoryWrapperFactory.create(
            dynamicRepositoryHolderInjector, serviceManagerProvider, applicationProvider);
    // Depends only on the service manager; the presenter injector receives it as its last
    // argument.
    this.videoRepositoryProvider =
        VideoRepository_Factory.create(serviceManagerProvider);
    // All seven providers are assigned above, and their order must match the injector's create()
    // parameters.
    this.relativeVideoListPresenterMembersInjector =
        RelativeVideoListPresenterMembersInjector.create(
            applicationProvider,
            repositoryProvider,
            userInfoRepositoryProvider,
            (Provider) messageSourceProvider,
            (Provider) recommendLocalSourceProvider,
            dynamicRepositoryHolderProvider,
            videoRepositoryProvider);
    // build() has already ensured the module is non-null; the view it holds is checked only when
    // this provider's get() runs.
    this.provideViewProvider =
        RelativeVideoListModule_ProvideViewFactory.create(builder.relativeVideoListModule);
    // Pairs the presenter's constructor argument, the view, with the members injector assembled
    // just above.
    this.relativeVideoListPresenterProvider =
        RelativeVideoListPresenterFactory.create(
            relativeVideoListPresenterMembersInjector,
            provideViewProvider);
    this.relativeVideoListActivityMembersInjector =
        RelativeVideoListActivity_MembersInjector.create(relativeVideoListPresenterProvider);
  }

  /**
   * Collects the two inputs that initialize() reads; each setter rejects null immediately and
   * returns the builder for chaining.
   */
  public static final class Builder {
    private RelativeVideoListModule relativeVideoListModule;
  
    private AppComponent appComponent;
  
    private Builder() {}
    
    /**
     * Checks the module before the AppComponent, so with neither set the exception names
     * RelativeVideoListModule. Each call creates a new component from the builder's current
     * fields.
     */
    public RelativeVideoListComponent build() {
      if (relativeVideoListModule == null) {
        throw new IllegalStateException(RelativeVideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRelativeVideoListComponent(this);
    }
  
    /**
     * A null argument throws NullPointerException here, so build() reports a missing module only
     * when this setter was never called.
     */
    public Builder relativeVideoListModule(RelativeVideoListModule relativeVideoListModule) {
      this.relativeVideoListModule = Preconditions.checkNotNull(relativeVideoListModule);
      return this;
    }
  
    /** @deprecated The module is only checked for null and then discarded. */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }
  
    /**
     * Same null rule as the module setter; the AppComponent supplies the Application and the
     * service manager for the whole graph.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
