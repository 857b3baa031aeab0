/*
 * Assembles the reward agreement screen's object graph from a RewardAgreementModule and an
 * AppComponent. A caller sets both on the Builder, and build() checks that each one is present.
 * The constructor then runs initialize once to wire every Provider field. Application and
 * ServiceManager are read from the AppComponent. Most local sources and factories are built from
 * the application provider, and the repositories are layered on top of them. The presenter
 * provider joins the module's view with a members injector, and inject(activity) hands that
 * presenter provider to the activity.
 */
package com.evratix.thinksnsplus.modules.know.reward_agreement;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.local.PresenterLocalSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency, and each provider is set exactly once in initialize; no field
 * is reassigned afterwards.
 */
public final class DaggerRewardAgreementComponent implements RewardAgreementComponent {
  /**
   * Comes from the module's provideView and is used only to construct the presenter.
   */
  private Provider<RewardAgreementContract.View> view;

  /**
   * Used as the base input for nearly every local source and factory below, so it must be assigned
   * first.
   */
  private Provider<Application> application;

  private Provider<ApplicationFactory> applicationFactory;

  private Provider<DraftLocalSource> draftLocalSource;

  private Provider<CommentLocalSource> commentLocalSource;

  private Provider<ReportFactory> reportFactory;

  private Provider<FeedSourceFactory> feedSourceFactory;

  private Provider<ChatSourceFactory> chatSourceFactory;

  private Provider<CommentSourceFactory> commentSourceFactory;

  private Provider<AppRemoteFactory> appRemoteFactory;

  private Provider<DatabaseLocalSource> databaseLocalSource;

  private Provider<NotificationLocalSource> notificationLocalSource;

  private Provider<ContactFactory> contactFactory;

  private Provider<GroupFactory> groupFactory;

  private Provider<ConfigSourceFactory> configSourceFactory;

  private Provider<NotificationFactory> notificationFactory;

  private Provider<ArticleLocalSource> articleLocalSource;

  private Provider<OperationSourceFactory> operationSourceFactory;

  private Provider<AdLocalSource> adLocalSource;

  private Provider<AdLocalSourceHolder> adLocalSourceHolder;

  private Provider<ApiFactory> apiFactory;

  private Provider<MessageLocalSource> messageLocalSource;

  private Provider<CategorySourceFactory> categorySourceFactory;

  private Provider<ConfigLocalSource> configLocalSource;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Shared by the user, user info, user repository 2 and comment repository providers and by the
   * remote repository factory.
   */
  private Provider<ServiceManager> serviceManager;

  private Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactory;

  private Provider<UserInfoRepository> userInfoRepository;

  private Provider<UserRepository2> userRepository2;

  private Provider<PresenterLocalSource> presenterLocalSource;

  private Provider<CommentRepository> commentRepository;

  /**
   * Built from the view and a members injector over the application, both user repositories,
   * configSourceFactory, presenterLocalSource and commentRepository.
   */
  private Provider<RewardAgreementPresenter> presenter;
  /**
   * Wraps the presenter provider; inject delegates to it.
   */
  private MembersInjector<RewardAgreementActivity> activityMembersInjector;

  /**
   * Instances are created only through Builder.build, which has already rejected a missing module
   * or AppComponent; the assert runs only when assertions are enabled.
   */
  private DaggerRewardAgreementComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of a field, so a provider must
   * be assigned before any line that passes it on. For example, moving the serviceManager block
   * below userRepositoryProvider would hand a null provider to UserRepository_Factory.create.
   */
  private void initialize(final Builder builder) {


    // Asks the AppComponent on every get rather than caching the result, and turns a null
    // Application into a NullPointerException instead of passing it on.
    this.application = new Factory<Application>() {

      // Captures the AppComponent when this provider is created, so later changes to the Builder
      // do not reach it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        Application provided = appComponent.Application();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }

    };

    // Each of the application-based factories from here down gets a no-op members injector, so the
    // objects they produce get no field injection beyond what the application provider supplies.
    this.applicationFactory = ApplicationProviderFactory.create(MembersInjectors.noOp(), application);

    this.draftLocalSource = DraftLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.commentLocalSource = CommentLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.reportFactory = GroupSourceFactory.create(MembersInjectors.noOp(), application);

    this.feedSourceFactory = ChatFactory.create(MembersInjectors.noOp(), application);

    this.chatSourceFactory = CommentFactory.create(MembersInjectors.noOp(), application);

    this.commentSourceFactory = LikeSourceFactory.create(MembersInjectors.noOp(), application);

    this.appRemoteFactory = DynamicListFactory.create(MembersInjectors.noOp(), application);

    this.databaseLocalSource = ArticleSourceFactory.create(MembersInjectors.noOp(), application);

    this.notificationLocalSource = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.contactFactory = ContactMembersInjector.create(MembersInjectors.noOp(), application);

    this.groupFactory = AvatarSourceFactory.create(MembersInjectors.noOp(), application);

    this.configSourceFactory = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), application);

    this.notificationFactory = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), application);

    this.articleLocalSource = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.operationSourceFactory = ShareRecordMembersInjector.create(MembersInjectors.noOp(), application);

    this.adLocalSource = AdLocalSourceFactory.create(MembersInjectors.noOp(), application);

    // Unlike its neighbours, this one uses ListMembersInjector over adLocalSource, so
    // adLocalSource has to be assigned on the line before it.
    this.adLocalSourceHolder = CacheFactory.create(ListMembersInjector.create(adLocalSource), application);

    this.apiFactory = ApiMembersInjector.create(MembersInjectors.noOp(), application);

    this.messageLocalSource = MessageLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.categorySourceFactory = HangYeSourceFactory.create(MembersInjectors.noOp(), application);

    this.configLocalSource = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), application);

    // Uses the same pattern as the Application provider: it is delegated to the AppComponent and a
    // null result is rejected on each get.
    this.serviceManager = new Factory<ServiceManager>() {

      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        ServiceManager provided = appComponent.serviceManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }

    };

    // Takes every application-based provider assigned above, plus serviceManager, so it must come
    // after all of them.
    this.userRepositoryProvider = UserRepository_Factory.create(UserRepository_MembersInjector.create(application, applicationFactory, draftLocalSource, commentLocalSource, reportFactory, feedSourceFactory, chatSourceFactory, commentSourceFactory, appRemoteFactory, databaseLocalSource, notificationLocalSource, contactFactory, groupFactory, configSourceFactory, notificationFactory, articleLocalSource, operationSourceFactory, adLocalSourceHolder, adLocalSource, apiFactory, messageLocalSource, categorySourceFactory, configLocalSource), serviceManager);

    // Depends only on serviceManager.
    this.dynamicRepositoryHolderFactory = RemoteRepositoryFactory.create(serviceManager);

    // Needs userRepositoryProvider and dynamicRepositoryHolderFactory, so it must follow both of
    // them.
    this.userInfoRepository = UserInfoRepository_Factory.create(DynamicRepositoryFactory.create(configSourceFactory, applicationFactory, userRepositoryProvider, application, dynamicRepositoryHolderFactory), serviceManager);

    // Chains on userInfoRepository, which makes it the last link of the user repository sequence.
    this.userRepository2 = UserRepository2Factory.create(UserRepository2MembersInjector.create(userInfoRepository), serviceManager);

    this.presenterLocalSource = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), application);

    // Combines configSourceFactory and databaseLocalSource with serviceManager and application.
    this.commentRepository = DynamicRepositoryWrapperFactory.create(DynamicRepositoryHolder.create(configSourceFactory, databaseLocalSource), serviceManager, application);

    // Reads rewardAgreementModule from the Builder, which build() has guaranteed is non-null.
    this.view = RewardAgreementModule_ProvideViewFactory.create(builder.rewardAgreementModule);

    // Must come after view and every provider its members injector takes.
    this.presenter = RewardAgreementPresenter_Factory.create(RewardAgreementPresenter_MembersInjector.create(application, userRepositoryProvider, userRepository2, configSourceFactory, presenterLocalSource, commentRepository), view);

    // Assigned last because it depends on presenter.
    this.activityMembersInjector = RewardAgreementActivity_MembersInjector.create(presenter);
  }

  @Override
  public void inject(RewardAgreementActivity activity) {
    // Supplies the activity's presenter; the injector throws NullPointerException if the activity
    // is null.
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs; the setters can be called in any order and repeated, and the
   * last value set wins.
   */
  public static final class Builder {
    private RewardAgreementModule rewardAgreementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the type that was never set, checking the module
     * first and then the AppComponent.
     */
    public RewardAgreementComponent build() {
      if (rewardAgreementModule == null) {
        throw new IllegalStateException(RewardAgreementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardAgreementComponent(this);
    }

    public Builder rewardAgreementModule(RewardAgreementModule rewardAgreementModule) {
      // Rejects null immediately with a NullPointerException, so the check in build only catches a
      // setter that was never called.
      this.rewardAgreementModule = Preconditions.checkNotNull(rewardAgreementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here too, for the same reason.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
