/*
 * Builds the object graph for the answer-tipping screen and injects RewardActivity. The builder
 * takes a RewardModule and an AppComponent. initialize links the module's view, the application
 * and service manager from the AppComponent, a KnowRepository built from both, the presenter
 * injector and factory, and the activity injector that inject() uses.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRewardComponent implements RewardComponent {
  private Provider<RewardContract.View> provideViewProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<KnowRepository> knowRepositoryProvider;

  private MembersInjector<RewardPresenter> rewardPresenterMembersInjector;

  private Provider<RewardPresenter> rewardPresenterProvider;

  private MembersInjector<RewardActivity> rewardActivityMembersInjector;

  /**
   * Reached only from Builder.build, after its checks have passed.
   */
  private DaggerRewardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each later create call reads fields assigned earlier in this method, so these lines must
    // keep their order.
    this.provideViewProvider = RewardModule_ProvideViewFactory.create(builder.rewardModule);

    // The AppComponent is captured once and asked for the application on every get(); a null
    // answer throws a NullPointerException.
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

    // The repository depends on both adapters above, which must already be assigned.
    this.knowRepositoryProvider =
        KnowRepository_Factory.create(KnowRepository_MembersInjector.create(ApplicationProvider), serviceManagerProvider);

    // Gives the presenter injector the application and the repository provider.
    this.rewardPresenterMembersInjector =
        RewardPresenter_MembersInjector.create(ApplicationProvider, knowRepositoryProvider);

    // Builds a new RewardPresenter around the module's view on every get().
    this.rewardPresenterProvider =
        RewardPresenter_Factory.create(rewardPresenterMembersInjector, provideViewProvider);

    // The activity injector receives the presenter provider, not a presenter.
    this.rewardActivityMembersInjector = RewardActivity_MembersInjector.create(rewardPresenterProvider);
  }

  @Override
  public void inject(RewardActivity rewardActivity) {
    rewardActivityMembersInjector.injectMembers(rewardActivity);
  }

  public static final class Builder {
    private RewardModule rewardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with an IllegalStateException naming the first missing input, checking the module
     * before the AppComponent.
     */
    public RewardComponent build() {
      if (rewardModule == null) {
        throw new IllegalStateException(RewardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardComponent(this);
    }

    /**
     * Null is rejected here at once with a NullPointerException.
     */
    public Builder rewardModule(RewardModule rewardModule) {
      this.rewardModule = Preconditions.checkNotNull(rewardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
