/*
 * Builds the object graph that injects the history screen's presenter. Builder collects a
 * HistoryModule and an AppComponent, and the private constructor then runs initialize, which
 * assigns every provider field once, in dependency order. The Application and ServiceManager come
 * from the AppComponent, and 23 providers are created from the Application provider, 22 of them
 * with a no-op injector. Repositories are then built from those providers plus ServiceManager, and
 * the presenter's members injector combines them. The presenter provider is memoized with
 * DoubleCheck and shared by the fragment and activity injectors, which the two inject methods
 * call.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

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
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.PresenterDataSource;
import com.evratix.thinksnsplus.data.source.repository.PresenterDataSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryComponent implements HistoryComponent {
  /**
   * Most factories below read this field, so it is assigned first in initialize.
   */
  private Provider<Application> applicationProvider;

  private Provider<ApplicationFactory> userInfoLocalSourceProvider;

  private Provider<AppRemoteFactory> feedLocalSourceProvider;

  private Provider<CommentLocalSource> commentLocalSourceProvider;

  private Provider<ReportFactory> likeLocalSourceProvider;

  private Provider<FeedSourceFactory> followLocalSourceProvider;

  private Provider<MessageLocalSource> messageLocalSourceProvider;

  private Provider<CommentSourceFactory> conversationLocalSourceProvider;

  private Provider<NotificationLocalSource> notificationLocalSourceProvider;

  private Provider<DatabaseLocalSource> topicLocalSourceProvider;

  private Provider<ChatSourceFactory> groupLocalSourceProvider;

  private Provider<ContactFactory> newsLocalSourceProvider;

  private Provider<DraftLocalSource> draftLocalSourceProvider;

  private Provider<ConfigSourceFactory> accountLocalSourceProvider;

  private Provider<NotificationFactory> questionLocalSourceProvider;

  private Provider<ArticleLocalSource> answerLocalSourceProvider;

  private Provider<OperationSourceFactory> rewardLocalSourceProvider;

  private Provider<AdLocalSource> circleMemberLocalSourceProvider;

  /**
   * This is the only injector given to a local-source factory that is not MembersInjectors.noOp();
   * it is built from circleMemberLocalSourceProvider and handed to CacheFactory.
   */
  private MembersInjector<AdLocalSourceHolder> circleLocalSourceMembersInjector;

  private Provider<AdLocalSourceHolder> circleLocalSourceProvider;

  private Provider<ApiFactory> searchHistoryLocalSourceProvider;

  private Provider<GroupFactory> advertLocalSourceProvider;

  private Provider<ConfigLocalSource> configLocalSourceProvider;

  private Provider<CategorySourceFactory> walletLocalSourceProvider;

  private MembersInjector<UserRepository> authRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<UserRepository> authRepositoryProvider;

  private Provider<DynamicRepositoryHolderFactory> systemRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository2> dynamicRepositoryMembersInjector;

  private Provider<UserRepository2> dynamicRepositoryProvider;

  private Provider<RecommendSource> browsingHistoryLocalSourceProvider;

  private MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private Provider<CommentRepository> commentRepositoryProvider;

  private Provider<PresenterDataSource> chatRepositoryProvider;

  private MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private Provider<HistoryContract.View> provideViewProvider;

  /**
   * Holds the DoubleCheck-wrapped presenter provider; both view injectors read this one field, so
   * they see the same HistoryPresenter for a given component instance.
   */
  private Provider<HistoryPresenter> providePresenterProvider;

  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  private MembersInjector<HistoryActivity> historyActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has rejected a missing module or AppComponent; the
   * assert runs only when the JVM has assertions enabled.
   */
  private DaggerHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call gets the fields' current values, so every assignment must come after each
   * provider it passes. Moving draftLocalSourceProvider below authRepositoryMembersInjector, for
   * example, would hand null to UserRepository_MembersInjector.create.
   */
  private void initialize(final Builder builder) {

    // get() asks the AppComponent on every call rather than caching the result; checkNotNull turns
    // a null Application into a NullPointerException carrying the message below.
    this.applicationProvider =
        new Factory<Application>() {
          // Copies the builder's AppComponent when initialize runs, so this provider keeps that
          // reference regardless of the builder afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // With MembersInjectors.noOp() the created object gets no field injection, and the Application
    // provider is its only input.
    this.userInfoLocalSourceProvider =
        ApplicationProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedLocalSourceProvider =
        DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentLocalSourceProvider =
        CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.likeLocalSourceProvider =
        GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.followLocalSourceProvider =
        ChatFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.messageLocalSourceProvider =
        MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.conversationLocalSourceProvider =
        LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.notificationLocalSourceProvider =
        NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.topicLocalSourceProvider =
        ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.groupLocalSourceProvider =
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.newsLocalSourceProvider =
        ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.draftLocalSourceProvider =
        DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The raw Provider cast stores the factory's result under the field's declared type; generics
    // are erased, so the element type is only checked where a get() result is used as a
    // ConfigSourceFactory.
    this.accountLocalSourceProvider =
        (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.questionLocalSourceProvider =
        DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.answerLocalSourceProvider =
        ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.rewardLocalSourceProvider =
        ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.circleMemberLocalSourceProvider =
        AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Built from circleMemberLocalSourceProvider, which therefore has to be assigned above this
    // line.
    this.circleLocalSourceMembersInjector =
        ListMembersInjector.create(circleMemberLocalSourceProvider);

    // CacheFactory receives both that injector and the Application provider, so this holder
    // depends on two providers rather than one.
    this.circleLocalSourceProvider =
        CacheFactory.create(circleLocalSourceMembersInjector, applicationProvider);

    this.searchHistoryLocalSourceProvider =
        ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.advertLocalSourceProvider =
        AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.configLocalSourceProvider =
        ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.walletLocalSourceProvider =
        HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Passes 23 providers in the parameter order of UserRepository_MembersInjector.create, which
    // differs from the order the fields are declared in; adding or removing a source means
    // changing this argument list to match.
    this.authRepositoryMembersInjector =
        UserRepository_MembersInjector.create(
            applicationProvider,
            userInfoLocalSourceProvider,
            draftLocalSourceProvider,
            commentLocalSourceProvider,
            likeLocalSourceProvider,
            followLocalSourceProvider,
            groupLocalSourceProvider,
            conversationLocalSourceProvider,
            feedLocalSourceProvider,
            topicLocalSourceProvider,
            notificationLocalSourceProvider,
            newsLocalSourceProvider,
            advertLocalSourceProvider,
            accountLocalSourceProvider,
            questionLocalSourceProvider,
            answerLocalSourceProvider,
            rewardLocalSourceProvider,
            circleLocalSourceProvider,
            circleMemberLocalSourceProvider,
            searchHistoryLocalSourceProvider,
            messageLocalSourceProvider,
            walletLocalSourceProvider,
            configLocalSourceProvider);

    // Follows the same pattern as the Application provider: each get() calls
    // appComponent.serviceManager() and rejects null.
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

    // Pairs the UserRepository injector with the ServiceManager provider, so this provider depends
    // on all 23 providers passed above plus ServiceManager.
    this.authRepositoryProvider =
        UserRepository_Factory.create(authRepositoryMembersInjector, serviceManagerProvider);

    // Needs only the ServiceManager provider.
    this.systemRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    // Feeds authRepositoryProvider and systemRepositoryProvider into the UserInfoRepository
    // injector, so both must be assigned before this line, along with two local sources and the
    // Application.
    this.userInfoRepositoryMembersInjector =
        DynamicRepositoryFactory.create(
            accountLocalSourceProvider,
            userInfoLocalSourceProvider,
            authRepositoryProvider,
            applicationProvider,
            systemRepositoryProvider);

    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            userInfoRepositoryMembersInjector, serviceManagerProvider);

    // The UserInfoRepository provider feeds the UserRepository2 injector, which the provider below
    // uses, so UserRepository2 reaches the local sources only through that chain.
    this.dynamicRepositoryMembersInjector =
        UserRepository2MembersInjector.create(userInfoRepositoryProvider);

    this.dynamicRepositoryProvider =
        UserRepository2Factory.create(dynamicRepositoryMembersInjector, serviceManagerProvider);

    this.browsingHistoryLocalSourceProvider =
        (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Uses only the account and topic local sources.
    this.commentRepositoryMembersInjector =
        DynamicRepositoryHolder.create(
            accountLocalSourceProvider, topicLocalSourceProvider);

    // Combines that injector with ServiceManager and the Application.
    this.commentRepositoryProvider =
        DynamicRepositoryWrapperFactory.create(
            commentRepositoryMembersInjector, serviceManagerProvider, applicationProvider);

    // Applies the same raw cast as the account source; this provider depends on ServiceManager
    // alone.
    this.chatRepositoryProvider = (Provider) PresenterDataSourceFactory.create(serviceManagerProvider);

    // Seven providers feed the presenter's members injector: the Application, UserRepository,
    // UserRepository2, the account source, the browsing-history source, CommentRepository and
    // PresenterDataSource. Each of them is assigned above.
    this.historyPresenterMembersInjector =
        HistoryFragmentMembersInjector.create(
            applicationProvider,
            authRepositoryProvider,
            dynamicRepositoryProvider,
            accountLocalSourceProvider,
            browsingHistoryLocalSourceProvider,
            commentRepositoryProvider,
            chatRepositoryProvider);

    // HistoryActivity builds the module around its container fragment, so this provider yields
    // that fragment as the view.
    this.provideViewProvider = HistoryModule_ProvideViewFactory.create(builder.historyModule);

    // DoubleCheck.provider memoizes the result: the first get() builds the presenter from the view
    // and the injector, and each later get() on this component returns that same instance. Without
    // it, the fragment and the activity would each get their own presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HistoryModule_ProvidePresenterFactory.create(
                historyPresenterMembersInjector, provideViewProvider));

    // The fragment and activity injectors share providePresenterProvider, so injecting both from
    // one component gives them one presenter.
    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(providePresenterProvider);

    this.historyActivityMembersInjector =
        HistoryActivity_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Each call passes the fragment to its injector, which reads the shared presenter provider.
   */
  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  @Override
  public void inject(HistoryActivity historyActivity) {
    historyActivityMembersInjector.injectMembers(historyActivity);
  }

  /**
   * Both inputs are required: each setter rejects null immediately through checkNotNull, and build
   * rejects any input that was never set.
   */
  public static final class Builder {
    private HistoryModule historyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so builder().build() with neither set throws
     * an IllegalStateException naming HistoryModule; setting only historyModule makes it report
     * AppComponent instead.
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

    /**
     * Returns this so calls can be chained; calling it again replaces the earlier module.
     */
    public Builder historyModule(HistoryModule historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
