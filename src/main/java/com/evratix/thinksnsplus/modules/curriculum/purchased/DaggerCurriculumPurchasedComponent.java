/*
 * Wires the purchased-curriculum screen's object graph: the fragment's presenter, its view, its
 * curriculum repository, and the application and service manager that come from the app component.
 * Callers go through builder, set both the module and the app component, and call build. Build
 * runs initialize, which links every provider once, and inject then fills a fragment's presenter
 * field. No provider here keeps an instance, so each inject call asks the providers afresh and
 * builds a new presenter.
 */
package com.evratix.thinksnsplus.modules.curriculum.purchased;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCurriculumPurchasedComponent implements CurriculumPurchasedComponent {
  private Provider<CurriculumPurchasedContract.View> provideViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider;

  private MembersInjector<CurriculumPurchasedPresenter> curriculumPurchasedPresenterMembersInjector;

  private Provider<CurriculumPurchasedPresenter> curriculumPurchasedPresenterProvider;

  private MembersInjector<CurriculumPurchasedFragment> curriculumPurchasedFragmentMembersInjector;

  private DaggerCurriculumPurchasedComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is built from ones assigned above it. The view,
   * application and service-manager providers must come before the repository, the repository
   * before the presenter injector, and so on down to the fragment injector. Swapping two steps
   * would hand a still-null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider = CurriculumPurchasedModule_ProvideViewFactory.create(builder.curriculumPurchasedModule);

    // Each get forwards to the app component, so the application is read on demand, and a null
    // answer throws NullPointerException with the message below.
    this.ApplicationProvider =
        new dagger.internal.Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new dagger.internal.Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository gets its own members injector, fed with the application provider, in addition
    // to the service manager it is constructed with.
    this.baseCurriculumRepositoryProvider =
        BaseCurriculumRepositoryFactory.create(BaseCurriculumRepositoryMembersInjector.create(ApplicationProvider), serviceManagerProvider);

    this.curriculumPurchasedPresenterMembersInjector =
        CurriculumPurchasedPresenter_MembersInjector.create(ApplicationProvider, baseCurriculumRepositoryProvider);

    // This provider is not wrapped in any caching provider, so two inject calls on this component
    // create two separate presenters.
    this.curriculumPurchasedPresenterProvider =
        CurriculumPurchasedPresenter_Factory.create(curriculumPurchasedPresenterMembersInjector, provideViewProvider);

    this.curriculumPurchasedFragmentMembersInjector = CurriculumPurchasedFragment_MembersInjector.create(curriculumPurchasedPresenterProvider);
  }

  @Override
  public void inject(CurriculumPurchasedFragment curriculumPurchasedFragment) {
    curriculumPurchasedFragmentMembersInjector.injectMembers(curriculumPurchasedFragment);
  }

  public static final class Builder {
    private CurriculumPurchasedModule curriculumPurchasedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked here rather than in initialize, so a missing module or app component
     * fails at build with an IllegalStateException that names the missing type.
     */
    public CurriculumPurchasedComponent build() {
      if (curriculumPurchasedModule == null) {
        throw new IllegalStateException(CurriculumPurchasedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCurriculumPurchasedComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so build only has to catch values that
     * were never set.
     */
    public Builder curriculumPurchasedModule(CurriculumPurchasedModule curriculumPurchasedModule) {
      this.curriculumPurchasedModule = Preconditions.checkNotNull(curriculumPurchasedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
