package com.evratix.thinksnsplus.modules.video.list;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder_Factory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ApiLocalSource;
import com.evratix.thinksnsplus.data.source.local.ApiLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ApplicationLocalSource;
import com.evratix.thinksnsplus.data.source.local.ApplicationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ArticleSource;
import com.evratix.thinksnsplus.data.source.local.ArticleSource_Factory;
import com.evratix.thinksnsplus.data.source.local.AvatarLocalSource;
import com.evratix.thinksnsplus.data.source.local.AvatarLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentListLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentListLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource_Factory;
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
import com.evratix.thinksnsplus.data.source.local.MessageSource;
import com.evratix.thinksnsplus.data.source.local.MessageSource_Factory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordLocalSource;
import com.evratix.thinksnsplus.data.source.local.ShareRecordLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder_Factory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepository;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;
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

/**
 * Wires RelativeVideoListPresenter and its repositories into RelativeVideoListActivity. No
 * provider here caches its result, so each get() builds a new object graph. The two AppComponent
 * bridges return whatever AppComponent returns.
 */
public final class DaggerRelativeVideoListComponent implements RelativeVideoListComponent {
  private Provider<Application> applicationProvider;

  private Provider<ApplicationLocalSource> applicationLocalSourceProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<GroupLocalSource> groupLocalSourceProvider;

  private Provider<FeedLocalSource> feedLocalSourceProvider;

  private Provider<CommentListLocalSource> commentListLocalSourceProvider;

  private Provider<LikeLocalSource> likeLocalSourceProvider;

  private Provider<DynamicListLocalSource> dynamicListLocalSourceProvider;

  private Provider<ArticleSource> articleSourceProvider;

  private Provider<NotificationLocalSource> notificationLocalSourceProvider;

  private Provider<ContactLocalSource> contactLocalSourceProvider;

  private Provider<AvatarLocalSource> avatarLocalSourceProvider;

  private Provider<MessageSource> messageSourceProvider;

  private Provider<DynamicDetailLocalSource> dynamicDetailLocalSourceProvider;

  private Provider<ArticleLocalSource> articleLocalSourceProvider;

  private Provider<ShareRecordLocalSource> shareRecordLocalSourceProvider;

  private Provider<AdLocalSource> adLocalSourceProvider;

  private MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;

  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;

  private Provider<ApiLocalSource> apiLocalSourceProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<HangYeLocalSource> hangYeLocalSourceProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private MembersInjector<UserRepository> repositoryInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> repositoryProvider;

  private Provider<RemoteRepository> remoteSourceProvider;

  private MembersInjector<DynamicRepository> dynamicRepositoryInjector;

  private Provider<DynamicRepository> dynamicRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<RecommendLocalSource> recommendLocalSourceProvider;

  private MembersInjector<DynamicRepositoryHolder> dynamicRepositoryHolderInjector;

  private Provider<DynamicRepositoryHolder> dynamicRepositoryHolderProvider;

  private Provider<VideoRepository> videoRepositoryProvider;

  private MembersInjector<RelativeVideoListPresenter> relativeVideoListPresenterMembersInjector;

  private Provider<RelativeVideoListContract.View> provideViewProvider;

  private Provider<RelativeVideoListPresenter> relativeVideoListPresenterProvider;

  private MembersInjector<RelativeVideoListActivity> relativeVideoListActivityMembersInjector;

  @Override
  public void inject(RelativeVideoListActivity activity) {
    // Only the presenter field is set, but getting it builds every repository the presenter needs.
    relativeVideoListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * build() has already rejected a missing module or AppComponent; the assert only runs with
   * assertions enabled.
   */
  private DaggerRelativeVideoListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters. Each factory keeps the Provider reference passed to create(), so a provider
   * must be assigned before any later line passes it on; an unassigned field would be captured as
   * null.
   */
  private void initialize(final Builder builder) {  
    // Bridges AppComponent's Application. A null from AppComponent fails with NullPointerException
    // on each get(), not when the component is built.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }

          
        };
    // Local sources get a no-op members injector: their only dependency, the Application, goes
    // through the constructor.
    this.applicationLocalSourceProvider =
        ApplicationLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.draftLocalSourceProvider =
        DraftLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.commentLocalSourceProvider =
        CommentLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.groupLocalSourceProvider =
        GroupLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.feedLocalSourceProvider =
        FeedLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.commentListLocalSourceProvider =
        CommentListLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.likeLocalSourceProvider =
        LikeLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.dynamicListLocalSourceProvider =
        DynamicListLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.articleSourceProvider =
        ArticleSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.notificationLocalSourceProvider =
        NotificationLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.contactLocalSourceProvider =
        ContactLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.avatarLocalSourceProvider =
        AvatarLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.messageSourceProvider =
        MessageSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.dynamicDetailLocalSourceProvider =
        DynamicDetailLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.articleLocalSourceProvider =
        ArticleLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.shareRecordLocalSourceProvider =
        ShareRecordLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.adLocalSourceProvider =
        AdLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    // Unlike the sources above, AdLocalSourceHolder also gets AdLocalSource by field injection, so
    // this must follow adLocalSourceProvider.
    this.adLocalSourceHolderMembersInjector =
        AdLocalSourceHolder_MembersInjector.create(adLocalSourceProvider);
    this.adLocalSourceHolderProvider =
        AdLocalSourceHolder_Factory.create(adLocalSourceHolderMembersInjector, applicationProvider);
    this.apiLocalSourceProvider =
        ApiLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.messageLocalSourceProvider =
        MessageLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.hangYeLocalSourceProvider =
        HangYeLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    this.configLocalSourceProvider =
        ConfigLocalSource_Factory.create(
            MembersInjectors.noOp(), applicationProvider);
    // UserRepository's field injector uses every local source above plus the ad holder, so it has
    // to come after all of them.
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
    // Same bridge pattern as applicationProvider, here for ServiceManager.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;
          
          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }

          
        };
    // UserRepository gets ServiceManager through its constructor and everything else from
    // repositoryInjector.
    this.repositoryProvider =
        UserRepository_Factory.create(repositoryInjector, serviceManagerProvider);
    this.remoteSourceProvider =
        RemoteRepository_Factory.create(serviceManagerProvider);
    // Uses repositoryProvider and remoteSourceProvider, so both must be assigned first.
    this.dynamicRepositoryInjector =
        DynamicRepository_MembersInjector.create(
            messageSourceProvider,
            applicationLocalSourceProvider,
            repositoryProvider,
            applicationProvider,
            remoteSourceProvider);
    this.dynamicRepositoryProvider =
        DynamicRepository_Factory.create(dynamicRepositoryInjector, serviceManagerProvider);
    // Chain: UserInfoRepository needs DynamicRepository, which needs UserRepository.
    this.userInfoRepositoryInjector =
        UserInfoRepository_MembersInjector.create(dynamicRepositoryProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(userInfoRepositoryInjector, serviceManagerProvider);
    this.recommendLocalSourceProvider =
        RecommendLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    // The holder's fields are MessageSource and ArticleSource; its constructor takes
    // ServiceManager and Application.
    this.dynamicRepositoryHolderInjector =
        DynamicRepositoryHolder_MembersInjector.create(messageSourceProvider, articleSourceProvider);
    this.dynamicRepositoryHolderProvider =
        DynamicRepositoryHolder_Factory.create(
            dynamicRepositoryHolderInjector, serviceManagerProvider, applicationProvider);
    this.videoRepositoryProvider =
        VideoRepository_Factory.create(serviceManagerProvider);
    // Injects the presenter's fields, including VideoRepository, after its constructor has run.
    this.relativeVideoListPresenterMembersInjector =
        RelativeVideoListPresenter_MembersInjector.create(
            applicationProvider,
            repositoryProvider,
            userInfoRepositoryProvider,
            messageSourceProvider,
            recommendLocalSourceProvider,
            dynamicRepositoryHolderProvider,
            videoRepositoryProvider);
    // The view is the object stored in the module passed to the builder.
    this.provideViewProvider =
        RelativeVideoListModule_ProvideViewFactory.create(builder.relativeVideoListModule);
    // The view goes to the presenter constructor, then relativeVideoListPresenterMembersInjector
    // fills its fields.
    this.relativeVideoListPresenterProvider =
        RelativeVideoListPresenter_Factory.create(
            relativeVideoListPresenterMembersInjector,
            provideViewProvider);
    // Last link: inject() hands the activity to this injector.
    this.relativeVideoListActivityMembersInjector =
        RelativeVideoListActivity_MembersInjector.create(relativeVideoListPresenterProvider);
  }

  /**
   * Both appComponent and relativeVideoListModule are required; shareModule is optional.
   */
  public static final class Builder {
    private RelativeVideoListModule relativeVideoListModule;
  
    private AppComponent appComponent;
  
    private Builder() {}
    
    public RelativeVideoListComponent build() {
      // A missing required part fails here with IllegalStateException naming its class.
      if (relativeVideoListModule == null) {
        throw new IllegalStateException(RelativeVideoListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRelativeVideoListComponent(this);
    }
  
    public Builder relativeVideoListModule(RelativeVideoListModule relativeVideoListModule) {
      // null is rejected right away with NullPointerException, not deferred to build().
      this.relativeVideoListModule = Preconditions.checkNotNull(relativeVideoListModule);
      return this;
    }
  
    /** @deprecated The module is only checked for null and then discarded. */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check as relativeVideoListModule().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
