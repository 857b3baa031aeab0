/*
 * Wires the object graph that injects CurriculumDetailsFragment. Builder requires a
 * CurriculumDetailsWebModule and an AppComponent, and build passes itself to the private
 * constructor, which runs initialize once. initialize stores a chain of providers and members
 * injectors. Application and ServiceManager come from AppComponent, most local sources take the
 * Application provider, and the repositories combine those with ServiceManager. The presenter
 * provider joins the repository providers with the view from the module, and inject hands a
 * fragment to the injector at the end of that chain.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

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
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are assigned only in initialize and never changed afterwards; each one holds a provider
 * or injector that later assignments take as input.
 */
public final class DaggerCurriculumDetailsWebComponent implements CurriculumDetailsWebComponent {
  /**
   * This is an anonymous factory over AppComponent, and most providers below take it as input.
   */
  private Provider<Application> applicationProvider;

  private Provider<ApplicationFactory> applicationLocalSourceProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<DatabaseLocalSource> databaseLocalSourceProvider;

  private Provider<ReportFactory> reportLocalSourceProvider;

  private Provider<FeedSourceFactory> chatLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<CommentSourceFactory> likeLocalSourceProvider;

  private Provider<AppRemoteFactory> dynamicListLocalSourceProvider;

  private Provider<ArticleLocalSource> articleLocalSourceProvider;

  private Provider<NotificationLocalSource> notificationLocalSourceProvider;

  private Provider<ContactFactory> contactLocalSourceProvider;

  private Provider<GroupFactory> avatarLocalSourceProvider;

  private Provider<ConfigSourceFactory> messageLocalSourceProvider;

  private Provider<NotificationFactory> dynamicDetailLocalSourceProvider;

  private Provider<ChatSourceFactory> articleDetailLocalSourceProvider;

  private Provider<OperationSourceFactory> shareRecordLocalSourceProvider;

  private Provider<AdLocalSource> adLocalSourceProvider;

  /**
   * Built from adLocalSourceProvider and then passed into cacheLocalSourceProvider, so the three
   * are assigned in that order.
   */
  private MembersInjector<AdLocalSourceHolder> cacheLocalSourceMembersInjector;

  private Provider<AdLocalSourceHolder> cacheLocalSourceProvider;

  private Provider<ApiFactory> apiLocalSourceProvider;

  private Provider<MessageLocalSource> systemMessageLocalSourceProvider;

  private Provider<CategorySourceFactory> hangYeLocalSourceProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> remoteRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository2> dynamicDetailsRepositoryMembersInjector;

  private Provider<UserRepository2> dynamicDetailsRepositoryProvider;

  /**
   * Fed only into the presenter injector.
   */
  private Provider<LocalDataSource> userLocalSourceProvider;

  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private MembersInjector<BaseCurriculumRepository> baseCurriculumRepositoryMembersInjector;

  private Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider;

  private MembersInjector<KnowRepository> knowRepositoryMembersInjector;

  private Provider<KnowRepository> knowRepositoryProvider;

  private MembersInjector<CurriculumDetailsWebPresenter> curriculumDetailsWebPresenterMembersInjector;

  private Provider<CurriculumDetailsWebContract.View> viewProvider;

  private Provider<CurriculumDetailsWebPresenter> curriculumDetailsWebPresenterProvider;

  /**
   * This is the only injector that inject uses. It is built last because it needs the presenter
   * provider, which in turn takes the repository providers.
   */
  private MembersInjector<CurriculumDetailsFragment> fragmentMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both inputs.
   */
  private DaggerCurriculumDetailsWebComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; both setters must be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives a field's current value, so any provider used as
   * input must be assigned above its users, or they would be handed null. For example,
   * cacheLocalSourceMembersInjector reads adLocalSourceProvider. Likewise, UserRepository_Factory
   * needs both userRepositoryMembersInjector and serviceManagerProvider set first.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider =
        new Factory<Application>() {
          // Copies the builder's AppComponent when initialize runs, so later changes to the
          // Builder do not reach this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // AppComponent is asked on each get, not once. A null Application throws
            // NullPointerException with this message instead of being passed on.
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // MembersInjectors.noOp performs no field injection, so for these providers the Application
    // provider is the only input given here.
    this.applicationLocalSourceProvider =
        ApplicationProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.draftLocalSourceProvider =
        DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.databaseLocalSourceProvider =
        ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.reportLocalSourceProvider =
        GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.chatLocalSourceProvider =
        ChatFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentLocalSourceProvider =
        CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.likeLocalSourceProvider =
        LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dynamicListLocalSourceProvider =
        DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleLocalSourceProvider =
        ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.notificationLocalSourceProvider =
        NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.contactLocalSourceProvider =
        ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.avatarLocalSourceProvider =
        AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // The raw Provider cast turns off generic checking, so the element type of this provider is
    // not checked at compile time; the same holds for userLocalSourceProvider below.
    this.messageLocalSourceProvider =
        (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dynamicDetailLocalSourceProvider =
        DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleDetailLocalSourceProvider =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.shareRecordLocalSourceProvider =
        ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.adLocalSourceProvider =
        AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // This is the one local source provider built with a real members injector instead of noOp,
    // and that injector is fed adLocalSourceProvider.
    this.cacheLocalSourceMembersInjector =
        ListMembersInjector.create(adLocalSourceProvider);
    this.cacheLocalSourceProvider =
        CacheFactory.create(cacheLocalSourceMembersInjector, applicationProvider);
    this.apiLocalSourceProvider =
        ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.systemMessageLocalSourceProvider =
        MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.hangYeLocalSourceProvider =
        HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.configLocalSourceProvider =
        ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Takes twenty-three providers: the Application one first, then twenty-two of the providers
    // above. The argument order has to match the parameters of
    // UserRepository_MembersInjector.create.
    this.userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(
            applicationProvider,
            applicationLocalSourceProvider,
            draftLocalSourceProvider,
            commentLocalSourceProvider,
            reportLocalSourceProvider,
            chatLocalSourceProvider,
            articleDetailLocalSourceProvider,
            likeLocalSourceProvider,
            dynamicListLocalSourceProvider,
            databaseLocalSourceProvider,
            notificationLocalSourceProvider,
            contactLocalSourceProvider,
            avatarLocalSourceProvider,
            messageLocalSourceProvider,
            dynamicDetailLocalSourceProvider,
            articleLocalSourceProvider,
            shareRecordLocalSourceProvider,
            cacheLocalSourceProvider,
            adLocalSourceProvider,
            apiLocalSourceProvider,
            systemMessageLocalSourceProvider,
            hangYeLocalSourceProvider,
            configLocalSourceProvider);
    // A second anonymous factory over the same AppComponent, built the same way as
    // applicationProvider; each repository provider below takes it.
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
    // UserRepository_Factory pairs the twenty-three-input injector with ServiceManager.
    // userInfoRepositoryMembersInjector below depends on this provider.
    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    // Built from ServiceManager alone and used only as an input to the UserInfoRepository
    // injector.
    this.remoteRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    // Stored as the UserInfoRepository members injector. Its inputs include userRepositoryProvider
    // and remoteRepositoryProvider, so both are assigned above.
    this.userInfoRepositoryMembersInjector =
        DynamicRepositoryFactory.create(
            messageLocalSourceProvider,
            applicationLocalSourceProvider,
            userRepositoryProvider,
            applicationProvider,
            remoteRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // The UserInfoRepository provider feeds this injector, which in turn feeds
    // dynamicDetailsRepositoryProvider, so these lines must keep this order.
    this.dynamicDetailsRepositoryMembersInjector =
        UserRepository2MembersInjector.create(userInfoRepositoryProvider);
    this.dynamicDetailsRepositoryProvider =
        UserRepository2Factory.create(
            dynamicDetailsRepositoryMembersInjector, serviceManagerProvider);
    this.userLocalSourceProvider =
        (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Takes messageLocalSourceProvider and databaseLocalSourceProvider; commentRepositoryProvider
    // then adds ServiceManager and Application.
    this.commentRepositoryMembersInjector =
        DynamicRepositoryHolder.create(
            messageLocalSourceProvider, databaseLocalSourceProvider);
    this.commentRepositoryProvider =
        DynamicRepositoryWrapperFactory.create(
            commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    // BaseCurriculumRepository and KnowRepository follow the same pattern: an injector over the
    // Application provider, then a factory joining it with ServiceManager.
    this.baseCurriculumRepositoryMembersInjector =
        BaseCurriculumRepositoryMembersInjector.create(applicationProvider);
    this.baseCurriculumRepositoryProvider =
        BaseCurriculumRepositoryFactory.create(
            baseCurriculumRepositoryMembersInjector, serviceManagerProvider);
    this.knowRepositoryMembersInjector = KnowRepository_MembersInjector.create(applicationProvider);
    this.knowRepositoryProvider =
        KnowRepository_Factory.create(knowRepositoryMembersInjector, serviceManagerProvider);
    // Gives the presenter injector eight providers. In this class, userInfoRepositoryProvider
    // reaches it only through dynamicDetailsRepositoryProvider.
    this.curriculumDetailsWebPresenterMembersInjector =
        PresenterFieldsInjector.create(
            applicationProvider,
            userRepositoryProvider,
            dynamicDetailsRepositoryProvider,
            messageLocalSourceProvider,
            userLocalSourceProvider,
            commentRepositoryProvider,
            baseCurriculumRepositoryProvider,
            knowRepositoryProvider);
    // The view is the one input here taken from the module rather than from AppComponent.
    this.viewProvider = ViewProvidesFactory.create(builder.module);
    // Its only user in this class is the fragment injector below.
    this.curriculumDetailsWebPresenterProvider =
        PresenterFactory.create(
            curriculumDetailsWebPresenterMembersInjector, viewProvider);
    this.fragmentMembersInjector =
        PresenterMembersInjector.create(curriculumDetailsWebPresenterProvider);
  }

  @Override
  public void inject(CurriculumDetailsFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two inputs; callers get it through builder() because its constructor is private.
   */
  public static final class Builder {
    private CurriculumDetailsWebModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory: a missing module or AppComponent throws IllegalStateException
     * naming that class, before any provider is created.
     */
    public CurriculumDetailsWebComponent build() {
      if (module == null) {
        throw new IllegalStateException(CurriculumDetailsWebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCurriculumDetailsWebComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build only has to catch setters that
     * were never called.
     */
    public Builder curriculumDetailsWebModule(CurriculumDetailsWebModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
