/*
 * Wires the stick-top screen's dependencies by hand. Application and ServiceManager are read from
 * the supplied AppComponent, and the repository is built from the ServiceManager provider. The
 * presenter is built from the module's view and then field-injected with the Application and the
 * repository. initialize must create the providers in this order, because each one takes the ones
 * made before it. The presenter provider is memoized, so one component yields one presenter, which
 * inject hands to StickTopActivity.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStickTopComponent implements StickTopComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  private MembersInjector<StickTopPresenter> stickTopPresenterMembersInjector;
  private Provider<StickTopContract.View> provideViewProvider;
  private Provider<StickTopPresenter> stickTopPresenterProvider;
  private MembersInjector<StickTopActivity> stickTopActivityMembersInjector;

  private DaggerStickTopComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each call to get asks the AppComponent again, and a null answer throws NullPointerException
    // instead of being injected.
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
    // The repository gets a no-op members injector, so nothing beyond its constructor arguments is
    // filled in.
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory2.create(MembersInjectors.<BaseDynamicRepository>noOp(), serviceManagerProvider);
    this.stickTopPresenterMembersInjector =
        StickTopPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider);
    this.provideViewProvider = StickTopModule_ProvideViewFactory.create(builder.stickTopModule);
    // DoubleCheck caches the first presenter, so every later get from this component returns that
    // same instance.
    this.stickTopPresenterProvider =
        DoubleCheck.provider(StickTopPresenter_Factory.create(stickTopPresenterMembersInjector, provideViewProvider));
    this.stickTopActivityMembersInjector = StickTopActivity_MembersInjector.create(stickTopPresenterProvider);
  }

  @Override
  public void inject(StickTopActivity activity) {
    stickTopActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private StickTopModule stickTopModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are required. A missing one fails here with
     * IllegalStateException naming its class, and a null passed to a setter fails at once with
     * NullPointerException.
     */
    public StickTopComponent build() {
      if (stickTopModule == null) {
        throw new IllegalStateException(StickTopModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStickTopComponent(this);
    }

    public Builder stickTopModule(StickTopModule stickTopModule) {
      this.stickTopModule = Preconditions.checkNotNull(stickTopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
