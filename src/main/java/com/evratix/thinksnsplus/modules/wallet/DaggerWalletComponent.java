/*
 * Builds the wallet screen's object graph: Application and ServiceManager come from the parent
 * AppComponent, the view comes from WalletModule, and these feed a WalletRepository, a single
 * WalletPresenter and finally the injector that sets the presenter on a WalletActivity. The
 * builder must receive both modules before build, which wires every provider once in initialize;
 * inject then only runs the prepared injector.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.WalletRepository;
import com.evratix.thinksnsplus.data.source.repository.WalletRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletComponent implements WalletComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<WalletRepository> walletRepositoryProvider;
  private MembersInjector<WalletPresenter> walletPresenterMembersInjector;
  private Provider<WalletContract.View> provideViewProvider;
  private Provider<WalletPresenter> walletPresenterProvider;
  private MembersInjector<WalletActivity> walletActivityMembersInjector;

  private DaggerWalletComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider here is built from the ones created above it, so this order must be kept: moving
   * a line up would hand a still-null field to the factory below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These two providers ask AppComponent on every get rather than caching, and checkNotNull
    // throws a NullPointerException if it returns null.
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
    this.walletRepositoryProvider =
        WalletRepository_Factory.create(serviceManagerProvider);
    this.walletPresenterMembersInjector =
        WalletPresenter_MembersInjector.create(applicationProvider, walletRepositoryProvider);
    this.provideViewProvider = WalletModule_ProvideViewFactory.create(builder.walletModule);
    // DoubleCheck memoizes the factory, so every get on this component returns the same
    // WalletPresenter, created on first use.
    this.walletPresenterProvider =
        DoubleCheck.provider(WalletPresenter_Factory.create(walletPresenterMembersInjector, provideViewProvider));
    this.walletActivityMembersInjector = WalletActivity_MembersInjector.create(walletPresenterProvider);
  }

  @Override
  public void inject(WalletActivity activity) {
    walletActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WalletModule walletModule;
    private AppComponent appComponent;

    private Builder() {}

    public WalletComponent build() {
      // A missing dependency fails here with IllegalStateException naming its class, instead of a
      // null surfacing later inside a provider.
      if (walletModule == null) {
        throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletComponent(this);
    }

    public Builder walletModule(WalletModule walletModule) {
      // checkNotNull rejects a null module immediately with a NullPointerException.
      this.walletModule = Preconditions.checkNotNull(walletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
