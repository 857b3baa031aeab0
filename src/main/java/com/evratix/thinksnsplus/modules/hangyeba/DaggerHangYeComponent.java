/*
 * Dagger component that wires the industry tab: Builder collects the module and the app component,
 * and initialize() chains providers from the app-level application and service manager through two
 * repositories and the presenter's members injector to the presenter, then to the fragment
 * injector. The presenter provider is wrapped in DoubleCheck, so one component hands the same
 * presenter to every injection. inject() is the only entry point and fills the fragment's
 * presenter field.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHangYeComponent implements HangYeComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<HangYeRepository> hangYeRepositoryProvider;
  private MembersInjector<HangYePresenter> hangYePresenterMembersInjector;
  private Provider<HangYeContract.View> provideViewProvider;
  private Provider<HangYePresenter> hangYePresenterProvider;
  private MembersInjector<HangYeFragment> hangYeFragmentMembersInjector;

  private DaggerHangYeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers ask the app component on every get() and throw if it returns null, rather
    // than caching the value.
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
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(MembersInjectors.<UserInfoRepository>noOp(), serviceManagerProvider);
    this.hangYeRepositoryProvider = HangYeRepository_Factory.create(serviceManagerProvider);
    this.hangYePresenterMembersInjector =
        HangYePresenter_MembersInjector.create(applicationProvider, userInfoRepositoryProvider, hangYeRepositoryProvider);
    this.provideViewProvider = HangYeModule_ProvideViewFactory.create(builder.hangYeModule);
    // DoubleCheck builds the presenter on the first get() and returns that same instance
    // afterwards, so repeated injections through this component get one presenter.
    this.hangYePresenterProvider =
        DoubleCheck.provider(HangYePresenter_Factory.create(hangYePresenterMembersInjector, provideViewProvider));
    this.hangYeFragmentMembersInjector = HangYeFragment_MembersInjector.create(hangYePresenterProvider);
  }

  @Override
  public void inject(HangYeFragment fragment) {
    hangYeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HangYeModule hangYeModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the app component are required; build() throws IllegalStateException
     * naming whichever is unset, checking the module first.
     */
    public HangYeComponent build() {
      if (hangYeModule == null) {
        throw new IllegalStateException(HangYeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHangYeComponent(this);
    }

    public Builder hangYeModule(HangYeModule hangYeModule) {
      // Null arguments are rejected here with a NullPointerException, so build() only ever sees
      // unset fields, never explicit nulls.
      this.hangYeModule = Preconditions.checkNotNull(hangYeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
