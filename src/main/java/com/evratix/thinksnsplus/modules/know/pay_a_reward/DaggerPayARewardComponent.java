/*
 * Builds the dependency graph for the pay-a-reward screen and injects its activity. The Builder
 * must receive a PayARewardModule and an AppComponent before build succeeds. initialize links the
 * providers in order: the view from the module; Application and ServiceManager, fetched from
 * AppComponent on each request; a KnowRepository made from both; the presenter, made from its
 * members injector and the view; and the activity injector that takes the presenter provider.
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayARewardComponent implements PayARewardComponent {
  /**
   * Each get calls the module's provideView through its factory.
   */
  private Provider<PayARewardContract.View> provideViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<KnowRepository> knowRepositoryProvider;

  private MembersInjector<PayARewardPresenter> payARewardPresenterMembersInjector;

  private Provider<PayARewardPresenter> payARewardPresenterProvider;

  private MembersInjector<PayARewardActivity> payARewardActivityMembersInjector;

  /**
   * Reached only from build, after both inputs have been checked.
   */
  private DaggerPayARewardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.payARewardModule is set at this point because build refuses to construct without it.
    this.provideViewProvider = PayARewardModule_ProvideViewFactory.create(builder.payARewardModule);

    // The captured AppComponent is asked again on every get; nothing is cached.
    this.ApplicationProvider =
        new dagger.internal.Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            // Turns a null Application from AppComponent into a NullPointerException with this
            // message.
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

    // The KnowRepository provider combines a members injector over the Application provider with
    // the ServiceManager provider.
    this.knowRepositoryProvider =
        KnowRepository_Factory.create(KnowRepository_MembersInjector.create(ApplicationProvider), serviceManagerProvider);

    // Depends on the two providers assigned just above, so this assignment must come after them.
    this.payARewardPresenterMembersInjector =
        PayARewardPresenter_MembersInjector.create(ApplicationProvider, knowRepositoryProvider);

    // No caching wrapper is applied here, so the presenter provider's factory decides whether each
    // request creates a new instance.
    this.payARewardPresenterProvider =
        PayARewardPresenter_Factory.create(payARewardPresenterMembersInjector, provideViewProvider);

    this.payARewardActivityMembersInjector = PayARewardActivity_MembersInjector.create(payARewardPresenterProvider);
  }

  /**
   * All of the work is done by the activity injector built in initialize.
   */
  @Override
  public void inject(PayARewardActivity payARewardActivity) {
    payARewardActivityMembersInjector.injectMembers(payARewardActivity);
  }

  public static final class Builder {
    private PayARewardModule payARewardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Construction happens only when both the module and AppComponent are present. Otherwise an
     * IllegalStateException names the missing class's canonical name.
     */
    public PayARewardComponent build() {
      if (payARewardModule == null) {
        throw new IllegalStateException(PayARewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayARewardComponent(this);
    }

    public Builder payARewardModule(PayARewardModule payARewardModule) {
      // checkNotNull rejects a null module immediately.
      this.payARewardModule = Preconditions.checkNotNull(payARewardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
