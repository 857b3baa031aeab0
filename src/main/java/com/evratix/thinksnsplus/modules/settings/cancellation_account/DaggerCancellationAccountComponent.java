/*
 * Builds the object graph for the account cancellation screen and injects its activity. Builder
 * collects the CancellationAccountModule and the AppComponent, build checks both, and the
 * constructor runs initialize once. initialize chains providers from the app-level Application and
 * ServiceManager, through the two repositories and the presenter injector, to a presenter
 * provider. The activity injector is handed that presenter provider, and inject uses it.
 */
package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCancellationAccountComponent implements CancellationAccountComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private Provider<VertifyCodeRepository> vertifyCodeRepositoryProvider;
  private MembersInjector<CancellationAccountPresenter> cancellationAccountPresenterMembersInjector;
  private Provider<CancellationAccountContract.View> provideViewProvider;
  private Provider<CancellationAccountPresenter> cancellationAccountPresenterProvider;
  private MembersInjector<CancellationAccountActivity> cancellationAccountActivityMembersInjector;

  /**
   * The assert runs only when assertions are enabled. build is the only caller, and it has already
   * checked both builder fields.
   */
  private DaggerCancellationAccountComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create call takes the current value of a field, so a provider must be
   * assigned before the line that passes it on, or null is passed instead.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider = new Factory<Application>() {
      // Copied from the builder when this provider is made. Each get() then asks the AppComponent
      // again, and a null result throws NullPointerException with the message below.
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
    // noOp means nothing further is injected into the UserInfoRepository after it is built. Both
    // repositories share the one ServiceManager provider.
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(MembersInjectors.<UserInfoRepository>noOp(), serviceManagerProvider);
    this.vertifyCodeRepositoryProvider = VertifyCodeRepository_Factory.create(serviceManagerProvider);
    this.cancellationAccountPresenterMembersInjector = CancellationAccountPresenter_MembersInjector.create(
        applicationProvider, userInfoRepositoryProvider, vertifyCodeRepositoryProvider);
    this.provideViewProvider = CancellationAccountModule_ProvideViewFactory.create(builder.cancellationAccountModule);
    // DoubleCheck makes the first get() build the presenter and every later get() return that same
    // one, so each component instance holds at most one presenter.
    this.cancellationAccountPresenterProvider = DoubleCheck.provider(CancellationAccountPresenter_Factory.create(
        cancellationAccountPresenterMembersInjector, provideViewProvider));
    this.cancellationAccountActivityMembersInjector =
        CancellationAccountActivity_MembersInjector.create(cancellationAccountPresenterProvider);
  }

  @Override
  public void inject(CancellationAccountActivity activity) {
    cancellationAccountActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CancellationAccountModule cancellationAccountModule;
    private AppComponent appComponent;

    private Builder() {}

    public CancellationAccountComponent build() {
      // The module is checked first, so when both are missing the message names
      // CancellationAccountModule.
      if (cancellationAccountModule == null) {
        throw new IllegalStateException(CancellationAccountModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCancellationAccountComponent(this);
    }

    public Builder cancellationAccountModule(CancellationAccountModule cancellationAccountModule) {
      this.cancellationAccountModule = Preconditions.checkNotNull(cancellationAccountModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
