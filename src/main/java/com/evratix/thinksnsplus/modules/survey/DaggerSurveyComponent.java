/*
 * Builds the object graph that gives a SurveyActivity its SurveyPresenter. It takes the
 * Application and ServiceManager from a parent AppComponent and the view from a SurveyModule. The
 * Builder requires both inputs, and the private constructor runs initialize once. initialize
 * assigns every provider and members injector in dependency order, each built from fields assigned
 * earlier in the method. inject then hands the activity to activityMembers, whose presenter
 * provider pulls the repositories and sources through this chain of fields.
 */
package com.evratix.thinksnsplus.modules.survey;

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
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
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
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskHolder;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskSource;
import com.evratix.thinksnsplus.data.source.local.SurveyTaskSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.SurveyRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.SurveyRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.SurveyRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per dependency. The fields are assigned only inside
 * initialize and are never reassigned afterwards.
 */
public final class DaggerSurveyComponent implements SurveyComponent {
  private Provider<Application> application;

  private MembersInjector<SurveyRepository> appRepository;

  private Provider<ServiceManager> serviceManager;

  private Provider<SurveyRepository> surveyRepository;

  private MembersInjector<SurveyPresenter> presenterMembers;

  private Provider<SurveyContract.View> viewProvider;

  private Provider<SurveyPresenter> presenterProvider;

  private MembersInjector<SurveyActivity> activityMembers;

  /**
   * The unchecked suppression covers the raw Provider cast below. Order matters here: each create
   * call reads fields set by earlier lines, so moving a line above the one that assigns its inputs
   * would hand it a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts the parent component's Application accessor to a Provider. Each get calls the
    // component again, and Preconditions.checkNotNull turns a null result into a
    // NullPointerException carrying the message below.
    this.application =
        new Factory<Application>() {
          // Reads builder.appComponent once, when the factory is constructed, so later setter
          // calls on the same builder are not seen.
          private final AppComponent component = builder.appComponent;

          @Override
          public Application get() {
      return Preconditions.checkNotNull(
          component.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appRepository = SurveyRepository_MembersInjector.create(application);

    // Same adapter as above, this time for the parent component's ServiceManager, with the same
    // null check on every get.
    this.serviceManager =
        new Factory<ServiceManager>() {
          private final AppComponent component = builder.appComponent;

          @Override
          public ServiceManager get() {
      return Preconditions.checkNotNull(
          component.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // SurveyRepository is built from its members injector, which receives the Application
    // provider, and from the ServiceManager provider.
    this.surveyRepository =
        SurveyRepository_Factory.create(appRepository, serviceManager);

    // The raw cast lets the result of MessageSourceFactory.create be stored in
    // feedRepositoryProvider, which is declared as Provider<ConfigSourceFactory>.
    this.feedRepositoryProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), application);

    // Each local-source provider from here on receives a no-op members injector plus the
    // Application provider. Any setup therefore comes from its own factory, not from field
    // injection.
    this.chatProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), application);

    this.groupProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.commentProvider = CommentLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.tagProvider = GroupSourceFactory.create(MembersInjectors.noOp(), application);

    this.searchProvider = ChatFactory.create(MembersInjectors.noOp(), application);

    this.groupSourceProvider = CommentFactory.create(MembersInjectors.noOp(), application);

    this.userProvider = LikeSourceFactory.create(MembersInjectors.noOp(), application);

    this.feedProvider = DynamicListFactory.create(MembersInjectors.noOp(), application);

    this.draftProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), application);

    this.notificationProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.reportProvider = ContactMembersInjector.create(MembersInjectors.noOp(), application);

    this.voteProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), application);

    this.walletProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), application);

    this.imageProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.surveyTagSourceProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), application);

    this.adProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), application);

    // adHolder is built from adProvider, and adSourceProvider is built from adHolder. All three
    // must therefore be assigned in this order.
    this.adHolder = ListMembersInjector.create(adProvider);

    this.adSourceProvider = CacheFactory.create(adHolder, application);

    this.imageSourceProvider = ApiMembersInjector.create(MembersInjectors.noOp(), application);

    this.messageProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.configProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), application);

    this.tagRepositoryProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), application);

    // UserRepository's injector takes 23 providers by position, starting with the Application
    // provider. Match the arguments against the create method's parameter order rather than the
    // field names; for example, feedRepositoryProvider fills the fourteenth slot.
    this.commonRepositoryMembers =
        com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector.create(
            application,
            chatProvider,
            groupProvider,
            commentProvider,
            tagProvider,
            searchProvider,
            groupSourceProvider,
            userProvider,
            feedProvider,
            draftProvider,
            notificationProvider,
            reportProvider,
            voteProvider,
            feedRepositoryProvider,
            walletProvider,
            imageProvider,
            surveyTagSourceProvider,
            adSourceProvider,
            adProvider,
            imageSourceProvider,
            messageProvider,
            configProvider,
            tagRepositoryProvider);

    // Combines the UserRepository injector with serviceManager. This provider and
    // taskRepositoryProvider then feed the UserInfoRepository injector below.
    this.commonRepositoryProvider =
        com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory.create(
            commonRepositoryMembers, serviceManager);

    this.taskRepositoryProvider =
        com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory.create(serviceManager);

    // DynamicRepositoryFactory.create yields the MembersInjector<UserInfoRepository> stored in
    // surveyTagRepositoryMembers, built from five providers.
    this.surveyTagRepositoryMembers =
        com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory.create(
                feedRepositoryProvider,
                chatProvider,
                commonRepositoryProvider,
                application,
                taskRepositoryProvider);

    this.surveyTagRepositoryProvider =
        com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory.create(
            surveyTagRepositoryMembers, serviceManager);

    // surveyTagSourceProvider is shared by three consumers: the SurveyTaskSource injector here,
    // UserRepository's injector above, and the presenter's last injector slot below.
    this.surveyTaskHolder = SurveyTaskHolder.create(surveyTagSourceProvider);

    this.surveyTaskProvider =
        SurveyTaskSourceFactory.create(surveyTaskHolder, application);

    // Argument order follows SurveyPresenterMembersInjector's constructor: Application,
    // SurveyRepository, UserInfoRepository, SurveyTaskSource, OperationSourceFactory.
    this.presenterMembers =
        SurveyPresenterMembersInjector.create(
            application,
            surveyRepository,
            surveyTagRepositoryProvider,
            surveyTaskProvider,
            surveyTagSourceProvider);

    // Reads builder.surveyModule, which build has already checked is non-null.
    this.viewProvider = SurveyModuleProvideViewFactory.create(builder.surveyModule);

    this.presenterProvider =
        SurveyPresenterFactory.create(presenterMembers, viewProvider);

    // The last link: the activity injector holds only presenterProvider, which reaches every other
    // field through the chain above.
    this.activityMembers = SurveyActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SurveyActivity activity) {
    // Delegates to injectActivity, so both entry points behave the same.
    injectActivity(activity);
  }

  /**
   * Private, so instances come only from Builder.build. The assert runs only when assertions are
   * enabled.
   */
  private DaggerSurveyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Provider<ApplicationFactory> chatProvider;

  private Provider<DraftLocalSource> groupProvider;

  private Provider<CommentLocalSource> commentProvider;

  private Provider<ReportFactory>  tagProvider;

  private Provider<FeedSourceFactory> searchProvider;

  private Provider<ChatSourceFactory> groupSourceProvider;

  private Provider<CommentSourceFactory> userProvider;

  private Provider<AppRemoteFactory> feedProvider;

  private Provider<com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource> draftProvider;

  private Provider<NotificationLocalSource> notificationProvider;

  private Provider<ContactFactory> reportProvider;

  private Provider<GroupFactory> voteProvider;

  private Provider<ConfigSourceFactory> feedRepositoryProvider;

  private Provider<NotificationFactory> walletProvider;

  private Provider<ArticleLocalSource> imageProvider;

  private Provider<OperationSourceFactory> surveyTagSourceProvider;

  private Provider<AdLocalSource> adProvider;

  private MembersInjector<AdLocalSourceHolder> adHolder;

  private Provider<AdLocalSourceHolder> adSourceProvider;

  private Provider<ApiFactory> imageSourceProvider;

  private Provider<MessageLocalSource> messageProvider;

  private Provider<CategorySourceFactory> configProvider;

  private Provider<ConfigLocalSource> tagRepositoryProvider;

  private MembersInjector<UserRepository> commonRepositoryMembers;

  private Provider<UserRepository> commonRepositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> taskRepositoryProvider;

  private MembersInjector<UserInfoRepository> surveyTagRepositoryMembers;

  private Provider<UserInfoRepository> surveyTagRepositoryProvider;

  private MembersInjector<SurveyTaskSource> surveyTaskHolder;

  private Provider<SurveyTaskSource> surveyTaskProvider;

  /**
   * Public counterpart of inject; it passes the activity to the injector created at the end of
   * initialize.
   */
  public void injectActivity(SurveyActivity activity) {
    activityMembers.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Each setter returns the builder so calls can be chained.
   */
  public static final class Builder {
    private SurveyModule surveyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first. Because surveyModule is checked first, a missing module
     * is reported even when appComponent is also missing.
     */
    public SurveyComponent build() {
      if (surveyModule == null) {
        throw new IllegalStateException(SurveyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSurveyComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException. Calling it again replaces the earlier
     * module.
     */
    public Builder surveyModule(SurveyModule surveyModule) {
      this.surveyModule = Preconditions.checkNotNull(surveyModule);
      return this;
    }

    /**
     * Same null rejection and replace-on-repeat behaviour as surveyModule.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
