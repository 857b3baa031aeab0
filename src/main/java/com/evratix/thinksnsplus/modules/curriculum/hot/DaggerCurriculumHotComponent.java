/*
 * Wires a CurriculumHotFragment to a CurriculumHotPresenter. The Builder requires a
 * CurriculumHotModule and an AppComponent. initialize() builds a view provider from the module,
 * Application and ServiceManager providers that query the AppComponent, and a curriculum
 * repository provider from both. It then adds the presenter's member injector, the presenter
 * factory and the fragment injector. On each inject() call the factory constructs a new presenter
 * with the module's view, the injector fills its context and repository, and the fragment injector
 * stores the presenter in the fragment.
 */
package com.evratix.thinksnsplus.modules.curriculum.hot;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryMembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCurriculumHotComponent implements CurriculumHotComponent {
  private Provider<CurriculumHotContract.View> provideViewProvider;

  /**
   * Capitalized name as declared. It holds the Application lookup used by both the repository
   * injector and the presenter injector.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<BaseCurriculumRepository> baseCurriculumRepositoryProvider;

  private MembersInjector<CurriculumHotPresenter> curriculumHotPresenterMembersInjector;

  private Provider<CurriculumHotPresenter> curriculumHotPresenterProvider;

  private MembersInjector<CurriculumHotFragment> curriculumHotFragmentMembersInjector;

  private DaggerCurriculumHotComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider = CurriculumHotModule_ProvideViewFactory.create(builder.curriculumHotModule);

    // Keeps the AppComponent captured when initialize() runs and re-queries Application() on every
    // get(); a null result raises a NullPointerException with this message.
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

    // The repository's member injector is created inline from the Application provider and not
    // stored. The ServiceManager provider is the second input, so both providers above have to be
    // assigned first.
    this.baseCurriculumRepositoryProvider =
        BaseCurriculumRepositoryFactory.create(BaseCurriculumRepositoryMembersInjector.create(ApplicationProvider), serviceManagerProvider);

    this.curriculumHotPresenterMembersInjector =
        CurriculumHotPresenter_MembersInjector.create(ApplicationProvider, baseCurriculumRepositoryProvider);

    // Not wrapped in DoubleCheck. CurriculumHotPresenter_Factory builds a new presenter on every
    // get(), so each injected fragment gets its own instance.
    this.curriculumHotPresenterProvider =
        CurriculumHotPresenter_Factory.create(curriculumHotPresenterMembersInjector, provideViewProvider);

    this.curriculumHotFragmentMembersInjector = CurriculumHotFragment_MembersInjector.create(curriculumHotPresenterProvider);
  }

  @Override
  public void inject(CurriculumHotFragment curriculumHotFragment) {
    curriculumHotFragmentMembersInjector.injectMembers(curriculumHotFragment);
  }

  public static final class Builder {
    private CurriculumHotModule curriculumHotModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the error names
     * CurriculumHotModule.
     */
    public CurriculumHotComponent build() {
      if (curriculumHotModule == null) {
        throw new IllegalStateException(CurriculumHotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCurriculumHotComponent(this);
    }

    /**
     * checkNotNull rejects null here, so build() only catches setters that were never called.
     */
    public Builder curriculumHotModule(CurriculumHotModule curriculumHotModule) {
      this.curriculumHotModule = Preconditions.checkNotNull(curriculumHotModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
