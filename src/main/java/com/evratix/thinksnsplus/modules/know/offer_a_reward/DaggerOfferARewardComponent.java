/*
 * Builds the dependency graph for the offer-a-reward screen and injects its activity. The Builder
 * collects the module and AppComponent. initialize then wires the providers in dependency order:
 * the view from the module; Application and ServiceManager, both read from AppComponent on demand;
 * a KnowRepository built from those two; the presenter, from its members injector and the view;
 * and finally the activity injector that receives the presenter provider.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOfferARewardComponent implements OfferARewardComponent {
  /**
   * Each get goes back to the module's provideView.
   */
  private Provider<OfferARewardContract.View> provideViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<KnowRepository> knowRepositoryProvider;

  private MembersInjector<OfferARewardPresenter> offerARewardPresenterMembersInjector;

  private Provider<OfferARewardPresenter> offerARewardPresenterProvider;

  private MembersInjector<OfferARewardActivity> offerARewardActivityMembersInjector;

  /**
   * The Builder has already checked both inputs, so initialize can read them directly.
   */
  private DaggerOfferARewardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.offerARewardModule is non-null here because build checks it before calling the
    // constructor.
    this.provideViewProvider = OfferARewardModule_ProvideViewFactory.create(builder.offerARewardModule);

    // The AppComponent reference is captured when initialize runs, and each get asks it again.
    this.ApplicationProvider =
        new dagger.internal.Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // A null from AppComponent becomes a NullPointerException with this message instead of
            // being passed on.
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

    // The repository is built from a members injector over the Application provider, plus the
    // ServiceManager provider.
    this.knowRepositoryProvider =
        KnowRepository_Factory.create(KnowRepository_MembersInjector.create(ApplicationProvider), serviceManagerProvider);

    // Reuses the Application and repository providers assigned above. Those fields must be set
    // first; otherwise nulls would be passed here.
    this.offerARewardPresenterMembersInjector =
        OfferARewardPresenter_MembersInjector.create(ApplicationProvider, knowRepositoryProvider);

    // Not wrapped in any caching provider, so every get constructs a new presenter, as
    // OfferARewardPresenter_Factory.get shows.
    this.offerARewardPresenterProvider =
        OfferARewardPresenter_Factory.create(offerARewardPresenterMembersInjector, provideViewProvider);

    this.offerARewardActivityMembersInjector = OfferARewardActivity_MembersInjector.create(offerARewardPresenterProvider);
  }

  /**
   * Delegates to the activity injector, which hands the activity and the presenter provider to
   * BaseActivityInjector.injectPresenter.
   */
  @Override
  public void inject(OfferARewardActivity offerARewardActivity) {
    offerARewardActivityMembersInjector.injectMembers(offerARewardActivity);
  }

  public static final class Builder {
    private OfferARewardModule offerARewardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent are required. A missing one fails with an
     * IllegalStateException that names its class, before any provider is wired.
     */
    public OfferARewardComponent build() {
      if (offerARewardModule == null) {
        throw new IllegalStateException(OfferARewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfferARewardComponent(this);
    }

    public Builder offerARewardModule(OfferARewardModule offerARewardModule) {
      // A null argument is rejected at once by checkNotNull rather than when build is called.
      this.offerARewardModule = Preconditions.checkNotNull(offerARewardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
