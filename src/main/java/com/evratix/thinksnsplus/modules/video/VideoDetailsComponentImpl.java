/*
 * Builds the object graph for the video detail screen and injects it into VideoDetailsActivity.
 * Builder collects the AppComponent, ShareModule and VideoDetailModule and refuses to build until
 * all three are set. The constructor then runs initialize, which wires providers in dependency
 * order: the Application and ServiceManager taken from AppComponent, then local sources built from
 * the Application, then repositories that combine those sources with the ServiceManager, and
 * finally the presenter and the activity injector. inject hands the finished presenter provider to
 * the activity.
 */
package com.evratix.thinksnsplus.modules.video;

import android.app.Application;

import com.evratix.baseproject.impl.share.ShareModule;
import com.evratix.baseproject.impl.share.ShareModule_ProvideSharePolicyFactory;
import com.evratix.baseproject.share.SharePolicy;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryModule;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.local.HotDynamicSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicSourceProvider;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.HotListSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserSource;
import com.evratix.thinksnsplus.data.source.local.UserSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.CategoryRepository;
import com.evratix.thinksnsplus.data.source.repository.CategoryRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailContract;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter_Factory;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VideoDetailsComponentImpl implements VideoDetailsComponent {
  /**
   * This is the root of the graph: nearly every local source below is created from this provider,
   * so it must be assigned first in initialize.
   */
  private Provider<Application> applicationProvider;
  
  private Provider<ReportFactory> reportFactoryProvider;
  
  private Provider<DraftLocalSource> draftLocalSourceProvider;
  
  private Provider<CommentLocalSource> commentLocalSourceProvider;
  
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
  
  private Provider<ApplicationFactory> applicationFactoryProvider;
  
  private Provider<AdLocalSource> adLocalSourceProvider;
  
  private MembersInjector<AdLocalSourceHolder> localSourceHolderMembersInjector;
  
  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;
  
  private Provider<ApiFactory> apiFactoryProvider;
  
  private Provider<MessageLocalSource> messageLocalSourceProvider;
  
  private Provider<CategorySourceFactory> categorySourceFactoryProvider;
  
  private Provider<ConfigLocalSource> configLocalSourceProvider;
  
  private MembersInjector<UserRepository> userRepositoryMembersInjector;
  
  private Provider<UserRepository> userRepositoryProvider;
  
  private Provider<ServiceManager> serviceManagerProvider;
  
  private Provider<DynamicRepositoryHolderFactory> remoteRepositoryFactoryProvider;
  
  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  
  private MembersInjector<UserRepository2> userRepository2MembersInjector;
  
  private Provider<UserRepository2> userRepository2Provider;
  
  private Provider<RecommendLocalSource> dynamicDetailLocalSourceProvider;
  
  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;
  
  private Provider<CommentRepository> commentRepositoryProvider;
  
  private Provider<UserSource> userSourceProvider;
  
  private Provider<CategoryRepository> categoryRepositoryProvider;
  
  private Provider<SharePolicy> sharePolicyProvider;
  
  private Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider;
  
  private MembersInjector<DataSourceBase> dataSourceBaseMembersInjector;
  
  private Provider<DataSourceBase> dataSourceBaseProvider;
  
  private MembersInjector<BaseDynamicRepository> baseDynamicRepositoryMembersInjector;
  
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  
  private MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector;
  
  private Provider<DynamicDetailContract.View> viewProvider;
  
  private Provider<DynamicDetailPresenter> dynamicDetailPresenterProvider;
  
  private MembersInjector<VideoDetailsActivity> videoDetailsActivityMembersInjector;
  
  @Override
  public void inject(final VideoDetailsActivity target) {
    injectActivity(target);
  }
  
  /**
   * The constructor is private, so an instance exists only through Builder.build, which has
   * already checked that all three inputs are set. The assert is active only with assertions
   * enabled.
   */
  private VideoDetailsComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  private void initialize(final Builder builder) {
    // Each create call below receives the current value of a field, not the field itself. A
    // provider used before it was assigned would therefore be passed as null, which is why the
    // order of assignments in this method matters.
    this.applicationProvider = 
      new Factory<Application>() {
        // The AppComponent is read from the builder once, when initialize runs. Changing the
        // builder afterwards does not affect this factory.
        private final AppComponent appComponent = builder.appComponent;
    
        @Override
        public Application get() {
          // No caching happens here: every get asks the AppComponent again.
          return applicationInstance();
        }
        
        public Application applicationInstance() {
          // If the AppComponent returns null, checkNotNull throws NullPointerException with this
          // message instead of passing the null on to the sources built from it.
          return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
        }
      };
    // Each source in this run is built from the Application provider plus MembersInjectors.noOp(),
    // a members injector that does nothing. Their only input is therefore the Application. Each
    // field holds whatever its create call returns; field names and factory names do not always
    // match, so follow the call, not the name.
    this.reportFactoryProvider = GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.draftLocalSourceProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentLocalSourceProvider = CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.feedSourceFactoryProvider = ChatFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.chatSourceFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentSourceFactoryProvider = LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.appRemoteFactoryProvider = DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.databaseLocalSourceProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.notificationLocalSourceProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.contactFactoryProvider = ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.groupFactoryProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // The raw Provider cast stores this factory's result under the ConfigSourceFactory type
    // without a compiler check. The element type is checked only when a caller takes a value from
    // get(). The class-level @SuppressWarnings silences the warning.
    this.configSourceFactoryProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.notificationFactoryProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.articleLocalSourceProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.operationSourceFactoryProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.applicationFactoryProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.adLocalSourceProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // This injector fills the holder with the ad source, so adLocalSourceProvider must already be
    // assigned on the line above.
    this.localSourceHolderMembersInjector = ListMembersInjector.create(adLocalSourceProvider);
    // Unlike its neighbours, the holder gets a real members injector instead of noOp, so its
    // injected members are filled from adLocalSourceProvider.
    this.adLocalSourceHolderProvider = CacheFactory.create(localSourceHolderMembersInjector, applicationProvider);
    this.apiFactoryProvider = ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);
    this.messageLocalSourceProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.categorySourceFactoryProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.configLocalSourceProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // All 23 source providers built above feed UserRepository's member injection. Arguments are
    // matched by position, so their order must follow the create signature. Every one of them must
    // be assigned before this line runs.
    this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(applicationProvider, applicationFactoryProvider, draftLocalSourceProvider, commentLocalSourceProvider, reportFactoryProvider, feedSourceFactoryProvider, chatSourceFactoryProvider, commentSourceFactoryProvider, appRemoteFactoryProvider, databaseLocalSourceProvider, notificationLocalSourceProvider, contactFactoryProvider, groupFactoryProvider, configSourceFactoryProvider, notificationFactoryProvider, articleLocalSourceProvider, operationSourceFactoryProvider, adLocalSourceHolderProvider, adLocalSourceProvider, apiFactoryProvider, messageLocalSourceProvider, categorySourceFactoryProvider, configLocalSourceProvider);
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
      @Override
      public ServiceManager get() {
        return serviceManager();
      }
      
      public ServiceManager serviceManager() {
        // A null ServiceManager from AppComponent fails here with this message.
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The repository combines two inputs: member injection (the 23 sources) and the ServiceManager
    // passed at construction.
    this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.remoteRepositoryFactoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);
    this.userInfoRepositoryMembersInjector = DynamicRepositoryFactory.create(configSourceFactoryProvider, applicationFactoryProvider, userRepositoryProvider, applicationProvider, remoteRepositoryFactoryProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);
    this.userRepository2MembersInjector = UserRepository2MembersInjector.create(userInfoRepositoryProvider);
    this.userRepository2Provider = UserRepository2Factory.create(userRepository2MembersInjector, serviceManagerProvider);
    this.dynamicDetailLocalSourceProvider = RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentRepositoryMembersInjector = DynamicRepositoryHolder.create(configSourceFactoryProvider, databaseLocalSourceProvider);
    this.commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);
    this.userSourceProvider = UserSource_Factory.create(MembersInjectors.noOp(), applicationProvider);
    this.categoryRepositoryProvider = CategoryRepository_Factory.create(serviceManagerProvider);
    this.sharePolicyProvider = ShareModule_ProvideSharePolicyFactory.create(builder.shareModule);
    this.hotDynamicSourceFactoryProvider = HotListSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.dataSourceBaseMembersInjector = DynamicSourceProvider.create(hotDynamicSourceFactoryProvider);
    this.dataSourceBaseProvider = DynamicCommentSourceFactory.create(dataSourceBaseMembersInjector, applicationProvider);
    this.baseDynamicRepositoryMembersInjector = DynamicRepositoryModule.create(userInfoRepositoryProvider, applicationProvider, chatSourceFactoryProvider, draftLocalSourceProvider, commentLocalSourceProvider);
    // The ServiceManager is again the construction input, and the members injector from the line
    // above fills the rest.
    this.baseDynamicRepositoryProvider = DynamicRepositoryFactory2.create(baseDynamicRepositoryMembersInjector, serviceManagerProvider);
    // The presenter receives the Application, the base dynamic repository and the user info
    // repository through member injection.
    this.dynamicDetailPresenterMembersInjector = DynamicDetailPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);
    // The view comes from the VideoDetailModule, which the activity builds around its container
    // fragment. This makes the fragment the presenter's view.
    this.viewProvider = VideoDetailViewFactory.create(builder.videoDetailsModule);
    // DoubleCheck.provider memoizes the result. The first get builds the presenter, and every
    // later get on this component returns that same instance, using double-checked locking. In
    // this method, only the presenter provider is wrapped this way.
    this.dynamicDetailPresenterProvider = DoubleCheck.provider(DynamicDetailPresenter_Factory.create(dynamicDetailPresenterMembersInjector, viewProvider));
    // The activity injector holds the memoized presenter provider, so repeated injections through
    // one component share a single presenter.
    this.videoDetailsActivityMembersInjector = VideoDetailsActivityMembersInjector.create(dynamicDetailPresenterProvider);
  }
  
  public void injectActivity(VideoDetailsActivity activity) {
    // Only the presenter is handed to the activity. The other providers are reached only through
    // the presenter's own inputs.
    videoDetailsActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * The setters reject null at once through checkNotNull and return the builder for chaining.
   * Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private VideoDetailModule videoDetailsModule;
  
    private ShareModule shareModule;
  
    private AppComponent appComponent;
    
    private Builder() {
      
    }
    
    public VideoDetailsComponent build() {
      // The checks run in a fixed order: ShareModule, then VideoDetailModule, then AppComponent.
      // The exception names the first input that is missing. For example, a builder with only
      // appComponent set fails on ShareModule.
      if (shareModule == null) {
        throw new IllegalStateException(ShareModule.class.getCanonicalName() + " must be set");
      }
      if (videoDetailsModule == null) {
        throw new IllegalStateException(VideoDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Building copies nothing out of the builder first. initialize reads the modules and the
      // AppComponent from it while it wires the graph.
      return new VideoDetailsComponentImpl(this);
    }
    
    public Builder videoDetailsModule(VideoDetailModule videoDetailsModule) {
      this.videoDetailsModule = Preconditions.checkNotNull(videoDetailsModule);
      return this;
    }
    
    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
