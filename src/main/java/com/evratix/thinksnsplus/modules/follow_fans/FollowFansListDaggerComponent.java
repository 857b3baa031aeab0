/*
 * Builds the dependency graph for the follow and fans list screen and injects its fragment. A
 * Builder collects a FollowFansListModule and an AppComponent, and the private constructor then
 * creates every provider once in initialize. The Application and ServiceManager come from the
 * AppComponent. Nearly every local source is created from the Application, the repositories are
 * layered on those sources, and all of them feed the presenter's members injector. The presenter
 * provider is memoized, so one component instance yields one presenter however often it is asked.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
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
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConversationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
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
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.local.UserLocalSource;
import com.evratix.thinksnsplus.data.source.local.UserLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the raw Provider casts and generic factory calls in initialize;
 * every field is assigned only there and read there or in injectFragment.
 */
@SuppressWarnings("unchecked")
public final class FollowFansListDaggerComponent implements FollowFansListPresenterComponent {
  /**
   * Last link of the chain: fills a fragment's injected members from presenterProvider.
   */
  private dagger.MembersInjector<FollowFansListFragment> fragmentMembersInjector;
  private Provider<UserRepository2> userRepository2Provider;
  private Provider<RecommendSource> recommendSourceProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<UserRepository> repositoryProvider;
  private dagger.MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<ApplicationFactory> contextProvider;
  private Provider<CommentRepository> commentRepositoryProvider;
  private Provider<UserLocalSource> userLocalSourceProvider;
  private Provider<ConversationLocalSource> conversationLocalSourceProvider;
  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and later calls on this
   * component return that same instance.
   */
  private Provider<FollowFansListPresenter> presenterProvider;
  private Provider<DraftLocalSource> draftLocalSourceProvider;
  private Provider<CommentLocalSource> commentLocalSourceProvider;
  private Provider<ReportFactory> reportFactoryProvider;
  private Provider<FeedSourceFactory> feedSourceFactoryProvider;
  private Provider<Application> applicationProvider;
  private Provider<AdLocalSourceHolder> adLocalSourceHolderProvider;
  private Provider<MessageLocalSource> messageLocalSourceProvider;
  private Provider<CategorySourceFactory> categorySourceFactoryProvider;
  private dagger.MembersInjector<UserRepository> repositoryMembersInjector;
  private Provider<GroupFactory> groupFactoryProvider;
  private Provider<ChatSourceFactory> chatSourceFactoryProvider;
  private Provider<CommentSourceFactory> commentSourceFactoryProvider;
  private Provider<AppRemoteFactory> appRemoteFactoryProvider;
  private Provider<DatabaseLocalSource> databaseLocalSourceProvider;
  private Provider<NotificationLocalSource> notificationLocalSourceProvider;
  private Provider<ContactFactory> contactFactoryProvider;
  private Provider<ConfigSourceFactory> configSourceFactoryProvider;
  private Provider<NotificationFactory> notificationFactoryProvider;
  private Provider<ArticleLocalSource> articleLocalSourceProvider;
  private Provider<OperationSourceFactory> operationSourceFactoryProvider;
  /**
   * Supplies the view from the module given to the Builder; it is the only binding here that draws
   * on FollowFansListModule.
   */
  private Provider<FollowFansListContract.View> viewProvider;
  private Provider<AdLocalSource> adLocalSourceProvider;
  private dagger.MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector;
  private Provider<ApiFactory> apiFactoryProvider;
  private dagger.MembersInjector<CommentRepository> commentRepositoryMembersInjector;
  private dagger.MembersInjector<UserRepository2> userRepository2MembersInjector;
  private dagger.MembersInjector<FollowFansListPresenter> presenterMembersInjector;
  private Provider<DynamicRepositoryHolderFactory> remoteSourceProvider;
  private Provider<ConfigLocalSource> configLocalSourceProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both
   * dependencies; the assert runs only when assertions are enabled.
   */
  private FollowFansListDaggerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point; the returned builder is empty until both setters are called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order. Each factory receives the provider objects passed
   * to it at that moment, so a field read before it is assigned would pass null. A provider must
   * therefore be assigned above any line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Bridges the parent AppComponent: each get calls its Application method and rejects a null
    // result with a NullPointerException carrying this message.
    this.applicationProvider =
        new dagger.internal.Factory<Application>() {
          // Copied from the builder when the factory object is created, so later changes to the
          // builder's field do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The Application provider is set first because this and almost every following local-source
    // factory takes it; these calls pass a no-op members injector, so nothing beyond construction
    // is injected into those objects.
    this.contextProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.draftLocalSourceProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentLocalSourceProvider = CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.reportFactoryProvider = GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.feedSourceFactoryProvider = ChatFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.chatSourceFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.commentSourceFactoryProvider = LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.appRemoteFactoryProvider = DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.databaseLocalSourceProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.notificationLocalSourceProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.contactFactoryProvider = ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.groupFactoryProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The raw Provider cast lets the factory's result be assigned to this field through an
    // unchecked conversion, which the class-level suppression covers.
    this.configSourceFactoryProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.notificationFactoryProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.articleLocalSourceProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.operationSourceFactoryProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.adLocalSourceProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // adLocalSourceProvider must exist before this injector, and this injector before
    // adLocalSourceHolderProvider; unlike the sources above, that holder is built with a real
    // members injector instead of a no-op.
    this.adLocalSourceHolderMembersInjector = ListMembersInjector.create(adLocalSourceProvider);

    this.adLocalSourceHolderProvider = CacheFactory.create(adLocalSourceHolderMembersInjector, applicationProvider);

    this.apiFactoryProvider = ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

    this.messageLocalSourceProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.categorySourceFactoryProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.configLocalSourceProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Takes the Application, contextProvider and the twenty-one source providers created above;
    // the arguments are positional, so their order must match the create signature of
    // UserRepository_MembersInjector.
    this.repositoryMembersInjector =
        UserRepository_MembersInjector.create(
            applicationProvider,
                contextProvider,
                draftLocalSourceProvider,
                commentLocalSourceProvider,
                reportFactoryProvider,
                feedSourceFactoryProvider,
                chatSourceFactoryProvider,
                commentSourceFactoryProvider,
                appRemoteFactoryProvider,
                databaseLocalSourceProvider,
                notificationLocalSourceProvider,
                contactFactoryProvider,
                groupFactoryProvider,
                configSourceFactoryProvider,
                notificationFactoryProvider,
                articleLocalSourceProvider,
                operationSourceFactoryProvider,
                adLocalSourceHolderProvider,
                adLocalSourceProvider,
                apiFactoryProvider,
                messageLocalSourceProvider,
                categorySourceFactoryProvider,
                configLocalSourceProvider);

    // Second bridge to AppComponent, built like the Application one; it must be assigned before
    // the five repository and remote factories below, which all take it.
    this.serviceManagerProvider =
        new dagger.internal.Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Repositories are layered: repositoryProvider feeds the injector for UserInfoRepository,
    // whose provider in turn feeds the injector for UserRepository2, so these steps cannot be
    // reordered.
    this.repositoryProvider =
        UserRepository_Factory.create(repositoryMembersInjector, serviceManagerProvider);

    // Needs only the ServiceManager and is consumed by the UserInfoRepository injector just below.
    this.remoteSourceProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    this.userInfoRepositoryMembersInjector =
        DynamicRepositoryFactory.create(
            configSourceFactoryProvider,
                contextProvider,
                repositoryProvider,
                applicationProvider,
                remoteSourceProvider);

    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    this.userRepository2MembersInjector = UserRepository2MembersInjector.create(userInfoRepositoryProvider);

    this.userRepository2Provider = UserRepository2Factory.create(userRepository2MembersInjector, serviceManagerProvider);

    this.recommendSourceProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // Receives the same configSourceFactoryProvider and databaseLocalSourceProvider objects that
    // were handed to the UserRepository injector, so both injectors draw from identical provider
    // instances.
    this.commentRepositoryMembersInjector =
        DynamicRepositoryHolder.create(
            configSourceFactoryProvider,
                databaseLocalSourceProvider);

    this.commentRepositoryProvider =
        DynamicRepositoryWrapperFactory.create(
            commentRepositoryMembersInjector,
                serviceManagerProvider,
                applicationProvider);

    // These two sources are used only by the presenter injector below.
    this.userLocalSourceProvider = UserLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    this.conversationLocalSourceProvider = ConversationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

    // The presenter's nine member providers are passed positionally, so their order must match the
    // create signature of FollowFansListPresenter_MembersInjector.
    this.presenterMembersInjector =
        FollowFansListPresenter_MembersInjector.create(
            applicationProvider,
                repositoryProvider,
                userRepository2Provider,
                configSourceFactoryProvider,
                recommendSourceProvider,
                commentRepositoryProvider,
                userLocalSourceProvider,
                userInfoRepositoryProvider,
                conversationLocalSourceProvider);

    this.viewProvider = FollowFansListModule_ProvideViewFactory.create(builder.fragmentModule);

    // DoubleCheck memoizes the factory, which receives the view provider and the members injector.
    // The first get creates the presenter, and every later get on this component returns it. For
    // example, injecting two fragments with one component gives both the same presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            FollowFansListPresenter_Factory.create(presenterMembersInjector, viewProvider));

    this.fragmentMembersInjector = FollowFansListFragment_MembersInjector.create(presenterProvider);
  }

  /**
   * Implements the inject method inherited through InjectComponent by delegating to
   * injectFragment, which callers can also use directly.
   */
  @Override
  public void inject(FollowFansListFragment fragment) {
    injectFragment(fragment);
  }

  public void injectFragment(FollowFansListFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required dependencies; each setter rejects null at once with a
   * NullPointerException and returns the builder for chaining.
   */
  public static final class Builder {
    private FollowFansListModule fragmentModule;
    private AppComponent appComponent;
    private Builder() {}

    /**
     * Checks both fields before constructing, so initialize never runs with a missing dependency.
     * Example: builder().appComponent(c).build() throws IllegalStateException, because
     * fragmentModule is still null; the message is the module's fully qualified name followed by "
     * must be set".
     */
    public FollowFansListPresenterComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FollowFansListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FollowFansListDaggerComponent(this);
    }

    public Builder fragmentModule(FollowFansListModule fragmentModule) {
      this.fragmentModule = dagger.internal.Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
