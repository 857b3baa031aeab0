package com.evratix.thinksnsplus.modules.login.one_step_login;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AccountLocalSource;
import com.evratix.thinksnsplus.data.source.local.AccountLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ApplicationLocalSource;
import com.evratix.thinksnsplus.data.source.local.ApplicationLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CacheLocalSource;
import com.evratix.thinksnsplus.data.source.local.CacheLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CommonLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommonLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CookieLocalSource;
import com.evratix.thinksnsplus.data.source.local.CookieLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DaoLocalSource;
import com.evratix.thinksnsplus.data.source.local.DaoLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DbLocalSource;
import com.evratix.thinksnsplus.data.source.local.DbLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.DeviceLocalSource;
import com.evratix.thinksnsplus.data.source.local.DeviceLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.FeedLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource;
import com.evratix.thinksnsplus.data.source.local.GroupLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.ImageLocalSource;
import com.evratix.thinksnsplus.data.source.local.ImageLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.LikeLocalSource;
import com.evratix.thinksnsplus.data.source.local.LikeLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.PostLocalSource;
import com.evratix.thinksnsplus.data.source.local.PostLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.PresenterLocalSource;
import com.evratix.thinksnsplus.data.source.local.PresenterLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.RemoteLocalSource;
import com.evratix.thinksnsplus.data.source.local.RemoteLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.RemoteRepositoryLocalSource;
import com.evratix.thinksnsplus.data.source.local.RemoteRepositoryLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.RemoteRepositoryLocalSource_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ShareLocalSource;
import com.evratix.thinksnsplus.data.source.local.ShareLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.TokenLocalSource;
import com.evratix.thinksnsplus.data.source.local.TokenLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.UploadLocalSource;
import com.evratix.thinksnsplus.data.source.local.UploadLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.UserLocalSource;
import com.evratix.thinksnsplus.data.source.local.UserLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.local.WalletLocalSource;
import com.evratix.thinksnsplus.data.source.local.WalletLocalSource_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CacheRepository;
import com.evratix.thinksnsplus.data.source.repository.CacheRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DbRepository;
import com.evratix.thinksnsplus.data.source.repository.DbRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.DbRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.FileRepository;
import com.evratix.thinksnsplus.data.source.repository.FileRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.FileRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires OneStepLoginPresenter and the repositories it needs from AppComponent and
 * OneStepLoginModule. inject() only fills the activity's presenter.
 */
public final class DaggerOneStepLoginComponent implements OneStepLoginComponent {
  private Provider<Application> application;

  private Provider<ApplicationLocalSource> applicationProvider;

  private Provider<AccountLocalSource> accountProvider;

  private Provider<DeviceLocalSource> deviceProvider;

  private Provider<UserLocalSource> userProvider;

  private Provider<PostLocalSource> postProvider;

  private Provider<GroupLocalSource> groupProvider;

  private Provider<MessageLocalSource> messageProvider;

  private Provider<CommentLocalSource> commentProvider;

  private Provider<DbLocalSource> dbProvider;

  private Provider<LikeLocalSource> likeProvider;

  private Provider<FeedLocalSource> feedProvider;

  private Provider<WalletLocalSource> walletProvider;

  private Provider<DaoLocalSource> daoProvider;

  private Provider<CacheLocalSource> cacheProvider;

  private Provider<CommonLocalSource> localProvider;

  private Provider<ImageLocalSource> imageProvider;

  private Provider<RemoteLocalSource> remoteProvider;

  private MembersInjector<RemoteRepositoryLocalSource> remoteMembersInjector;

  private Provider<RemoteRepositoryLocalSource> remoteRepositoryProvider;

  private Provider<CookieLocalSource> cookieProvider;

  private Provider<ShareLocalSource> shareProvider;

  private Provider<UploadLocalSource> uploadProvider;

  private Provider<TokenLocalSource> tokenProvider;

  private MembersInjector<UserRepository> repositoryMembersInjector;

  private Provider<UserRepository> repositoryProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheRepository> cacheRepositoryProvider;

  private MembersInjector<DbRepository> dbMembersInjector;

  private Provider<DbRepository> dbRepositoryProvider;

  private MembersInjector<AuthRepository> authMembersInjector;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<PresenterLocalSource> presenterLocalSourceProvider;

  private MembersInjector<FileRepository> fileMembersInjector;

  private Provider<FileRepository> fileRepositoryProvider;

  private MembersInjector<OneStepLoginPresenter> presenterMembersInjector;

  private Provider<OneStepLoginContract.View> viewProvider;

  private Provider<OneStepLoginPresenter> presenterProvider;

  private MembersInjector<OneStepLoginActivity> activityMembersInjector;

  private DaggerOneStepLoginComponent(Builder builder) {  
    // Checked only when assertions are enabled. build() already rejects a missing module or
    // appComponent.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each field below is read only after it has been assigned. Reordering these statements would
   * pass null providers into later factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Asks appComponent on every get(). A null return becomes a NullPointerException carrying this
    // message.
    this.application = new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The local sources get no-op members injectors, so each is built only from application.
    this.applicationProvider = ApplicationLocalSource_Factory.create(MembersInjectors.<ApplicationLocalSource>noOp(), application);

    this.accountProvider = AccountLocalSource_Factory.create(MembersInjectors.<AccountLocalSource>noOp(), application);

    this.deviceProvider = DeviceLocalSource_Factory.create(MembersInjectors.<DeviceLocalSource>noOp(), application);

    this.userProvider = UserLocalSource_Factory.create(MembersInjectors.<UserLocalSource>noOp(), application);

    this.postProvider = PostLocalSource_Factory.create(MembersInjectors.<PostLocalSource>noOp(), application);

    this.groupProvider = GroupLocalSource_Factory.create(MembersInjectors.<GroupLocalSource>noOp(), application);

    this.messageProvider = MessageLocalSource_Factory.create(MembersInjectors.<MessageLocalSource>noOp(), application);

    this.commentProvider = CommentLocalSource_Factory.create(MembersInjectors.<CommentLocalSource>noOp(), application);

    this.dbProvider = DbLocalSource_Factory.create(MembersInjectors.<DbLocalSource>noOp(), application);

    this.likeProvider = LikeLocalSource_Factory.create(MembersInjectors.<LikeLocalSource>noOp(), application);

    this.feedProvider = FeedLocalSource_Factory.create(MembersInjectors.<FeedLocalSource>noOp(), application);

    this.walletProvider = WalletLocalSource_Factory.create(MembersInjectors.<WalletLocalSource>noOp(), application);

    this.daoProvider = DaoLocalSource_Factory.create(MembersInjectors.<DaoLocalSource>noOp(), application);

    this.cacheProvider = CacheLocalSource_Factory.create(MembersInjectors.<CacheLocalSource>noOp(), application);

    this.localProvider = CommonLocalSource_Factory.create(MembersInjectors.<CommonLocalSource>noOp(), application);

    this.imageProvider = ImageLocalSource_Factory.create(MembersInjectors.<ImageLocalSource>noOp(), application);

    this.remoteProvider = RemoteLocalSource_Factory.create(MembersInjectors.<RemoteLocalSource>noOp(), application);

    // RemoteRepositoryLocalSource is the only local source with a real members injector. It needs
    // remoteProvider, so that must be assigned first.
    this.remoteMembersInjector = RemoteRepositoryLocalSource_MembersInjector.create(remoteProvider);

    this.remoteRepositoryProvider = RemoteRepositoryLocalSource_Factory.create(remoteMembersInjector, application);

    this.cookieProvider = CookieLocalSource_Factory.create(MembersInjectors.<CookieLocalSource>noOp(), application);

    this.shareProvider = ShareLocalSource_Factory.create(MembersInjectors.<ShareLocalSource>noOp(), application);

    this.uploadProvider = UploadLocalSource_Factory.create(MembersInjectors.<UploadLocalSource>noOp(), application);

    this.tokenProvider = TokenLocalSource_Factory.create(MembersInjectors.<TokenLocalSource>noOp(), application);

    // The argument order must match UserRepository_MembersInjector.create exactly. Swapping two
    // providers of different types fails to compile, and all of them must be assigned above.
    this.repositoryMembersInjector =
        UserRepository_MembersInjector.create(
            application,
            applicationProvider,
            accountProvider,
            deviceProvider,
            userProvider,
            postProvider,
            groupProvider,
            messageProvider,
            commentProvider,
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
            shareProvider,
            uploadProvider,
            tokenProvider);

    // Same pattern as application: delegates to appComponent on each get() and rejects null.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built from repositoryMembersInjector, so the injector must exist before this line.
    this.repositoryProvider =
        UserRepository_Factory.create(repositoryMembersInjector, serviceManagerProvider);

    this.cacheRepositoryProvider = CacheRepository_Factory.create(serviceManagerProvider);

    // Needs repositoryProvider and cacheRepositoryProvider, which is why both are created above.
    this.dbMembersInjector =
        DbRepository_MembersInjector.create(
            daoProvider,
            applicationProvider,
            repositoryProvider,
            application,
            cacheRepositoryProvider);

    this.dbRepositoryProvider =
        DbRepository_Factory.create(dbMembersInjector, serviceManagerProvider);

    // AuthRepository depends on dbRepositoryProvider, so the DbRepository chain must come first.
    this.authMembersInjector = AuthRepository_MembersInjector.create(dbRepositoryProvider);

    this.authRepositoryProvider =
        AuthRepository_Factory.create(authMembersInjector, serviceManagerProvider);

    this.presenterLocalSourceProvider = PresenterLocalSource_Factory.create(MembersInjectors.<PresenterLocalSource>noOp(), application);

    // Needs only daoProvider and dbProvider.
    this.fileMembersInjector = FileRepository_MembersInjector.create(daoProvider, dbProvider);

    this.fileRepositoryProvider =
        FileRepository_Factory.create(fileMembersInjector, serviceManagerProvider, application);

    // Needs seven providers, including the auth, db and file repositories built above.
    this.presenterMembersInjector =
        OneStepLoginPresenter_MembersInjector.create(
            application,
            repositoryProvider,
            authRepositoryProvider,
            daoProvider,
            presenterLocalSourceProvider,
            fileRepositoryProvider,
            dbRepositoryProvider);

    // Supplies the View that OneStepLoginModule was built with, which is the activity's container
    // fragment.
    this.viewProvider = OneStepLoginModule_ProvideViewFactory.create(builder.module);

    // Combines presenterMembersInjector with viewProvider to produce the presenter.
    this.presenterProvider =
        dagger.internal.c.a(OneStepLoginPresenter_Factory.create(presenterMembersInjector, viewProvider));

    // The activity injector receives the provider, not a presenter instance.
    this.activityMembersInjector =
        OneStepLoginActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OneStepLoginActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Both module and appComponent are required. The setters reject null immediately, and build()
   * rejects any part left unset.
   */
  public static final class Builder {
    private OneStepLoginModule module;

    private AppComponent appComponent;

    private Builder() {
    }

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
