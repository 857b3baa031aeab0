package com.evratix.thinksnsplus.modules.home.curriculum;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApiLocalSource;
import com.evratix.thinksnsplus.data.source.local.ApiLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationLocalSource;
import com.evratix.thinksnsplus.data.source.local.ApplicationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleDetailLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleDetailLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarLocalSource;
import com.evratix.thinksnsplus.data.source.local.AvatarLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheLocalSource;
import com.evratix.thinksnsplus.data.source.local.CacheLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheLocalSourceMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChatLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactLocalSource;
import com.evratix.thinksnsplus.data.source.local.ContactLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicListLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeLocalSource;
import com.evratix.thinksnsplus.data.source.local.HangYeLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeLocalSource;
import com.evratix.thinksnsplus.data.source.local.LikeLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportLocalSource;
import com.evratix.thinksnsplus.data.source.local.ReportLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordLocalSource;
import com.evratix.thinksnsplus.data.source.local.ShareRecordLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SystemMessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.SystemMessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.UserLocalSource;
import com.evratix.thinksnsplus.data.source.local.UserLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicDetailsRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicDetailsRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicDetailsRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepository;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserRepositoryMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter graph for CurriculumDetailsFragment from an AppComponent and a
 * CurriculumDetailsWebModule. No provider here is wrapped for scoping, so each get() goes back to
 * its factory.
 */
public final class DaggerCurriculumDetailsWebComponent implements CurriculumDetailsWebComponent {
  private Provider<Application> applicationProvider;

  private Provider<ApplicationLocalSource> applicationLocalSourceProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<DatabaseLocalSource> databaseLocalSourceProvider;

  private Provider<ReportLocalSource> reportLocalSourceProvider;

  private Provider<ChatLocalSource> chatLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<LikeLocalSource> likeLocalSourceProvider;

  private Provider<DynamicListLocalSource> dynamicListLocalSourceProvider;

  private Provider<ArticleLocalSource> articleLocalSourceProvider;

  private Provider<NotificationLocalSource> notificationLocalSourceProvider;

  private Provider<ContactLocalSource> contactLocalSourceProvider;

  private Provider<AvatarLocalSource> avatarLocalSourceProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<DynamicDetailLocalSource> dynamicDetailLocalSourceProvider;

  private Provider<ArticleDetailLocalSource> articleDetailLocalSourceProvider;

  private Provider<ShareRecordLocalSource> shareRecordLocalSourceProvider;

  private Provider<AdLocalSource> adLocalSourceProvider;

  private MembersInjector<CacheLocalSource> cacheLocalSourceMembersInjector;

  private Provider<CacheLocalSource> cacheLocalSourceProvider;

  private Provider<ApiLocalSource> apiLocalSourceProvider;

  private Provider<SystemMessageLocalSource> systemMessageLocalSourceProvider;

  private Provider<HangYeLocalSource> hangYeLocalSourceProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteRepository> remoteRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<DynamicDetailsRepository> dynamicDetailsRepositoryMembersInjector;

  private Provider<DynamicDetailsRepository> dynamicDetailsRepositoryProvider;

  private Provider<UserLocalSource> userLocalSourceProvider;

  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private MembersInjector<BaseCurriculumRepository> baseCurriculumRepositoryMembersInjector;

  private Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider;

  private MembersInjector<KnowRepository> knowRepositoryMembersInjector;

  private Provider<KnowRepository> knowRepositoryProvider;

  private MembersInjector<CurriculumDetailsWebPresenter> curriculumDetailsWebPresenterMembersInjector;

  private Provider<CurriculumDetailsWebContract.View> viewProvider;

  private Provider<CurriculumDetailsWebPresenter> curriculumDetailsWebPresenterProvider;

  private MembersInjector<CurriculumDetailsFragment> fragmentMembersInjector;

  private DaggerCurriculumDetailsWebComponent(Builder builder) {
    // Assertions are normally off at run time; with them off, a null builder fails with a
    // NullPointerException inside initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory keeps the provider references it is given when it is created. A
   * provider must therefore be assigned before any line that passes it on. A field passed while
   * still unassigned would be captured as null.
   */
  private void initialize(final Builder builder) {
    // Reads the Application from appComponent on every get(). A null from it throws a
    // NullPointerException with the message below instead of flowing into the local sources.
    this.applicationProvider =
        new Factory<Application>() {
          // The AppComponent is copied out of the builder here, so the builder is not kept after
          // construction.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Local sources built with MembersInjectors.noOp() get no field injection, only the
    // Application through their factory.
    this.applicationLocalSourceProvider =
        ApplicationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.draftLocalSourceProvider =
        DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.databaseLocalSourceProvider =
        DatabaseLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.reportLocalSourceProvider =
        ReportLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.chatLocalSourceProvider =
        ChatLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentLocalSourceProvider =
        CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.likeLocalSourceProvider =
        LikeLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dynamicListLocalSourceProvider =
        DynamicListLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleLocalSourceProvider =
        ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.notificationLocalSourceProvider =
        NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.contactLocalSourceProvider =
        ContactLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.avatarLocalSourceProvider =
        AvatarLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.messageLocalSourceProvider =
        MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dynamicDetailLocalSourceProvider =
        DynamicDetailLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleDetailLocalSourceProvider =
        ArticleDetailLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.shareRecordLocalSourceProvider =
        ShareRecordLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.adLocalSourceProvider =
        AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // CacheLocalSource is the one local source with field injection. It takes AdLocalSource, so
    // adLocalSourceProvider has to be set first.
    this.cacheLocalSourceMembersInjector =
        CacheLocalSourceMembersInjector.create(adLocalSourceProvider);
    this.cacheLocalSourceProvider =
        CacheLocalSourceFactory.create(cacheLocalSourceMembersInjector, applicationProvider);
    this.apiLocalSourceProvider =
        ApiLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.systemMessageLocalSourceProvider =
        SystemMessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.hangYeLocalSourceProvider =
        HangYeLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.configLocalSourceProvider =
        ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Arguments must stay in the parameter order of UserRepositoryMembersInjector.create.
    this.userRepositoryMembersInjector =
        UserRepositoryMembersInjector.create(
            applicationProvider,
            applicationLocalSourceProvider,
            draftLocalSourceProvider,
            databaseLocalSourceProvider,
            reportLocalSourceProvider,
            chatLocalSourceProvider,
            commentLocalSourceProvider,
            likeLocalSourceProvider,
            dynamicListLocalSourceProvider,
            articleLocalSourceProvider,
            notificationLocalSourceProvider,
            contactLocalSourceProvider,
            avatarLocalSourceProvider,
            messageLocalSourceProvider,
            dynamicDetailLocalSourceProvider,
            articleDetailLocalSourceProvider,
            shareRecordLocalSourceProvider,
            cacheLocalSourceProvider,
            adLocalSourceProvider,
            apiLocalSourceProvider,
            systemMessageLocalSourceProvider,
            hangYeLocalSourceProvider,
            configLocalSourceProvider);
    // Same pattern as applicationProvider: a null ServiceManager from appComponent throws instead
    // of reaching the repositories.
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
    // UserRepository is built from the ServiceManager and then field-injected with all the local
    // sources above. Every one of them must therefore exist before this line.
    this.userRepositoryProvider =
        UserRepositoryFactory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    // UserInfoRepository takes userRepositoryProvider and remoteRepositoryProvider, so both are
    // assigned first.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepositoryMembersInjector.create(
            messageLocalSourceProvider,
            applicationLocalSourceProvider,
            userRepositoryProvider,
            applicationProvider,
            remoteRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepositoryFactory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    // DynamicDetailsRepository depends in turn on userInfoRepositoryProvider; this chain fixes the
    // order of these lines.
    this.dynamicDetailsRepositoryMembersInjector =
        DynamicDetailsRepositoryMembersInjector.create(userInfoRepositoryProvider);
    this.dynamicDetailsRepositoryProvider =
        DynamicDetailsRepositoryFactory.create(
            dynamicDetailsRepositoryMembersInjector, serviceManagerProvider);
    // UserLocalSource is only needed by the presenter, so it is created late; it still needs
    // applicationProvider.
    this.userLocalSourceProvider =
        UserLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentRepositoryMembersInjector =
        CommentRepositoryMembersInjector.create(
            messageLocalSourceProvider, articleLocalSourceProvider);
    this.commentRepositoryProvider =
        CommentRepositoryFactory.create(
            commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    // BaseCurriculumRepository and KnowRepository each get the Application by field injection and
    // the ServiceManager through their factory.
    this.baseCurriculumRepositoryMembersInjector =
        BaseCurriculumRepositoryMembersInjector.create(applicationProvider);
    this.baseCurriculumRepositoryProvider =
        BaseCurriculumRepositoryFactory.create(
            baseCurriculumRepositoryMembersInjector, serviceManagerProvider);
    this.knowRepositoryMembersInjector = KnowRepositoryMembersInjector.create(applicationProvider);
    this.knowRepositoryProvider =
        KnowRepositoryFactory.create(knowRepositoryMembersInjector, serviceManagerProvider);
    // The presenter is field-injected with eight dependencies, and all of them must be assigned
    // above.
    this.curriculumDetailsWebPresenterMembersInjector =
        CurriculumDetailsWebPresenterMembersInjector.create(
            applicationProvider,
            userRepositoryProvider,
            dynamicDetailsRepositoryProvider,
            messageLocalSourceProvider,
            userLocalSourceProvider,
            commentRepositoryProvider,
            baseCurriculumRepositoryProvider,
            knowRepositoryProvider);
    // The view comes from the module passed to the builder; build() has already rejected a missing
    // module.
    this.viewProvider = CurriculumDetailsWebModuleViewFactory.create(builder.module);
    this.curriculumDetailsWebPresenterProvider =
        CurriculumDetailsWebPresenterFactory.create(
            curriculumDetailsWebPresenterMembersInjector, viewProvider);
    // Last link in the chain: injecting the fragment asks this provider for a presenter, which
    // resolves the whole graph at that moment.
    this.fragmentMembersInjector =
        CurriculumDetailsFragmentMembersInjector.create(curriculumDetailsWebPresenterProvider);
  }

  @Override
  public void inject(CurriculumDetailsFragment fragment) {
    // Each call resolves a new presenter through the providers above.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CurriculumDetailsWebModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both module and appComponent are required. A missing one fails here with an
     * IllegalStateException naming its class, not later during injection.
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

    public Builder setModule(CurriculumDetailsWebModule module) {
      // A null argument is rejected at once, so build() only ever sees unset fields.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
