/*
 * Builds the bill screen's object graph for a BillActivity. Application and ServiceManager are
 * read from the parent AppComponent; initialize then creates a long chain of local-source
 * providers from the application, combines them into the user, user-info, comment and wallet
 * repositories, and hands all of these plus a BillDataSource to the members injector of
 * BillPresenter. The presenter is built with the view from BillModule, kept single per component
 * by DoubleCheck, and set on the activity by the activity injector. build requires both modules,
 * and inject only runs the injector prepared in initialize.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.BillDataSource;
import com.evratix.thinksnsplus.data.source.local.BillDataSource_Factory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSource;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SettingsSource;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.WalletRepository;
import com.evratix.thinksnsplus.data.source.repository.WalletRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw types and unchecked casts let one provider be passed where different type arguments are
 * expected; the compiler does not check these, so a mismatch would only show as a
 * ClassCastException where a provided value is used.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerBillComponent implements BillComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  // Declared raw because it is passed both as a plain Provider and, with a cast, as
  // Provider<ConfigSource>.
  private Provider configSourceProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<UserRepository2> userRepository2Provider;
  private Provider<SettingsSource> settingsSourceProvider;
  private Provider<CommentRepository> commentRepositoryProvider;
  private Provider<BillDataSource> billDataSourceProvider;
  private Provider<WalletRepository> walletRepositoryProvider;
  private MembersInjector<BillPresenter> billPresenterMembersInjector;
  private Provider<BillContract.View> provideViewProvider;
  private Provider<BillPresenter> billPresenterProvider;
  private MembersInjector<BillActivity> billActivityMembersInjector;

  private DaggerBillComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Every provider is created from ones made above it, so the statements must keep this order; a
  // provider created before its inputs would capture null. Only the two AppComponent bridges are
  // defined here, all others come from static create methods.
  private void initialize(final Builder builder) {
    // Each get asks AppComponent again and throws NullPointerException if it returns null; nothing
    // is cached here.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each local source is made by a create call taking a no-op members injector and the
    // application provider, so none of them gets extra field injection here; CacheFactory below is
    // the one exception.
    Provider applicationContextProvider = ApplicationProviderFactory.create(MembersInjectors.noOp(), applicationProvider);
    Provider databaseSourceProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // Kept in a field because the user repository injector, the user-info and comment repositories
    // and the bill presenter all receive this same provider object.
    this.configSourceProvider = MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    Provider<AdLocalSource> adLocalSourceProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // The ad source provider is used twice: wrapped in this injector for the CacheFactory source,
    // and passed directly to the user repository injector.
    MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector = ListMembersInjector.create(adLocalSourceProvider);
    // The arguments must match UserRepository_MembersInjector.create one for one;
    // applicationContextProvider, databaseSourceProvider and configSourceProvider are raw, so
    // swapping one of them with another argument still compiles.
    MembersInjector<UserRepository> userRepositoryMembersInjector = UserRepository_MembersInjector.create(
        applicationProvider,
        applicationContextProvider,
        DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        ChatFactory.create(MembersInjectors.noOp(), applicationProvider),
        CommentFactory.create(MembersInjectors.noOp(), applicationProvider),
        LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider),
        databaseSourceProvider,
        NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider),
        AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        configSourceProvider,
        DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider),
        CacheFactory.create(adLocalSourceHolderMembersInjector, applicationProvider),
        adLocalSourceProvider,
        ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider),
        MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider),
        ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider));
    // Built from its field injector and ServiceManager; the user-info repository below reuses it
    // through DynamicRepositoryFactory.
    this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);
    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(
        DynamicRepositoryFactory.create(configSourceProvider, applicationContextProvider, userRepositoryProvider,
            applicationProvider, RemoteRepositoryFactory.create(serviceManagerProvider)),
        serviceManagerProvider);
    // Depends on the user-info provider, so it must come after it.
    this.userRepository2Provider = UserRepository2Factory.create(
        UserRepository2MembersInjector.create(userInfoRepositoryProvider), serviceManagerProvider);
    this.settingsSourceProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    // The comment repository reuses the same config and database source providers as the user
    // repository, plus ServiceManager and the application.
    this.commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(
        DynamicRepositoryHolder.create(configSourceProvider, databaseSourceProvider), serviceManagerProvider,
        applicationProvider);
    // This factory takes no inputs.
    this.billDataSourceProvider = BillDataSource_Factory.create();
    this.walletRepositoryProvider = WalletRepository_Factory.create(serviceManagerProvider);
    // Gathers every repository and source built above into the presenter's field injector; the
    // argument order must follow BillPresenterInjector.create.
    this.billPresenterMembersInjector = BillPresenterInjector.create(applicationProvider, userRepositoryProvider,
        userRepository2Provider, (Provider<ConfigSource>) configSourceProvider, settingsSourceProvider,
        commentRepositoryProvider, billDataSourceProvider, walletRepositoryProvider);
    this.provideViewProvider = BillViewFactory.create(builder.billModule);
    // DoubleCheck makes this provider return one BillPresenter per component, created on first
    // get; the view comes from BillModule through BillViewFactory.
    this.billPresenterProvider =
        DoubleCheck.provider(BillPresenterFactory.create(billPresenterMembersInjector, provideViewProvider));
    // The activity injector is last because it needs the presenter provider.
    this.billActivityMembersInjector = BillActivityInjector.create(billPresenterProvider);
  }

  @Override
  public void inject(BillActivity activity) {
    // Only runs the injector prepared in initialize; the view is fixed by the BillModule given at
    // build, so a different view needs a new component.
    billActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BillModule billModule;
    private AppComponent appComponent;

    private Builder() {}

    public BillComponent build() {
      // Both dependencies are required: a missing one fails here with IllegalStateException naming
      // its class, before initialize runs.
      if (billModule == null) {
        throw new IllegalStateException(BillModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillComponent(this);
    }

    public Builder billModule(BillModule billModule) {
      // A null argument is rejected at once with NullPointerException.
      this.billModule = Preconditions.checkNotNull(billModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
