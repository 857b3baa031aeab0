/*
 * Wires the bind-old-account screen. Providers read the Application and ServiceManager from the
 * AppComponent, feed repositories and local managers, and these plus the module's view build one
 * cached BindOldAccountPresenter that inject places into the activity. The builder needs both the
 * module and the AppComponent, and the graph is assembled once in the constructor.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.UserBeanManager;
import com.evratix.thinksnsplus.data.source.local.UserBeanManager_Factory;
import com.evratix.thinksnsplus.data.source.local.WalletBeanManager;
import com.evratix.thinksnsplus.data.source.local.WalletBeanManager_Factory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AccountBindRepository;
import com.evratix.thinksnsplus.data.source.repository.AccountBindRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindOldAccountComponent implements BindOldAccountComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<AccountBindRepository> accountBindRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<UserBeanManager> userBeanManagerProvider;
  private Provider<WalletBeanManager> walletBeanManagerProvider;
  private MembersInjector<BindOldAccountPresenter> bindOldAccountPresenterMembersInjector;
  private Provider<BindOldAccountContract.View> provideViewProvider;
  private Provider<BindOldAccountPresenter> bindOldAccountPresenterProvider;
  private MembersInjector<BindOldAccountActivity> bindOldAccountActivityMembersInjector;

  private DaggerBindOldAccountComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get reads the Application from the AppComponent again; a null result throws
    // NullPointerException instead of being injected.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both anonymous factories capture builder.appComponent when the graph is built, so later
    // calls on the builder do not reach this component.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // These providers are not wrapped in DoubleCheck, so this component does not cache what they
    // supply.
    this.accountBindRepositoryProvider = AccountBindRepository_Factory.create(serviceManagerProvider);
    this.userRepositoryProvider =
        UserRepository_Factory.create(MembersInjectors.<UserRepository>noOp(), serviceManagerProvider);
    this.userBeanManagerProvider = UserBeanManager_Factory.create(applicationProvider);
    this.walletBeanManagerProvider = WalletBeanManager_Factory.create(applicationProvider);
    // Supplies the presenter's injected fields from the Application provider, both repositories
    // and both managers.
    this.bindOldAccountPresenterMembersInjector = BindOldAccountPresenter_MembersInjector.create(applicationProvider,
        accountBindRepositoryProvider, userRepositoryProvider, userBeanManagerProvider, walletBeanManagerProvider);
    // builder.bindOldAccountModule cannot be null here because build rejects a missing module.
    this.provideViewProvider = BindOldAccountModule_ProvideViewFactory.create(builder.bindOldAccountModule);
    // DoubleCheck keeps one presenter per component: the first get builds it from the members
    // injector and the view, and later gets return that same instance.
    this.bindOldAccountPresenterProvider = DoubleCheck.provider(BindOldAccountPresenter_Factory.create(
        bindOldAccountPresenterMembersInjector, provideViewProvider));
    // Created last because it captures the cached presenter provider, which must already be
    // assigned when create is called.
    this.bindOldAccountActivityMembersInjector =
        BindOldAccountActivity_MembersInjector.create(bindOldAccountPresenterProvider);
  }

  @Override
  public void inject(BindOldAccountActivity activity) {
    bindOldAccountActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BindOldAccountModule bindOldAccountModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first and then the AppComponent; the first missing one throws
     * IllegalStateException naming its class.
     */
    public BindOldAccountComponent build() {
      if (bindOldAccountModule == null) {
        throw new IllegalStateException(BindOldAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindOldAccountComponent(this);
    }

    public Builder bindOldAccountModule(BindOldAccountModule bindOldAccountModule) {
      // A null argument throws NullPointerException here rather than at build.
      this.bindOldAccountModule = Preconditions.checkNotNull(bindOldAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
