package com.evratix.thinksnsplus.modules.mine_message.history;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AccountLocalSource;
import com.evratix.thinksnsplus.data.source.local.AccountLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.AdvertLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdvertLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.AnswerLocalSource;
import com.evratix.thinksnsplus.data.source.local.AnswerLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.BrowsingHistoryLocalSource;
import com.evratix.thinksnsplus.data.source.local.BrowsingHistoryLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CircleLocalSource;
import com.evratix.thinksnsplus.data.source.local.CircleLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CircleLocalSource_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.CircleMemberLocalSource;
import com.evratix.thinksnsplus.data.source.local.CircleMemberLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FollowLocalSource;
import com.evratix.thinksnsplus.data.source.local.FollowLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.LikeLocalSource;
import com.evratix.thinksnsplus.data.source.local.LikeLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.NewsLocalSource;
import com.evratix.thinksnsplus.data.source.local.NewsLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.QuestionLocalSource;
import com.evratix.thinksnsplus.data.source.local.QuestionLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.RewardLocalSource;
import com.evratix.thinksnsplus.data.source.local.RewardLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryLocalSource;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.TopicLocalSource;
import com.evratix.thinksnsplus.data.source.local.TopicLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource;
import com.evratix.thinksnsplus.data.source.local.UserInfoLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.WalletLocalSource;
import com.evratix.thinksnsplus.data.source.local.WalletLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds HistoryPresenter and the repositories and local sources it needs. The Application and
 * ServiceManager come from AppComponent, and the view comes from HistoryModule. Instances are made
 * only through Builder, which requires both AppComponent and HistoryModule.
 */
public final class DaggerHistoryComponent implements HistoryComponent {
  private Provider<Application> applicationProvider;

  private Provider<UserInfoLocalSource> userInfoLocalSourceProvider;

  private Provider<FeedLocalSource> feedLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<LikeLocalSource> likeLocalSourceProvider;

  private Provider<FollowLocalSource> followLocalSourceProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<ConversationLocalSource> conversationLocalSourceProvider;

  private Provider<NotificationLocalSource> notificationLocalSourceProvider;

  private Provider<TopicLocalSource> topicLocalSourceProvider;

  private Provider<GroupLocalSource> groupLocalSourceProvider;

  private Provider<NewsLocalSource> newsLocalSourceProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<AccountLocalSource> accountLocalSourceProvider;

  private Provider<QuestionLocalSource> questionLocalSourceProvider;

  private Provider<AnswerLocalSource> answerLocalSourceProvider;

  private Provider<RewardLocalSource> rewardLocalSourceProvider;

  private Provider<CircleMemberLocalSource> circleMemberLocalSourceProvider;

  private MembersInjector<CircleLocalSource> circleLocalSourceMembersInjector;

  private Provider<CircleLocalSource> circleLocalSourceProvider;

  private Provider<SearchHistoryLocalSource> searchHistoryLocalSourceProvider;

  private Provider<AdvertLocalSource> advertLocalSourceProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private Provider<WalletLocalSource> walletLocalSourceProvider;

  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<SystemRepository> systemRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<DynamicRepository> dynamicRepositoryMembersInjector;

  private Provider<DynamicRepository> dynamicRepositoryProvider;

  private Provider<BrowsingHistoryLocalSource> browsingHistoryLocalSourceProvider;

  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private Provider<HistoryContract.View> provideViewProvider;

  private Provider<HistoryPresenter> providePresenterProvider;

  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  private DaggerHistoryComponent(Builder builder) {
    // This only runs with assertions enabled. build() has already rejected a missing module or
    // component.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call takes the provider fields that exist at that moment. A
   * field used before its own assignment would be passed as null, so a provider must be assigned
   * above every line that reads it.
   */
  private void initialize(final Builder builder) {

    // The Application is fetched from appComponent on every get() and is not cached here. If the
    // component returns null, this throws NullPointerException with the message below instead of
    // passing null on.
    this.applicationProvider =
        new Factory<Application>() {
          // This reads builder.appComponent once, when the factory is created. Setting the builder
          // again after build() has no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() means nothing is field-injected into this local source. It only
    // receives the Application through its factory.
    this.userInfoLocalSourceProvider =
        UserInfoLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedLocalSourceProvider =
        FeedLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentLocalSourceProvider =
        CommentLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.likeLocalSourceProvider =
        LikeLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.followLocalSourceProvider =
        FollowLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.messageLocalSourceProvider =
        MessageLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.conversationLocalSourceProvider =
        ConversationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.notificationLocalSourceProvider =
        NotificationLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.topicLocalSourceProvider =
        TopicLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupLocalSourceProvider =
        GroupLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.newsLocalSourceProvider =
        NewsLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.draftLocalSourceProvider =
        DraftLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.accountLocalSourceProvider =
        AccountLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.questionLocalSourceProvider =
        QuestionLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.answerLocalSourceProvider =
        AnswerLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.rewardLocalSourceProvider =
        RewardLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.circleMemberLocalSourceProvider =
        CircleMemberLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // CircleLocalSource is the one local source that gets a field dependency.
    // circleMemberLocalSourceProvider must be assigned above this line.
    this.circleLocalSourceMembersInjector =
        CircleLocalSource_MembersInjector.create(circleMemberLocalSourceProvider);

    this.circleLocalSourceProvider =
        CircleLocalSource_Factory.create(circleLocalSourceMembersInjector, applicationProvider);

    this.searchHistoryLocalSourceProvider =
        SearchHistoryLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.advertLocalSourceProvider =
        AdvertLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.configLocalSourceProvider =
        ConfigLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    this.walletLocalSourceProvider =
        WalletLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // AuthRepository gets the Application and all 22 local sources through field injection. None
    // of these providers is wrapped in DoubleCheck, so no single instance of them is kept here.
    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(
            applicationProvider,
            userInfoLocalSourceProvider,
            feedLocalSourceProvider,
            commentLocalSourceProvider,
            likeLocalSourceProvider,
            followLocalSourceProvider,
            messageLocalSourceProvider,
            conversationLocalSourceProvider,
            notificationLocalSourceProvider,
            topicLocalSourceProvider,
            groupLocalSourceProvider,
            newsLocalSourceProvider,
            draftLocalSourceProvider,
            accountLocalSourceProvider,
            questionLocalSourceProvider,
            answerLocalSourceProvider,
            rewardLocalSourceProvider,
            circleLocalSourceProvider,
            circleMemberLocalSourceProvider,
            searchHistoryLocalSourceProvider,
            advertLocalSourceProvider,
            configLocalSourceProvider,
            walletLocalSourceProvider);

    // Like the Application, ServiceManager is looked up on every get(), and a null result throws.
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

    // The repository is built from ServiceManager, and then authRepositoryMembersInjector fills
    // its fields.
    this.authRepositoryProvider =
        AuthRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    // SystemRepository has no field injection. It only needs ServiceManager.
    this.systemRepositoryProvider = SystemRepository_Factory.create(serviceManagerProvider);

    // This depends on authRepositoryProvider and systemRepositoryProvider, so both must be
    // assigned above it.
    this.userInfoRepositoryMembersInjector =
        UserInfoRepository_MembersInjector.create(
            accountLocalSourceProvider,
            userInfoLocalSourceProvider,
            authRepositoryProvider,
            applicationProvider,
            systemRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    // DynamicRepository fields need userInfoRepositoryProvider. That chain also pulls in
    // AuthRepository and every local source.
    this.dynamicRepositoryMembersInjector =
        DynamicRepository_MembersInjector.create(userInfoRepositoryProvider);

    this.dynamicRepositoryProvider =
        DynamicRepository_Factory.create(dynamicRepositoryMembersInjector, serviceManagerProvider);

    // Only the presenter uses this local source, so it is created late. It still has to come
    // before historyPresenterMembersInjector.
    this.browsingHistoryLocalSourceProvider =
        BrowsingHistoryLocalSource_Factory.create(MembersInjectors.noOp(), applicationProvider);

    // CommentRepository only injects the account and topic local sources. It also receives
    // ServiceManager and the Application through its constructor.
    this.commentRepositoryMembersInjector =
        CommentRepository_MembersInjector.create(
            accountLocalSourceProvider, topicLocalSourceProvider);

    this.commentRepositoryProvider =
        CommentRepository_Factory.create(
            commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    this.chatRepositoryProvider = ChatRepository_Factory.create(serviceManagerProvider);

    // The presenter fields receive seven providers. The argument order must match the parameter
    // order of HistoryPresenter_MembersInjector.create.
    this.historyPresenterMembersInjector =
        HistoryPresenter_MembersInjector.create(
            applicationProvider,
            authRepositoryProvider,
            dynamicRepositoryProvider,
            accountLocalSourceProvider,
            browsingHistoryLocalSourceProvider,
            commentRepositoryProvider,
            chatRepositoryProvider);

    // The view is whatever HistoryModule was given. In HistoryActivity, that is the container
    // fragment cast to HistoryContract.View.
    this.provideViewProvider = HistoryModule_ProvideViewFactory.create(builder.historyModule);

    // DoubleCheck keeps one presenter per component instance. It is created on the first get(),
    // and the fragment and activity injectors of this component share it.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HistoryModule_ProvidePresenterFactory.create(
                historyPresenterMembersInjector, provideViewProvider));

    // The fragment receives the same single presenter provider as the activity.
    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(providePresenterProvider);

    this.historyActivityMembersInjector =
        HistoryActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * This injects the presenter into a HistoryFragment.
   */
  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  /**
   * This injects the same presenter into the activity through HistoryActivity_MembersInjector.
   */
  @Override
  public void inject(HistoryActivity historyActivity) {
    historyActivityMembersInjector.injectMembers(historyActivity);
  }

  public static final class Builder {
    private HistoryModule historyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent are required. A missing one fails here with
     * IllegalStateException, before any provider is wired.
     */
    public HistoryComponent build() {
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryComponent(this);
    }

    public Builder historyModule(HistoryModule historyModule) {
      // Null is rejected at once, so the failure points at the caller. Calling this again replaces
      // the earlier module.
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once. The last value set before build() is the one used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
