/*
 * Builds the object graph for the one-step login screen and injects it into OneStepLoginActivity.
 * The Builder takes an OneStepLoginModule and an AppComponent, and build rejects either one if it
 * is missing. The constructor then runs initialize once, which creates Providers in dependency
 * order: Application and ServiceManager come from AppComponent, the local sources are built from
 * the Application, and the repositories combine those sources with ServiceManager. The presenter
 * provider combines the repositories with the view taken from the module. inject hands that
 * provider to the activity through OneStepLoginActivityMembersInjector.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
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
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.PresenterLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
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
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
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
 * Each component instance creates its own set of providers, so the presenter cached by DoubleCheck
 * is shared only among calls on the same instance.
 */
public final class DaggerOneStepLoginComponent implements OneStepLoginComponent {
  /**
   * Every provider and injector field is assigned once inside initialize and not changed
   * afterwards. Later factories receive the Provider object a field holds at the moment they are
   * created.
   */
  private Provider<Application> application;

  private Provider<ApplicationFactory> applicationProvider;

  private Provider<DraftLocalSource> accountProvider;

  private Provider<CommentSourceFactory> deviceProvider;

  private Provider<ReportFactory> userProvider;

  private Provider<FeedSourceFactory> postProvider;

  private Provider<ChatSourceFactory> groupProvider;

  private Provider<MessageLocalSource> messageProvider;

  private Provider<CommentLocalSource> commentProvider;

  private Provider<DatabaseLocalSource> dbProvider;

  private Provider<NotificationLocalSource> likeProvider;

  private Provider<ContactFactory> feedProvider;

  private Provider<GroupFactory> walletProvider;

  private Provider<ConfigSourceFactory> daoProvider;

  private Provider<NotificationFactory> cacheProvider;

  private Provider<ArticleLocalSource> localProvider;

  private Provider<OperationSourceFactory> imageProvider;

  private Provider<AdLocalSource> remoteProvider;

  private MembersInjector<AdLocalSourceHolder> remoteMembersInjector;

  private Provider<AdLocalSourceHolder> remoteRepositoryProvider;

  private Provider<ApiFactory> cookieProvider;

  private Provider<AppRemoteFactory> shareProvider;

  private Provider<CategorySourceFactory> uploadProvider;

  private Provider<ConfigLocalSource> tokenProvider;

  private MembersInjector<UserRepository> repositoryMembersInjector;

  private Provider<UserRepository> repositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DynamicRepositoryHolderFactory> cacheRepositoryProvider;

  private MembersInjector<UserInfoRepository> dbMembersInjector;

  private Provider<UserInfoRepository> dbRepositoryProvider;

  private MembersInjector<UserRepository2> authMembersInjector;

  private Provider<UserRepository2> authRepositoryProvider;

  private Provider<PresenterLocalSource> presenterLocalSourceProvider;

  private MembersInjector<CommentRepository> fileMembersInjector;

  private Provider<CommentRepository> fileRepositoryProvider;

  private MembersInjector<OneStepLoginPresenter> presenterMembersInjector;

  private Provider<OneStepLoginContract.View> viewProvider;

  private Provider<OneStepLoginPresenter> presenterProvider;

  private MembersInjector<OneStepLoginActivity> activityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that module and appComponent
   * are set. The assert adds a check only when JVM assertions are enabled.
   */
  private DaggerOneStepLoginComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Silences unchecked warnings, such as those from the raw Provider casts used for daoProvider
   * and presenterLocalSourceProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.application = new Factory<Application>() {
          // The AppComponent reference is copied from the builder when this factory is created, so
          // each get call asks that same AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null Application from AppComponent fails here with a NullPointerException carrying
            // this message, before it can reach any source built below.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() injects no fields, so the Application provider is the only input to
    // this factory; most local sources below follow the same pattern.
    this.applicationProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), application);

    this.accountProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.deviceProvider = LikeSourceFactory.create(MembersInjectors.noOp(), application);

    this.userProvider = GroupSourceFactory.create(MembersInjectors.noOp(), application);

    this.postProvider = ChatFactory.create(MembersInjectors.noOp(), application);

    this.groupProvider = CommentFactory.create(MembersInjectors.noOp(), application);

    this.messageProvider = MessageLocalSourceFactory.create(MembersInjectors.<MessageLocalSource>noOp(), application);

    this.commentProvider = CommentLocalSourceFactory.create(MembersInjectors.<CommentLocalSource>noOp(), application);

    this.dbProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), application);

    this.likeProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.feedProvider = ContactMembersInjector.create(MembersInjectors.noOp(), application);

    this.walletProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), application);

    // The raw cast stores this result as Provider<ConfigSourceFactory> without a compile-time type
    // check. daoProvider is reused by the UserRepository, DynamicRepository,
    // DynamicRepositoryHolder and presenter injectors.
    this.daoProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), application);

    this.cacheProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), application);

    this.localProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), application);

    this.imageProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), application);

    this.remoteProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), application);

    // Unlike the sources above, AdLocalSourceHolder gets a real members injector, built from
    // remoteProvider, so remoteProvider has to be assigned first.
    this.remoteMembersInjector = ListMembersInjector.create(remoteProvider);

    // The result feeds UserRepository_MembersInjector as remoteRepositoryProvider.
    this.remoteRepositoryProvider = CacheFactory.create(remoteMembersInjector, application);

    this.cookieProvider = ApiMembersInjector.create(MembersInjectors.noOp(), application);

    this.shareProvider = DynamicListFactory.create(MembersInjectors.noOp(), application);

    this.uploadProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), application);

    this.tokenProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), application);

    // Arguments are matched by position across these 23 providers. Their order, which differs from
    // the field declaration order, has to follow the parameter list of create.
    this.repositoryMembersInjector =
        UserRepository_MembersInjector.create(
            application,
            applicationProvider,
            accountProvider,
            commentProvider,
            userProvider,
            postProvider,
            groupProvider,
            deviceProvider,
            shareProvider,
            dbProvider,
            likeProvider,
            feedProvider,
            walletProvider,
            daoProvider,
            cacheProvider,
            localProvider,
            imageProvider,
            remoteRepositoryProvider,
            remoteProvider,
            cookieProvider,
            messageProvider,
            uploadProvider,
            tokenProvider);

    // Like the Application factory, this one caches nothing: every get calls
    // appComponent.serviceManager() again and rejects a null result with a NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each repository factory in this chain pairs a members injector with serviceManagerProvider.
    // UserRepository is built first because the DynamicRepositoryFactory injector below needs
    // repositoryProvider.
    this.repositoryProvider =
        UserRepository_Factory.create(repositoryMembersInjector, serviceManagerProvider);

    // Needs only the ServiceManager, and must come before dbMembersInjector, which takes it.
    this.cacheRepositoryProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

    this.dbMembersInjector =
        DynamicRepositoryFactory.create(
            daoProvider,
            applicationProvider,
            repositoryProvider,
            application,
            cacheRepositoryProvider);

    // The chain continues: UserInfoRepository feeds the UserRepository2 injector, which in turn
    // feeds UserRepository2Factory.
    this.dbRepositoryProvider =
        UserInfoRepository_Factory.create(dbMembersInjector, serviceManagerProvider);

    this.authMembersInjector = UserRepository2MembersInjector.create(dbRepositoryProvider);

    this.authRepositoryProvider =
        UserRepository2Factory.create(authMembersInjector, serviceManagerProvider);

    // Same raw cast as for daoProvider, here storing the result as Provider<PresenterLocalSource>.
    this.presenterLocalSourceProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), application);

    // Built from daoProvider and dbProvider only; the result goes to
    // DynamicRepositoryWrapperFactory together with ServiceManager and the Application.
    this.fileMembersInjector = DynamicRepositoryHolder.create(daoProvider, dbProvider);

    this.fileRepositoryProvider =
        DynamicRepositoryWrapperFactory.create(fileMembersInjector, serviceManagerProvider, application);

    // The presenter's field injector receives, by position, the Application and the
    // UserRepository, UserRepository2, UserInfoRepository and CommentRepository providers. It also
    // gets daoProvider and presenterLocalSourceProvider.
    this.presenterMembersInjector =
        OneStepLoginPresenter_MembersInjector.create(
            application,
            repositoryProvider,
            authRepositoryProvider,
            daoProvider,
            presenterLocalSourceProvider,
            fileRepositoryProvider,
            dbRepositoryProvider);

    // The view comes from the module passed to the Builder, so the presenter is tied to whatever
    // view object the caller placed in OneStepLoginModule.
    this.viewProvider = OneStepLoginModule_ProvideViewFactory.create(builder.module);

    // DoubleCheck.provider caches the first presenter it creates. The first get builds it through
    // OneStepLoginPresenter_Factory, and every later get on this component returns that same
    // object, so injecting an activity twice does not build a second presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(OneStepLoginPresenter_Factory.create(presenterMembersInjector, viewProvider));

    // The activity injector needs only the presenter provider.
    this.activityMembersInjector =
        OneStepLoginActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Requires a non-null activity; OneStepLoginActivityMembersInjector throws NullPointerException
   * otherwise.
   */
  @Override
  public void inject(OneStepLoginActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private OneStepLoginModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the missing type. The module is checked first, so
     * when both are missing the message names OneStepLoginModule.
     */
    public OneStepLoginComponent build() {
      if (module == null) {
        throw new IllegalStateException(OneStepLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOneStepLoginComponent(this);
    }

    public Builder module(OneStepLoginModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
