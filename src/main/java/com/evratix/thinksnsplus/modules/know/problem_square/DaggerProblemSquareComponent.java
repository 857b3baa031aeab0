/*
 * Builds the object graph for the problem-square screen and injects its activity. The builder
 * collects a ProblemSquareModule and an AppComponent. initialize then chains providers: the
 * module's view; the application and service manager read through the AppComponent; a
 * KnowRepository built from those two; the presenter injector and factory; and finally the
 * activity injector that inject() runs.
 */
package com.evratix.thinksnsplus.modules.know.problem_square;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProblemSquareComponent implements ProblemSquareComponent {
  private Provider<ProblemSquareContract.View> provideViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<KnowRepository> knowRepositoryProvider;

  private MembersInjector<ProblemSquarePresenter> problemSquarePresenterMembersInjector;

  private Provider<ProblemSquarePresenter> problemSquarePresenterProvider;

  private MembersInjector<ProblemSquareActivity> problemSquareActivityMembersInjector;

  /**
   * The private constructor is reached only through Builder.build, which has already checked that
   * both inputs are set.
   */
  private DaggerProblemSquareComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Later create calls read the fields assigned above them, so the order of these assignments
    // matters: moving one down would pass a null provider to an earlier step.
    this.provideViewProvider = ProblemSquareModule_ProvideViewFactory.create(builder.problemSquareModule);

    // Adapts AppComponent.Application() into a Provider. The AppComponent is captured once, but it
    // is asked again on every get(), and a null answer throws a NullPointerException with this
    // message.
    this.ApplicationProvider =
        new dagger.internal.Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same adapter for the service manager, with the same null check.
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

    // The repository's members injector gets the application provider and its factory gets the
    // service manager provider, so both adapters above must already be assigned.
    this.knowRepositoryProvider =
        KnowRepository_Factory.create(KnowRepository_MembersInjector.create(ApplicationProvider), serviceManagerProvider);

    // Needs knowRepositoryProvider set first; the injector fills the presenter's context and
    // knowRepository.
    this.problemSquarePresenterMembersInjector =
        ProblemSquarePresenter_MembersInjector.create(ApplicationProvider, knowRepositoryProvider);

    // Each get() on this provider builds a new presenter around the module's view and then runs
    // the injector above on it.
    this.problemSquarePresenterProvider =
        ProblemSquarePresenter_Factory.create(problemSquarePresenterMembersInjector, provideViewProvider);

    // Final link in the chain: the activity injector draws presenters from the provider above.
    this.problemSquareActivityMembersInjector = ProblemSquareActivity_MembersInjector.create(problemSquarePresenterProvider);
  }

  @Override
  public void inject(ProblemSquareActivity problemSquareActivity) {
    problemSquareActivityMembersInjector.injectMembers(problemSquareActivity);
  }

  public static final class Builder {
    private ProblemSquareModule problemSquareModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. The module is checked first, and the IllegalStateException names
     * whichever one is missing.
     */
    public ProblemSquareComponent build() {
      if (problemSquareModule == null) {
        throw new IllegalStateException(ProblemSquareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProblemSquareComponent(this);
    }

    /**
     * checkNotNull throws a NullPointerException on null right away, so build's null checks only
     * catch setters that were never called.
     */
    public Builder problemSquareModule(ProblemSquareModule problemSquareModule) {
      this.problemSquareModule = Preconditions.checkNotNull(problemSquareModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
