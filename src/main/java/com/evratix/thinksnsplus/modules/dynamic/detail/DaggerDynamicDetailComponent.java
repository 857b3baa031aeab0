/*
 * Wires the post-detail screen. The app component supplies the application and the service
 * manager, and the post and user-info repositories are built from the service manager. The
 * presenter is built with the module's view and then given the application and both repositories.
 * The fragment creates this through builder with both the module and the app component, then calls
 * inject to set its presenter field. The presenter provider keeps its first instance, so every
 * inject on one component instance gets the same presenter.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDynamicDetailComponent implements DynamicDetailComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector;
  private Provider<DynamicDetailContract.View> provideViewProvider;
  private Provider<DynamicDetailPresenter> dynamicDetailPresenterProvider;
  private MembersInjector<DynamicDetailFragment> dynamicDetailFragmentMembersInjector;

  private DaggerDynamicDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads the application from the app component on every get rather than once, and a null
    // answer throws NullPointerException.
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
    // Both repositories get a members injector that does nothing, so they receive only what their
    // factories pass at construction, which is the service manager.
    this.baseDynamicRepositoryProvider =
        DynamicRepositoryFactory2.create(MembersInjectors.<BaseDynamicRepository>noOp(), serviceManagerProvider);
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(MembersInjectors.<UserInfoRepository>noOp(), serviceManagerProvider);
    // This is built before the presenter provider because the presenter factory needs it. The
    // presenter is constructed with the view and then gets the application and both repositories
    // through this injector.
    this.dynamicDetailPresenterMembersInjector =
        DynamicDetailPresenter_MembersInjector.create(applicationProvider, baseDynamicRepositoryProvider, userInfoRepositoryProvider);
    this.provideViewProvider = DynamicDetailModule_ProvideViewFactory.create(builder.dynamicDetailModule);
    // DoubleCheck keeps the first presenter built and returns it on later calls, which matches the
    // fragment scope declared on both the component and the presenter.
    this.dynamicDetailPresenterProvider =
        DoubleCheck.provider(
            DynamicDetailPresenter_Factory.create(dynamicDetailPresenterMembersInjector, provideViewProvider));
    this.dynamicDetailFragmentMembersInjector =
        DynamicDetailFragment_MembersInjector.create(dynamicDetailPresenterProvider);
  }

  @Override
  public void inject(DynamicDetailFragment fragment) {
    dynamicDetailFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DynamicDetailModule dynamicDetailModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or app component is caught here with IllegalStateException, since the
     * setters already reject null.
     */
    public DynamicDetailComponent build() {
      if (dynamicDetailModule == null) {
        throw new IllegalStateException(DynamicDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDynamicDetailComponent(this);
    }

    public Builder dynamicDetailModule(DynamicDetailModule dynamicDetailModule) {
      this.dynamicDetailModule = Preconditions.checkNotNull(dynamicDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
