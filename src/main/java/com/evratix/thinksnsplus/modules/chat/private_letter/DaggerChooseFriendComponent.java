/*
 * Wires a ChooseFriendActivity to one cached ChooseFriendPresenter. The Builder collects a
 * ChooseFriendModule and an AppComponent, and build() refuses to continue without both.
 * initialize() then chains the providers: the Application and ServiceManager come from the
 * AppComponent, the ServiceManager feeds a UserInfoRepository provider, and both feed the
 * presenter's member injector. That injector and the module's view make a presenter provider, and
 * the activity injector reads from it. After build(), inject() hands each activity to that
 * injector.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseFriendComponent implements ChooseFriendComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<UserInfoRepository> userInfoRepositoryProvider;
  private MembersInjector<ChooseFriendPresenter> chooseFriendPresenterMembersInjector;
  private Provider<ChooseFriendContract.View> provideViewProvider;
  /**
   * Wrapped in DoubleCheck, so there is at most one presenter per component instance.
   */
  private Provider<ChooseFriendPresenter> chooseFriendPresenterProvider;
  private MembersInjector<ChooseFriendActivity> chooseFriendActivityMembersInjector;

  private DaggerChooseFriendComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() asks the captured AppComponent again instead of caching the result. checkNotNull
    // turns a null from the component into a NullPointerException with this message.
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
    // Each field is read at the moment create() is called, so a provider has to be assigned before
    // a later line passes it on; moving this line above serviceManagerProvider would hand null to
    // the factory. noOp means repository instances built here get no field injection.
    this.userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(MembersInjectors.<UserInfoRepository>noOp(), serviceManagerProvider);
    this.chooseFriendPresenterMembersInjector =
        ChooseFriendPresenter_MembersInjector.create(applicationProvider, userInfoRepositoryProvider);
    this.provideViewProvider = ChooseFriendModule_ProvideViewFactory.create(builder.chooseFriendModule);
    // DoubleCheck.provider builds the presenter on the first get() and returns that same instance
    // afterward, so every activity injected through one component shares it.
    this.chooseFriendPresenterProvider =
        DoubleCheck.provider(ChooseFriendPresenter_Factory.create(chooseFriendPresenterMembersInjector, provideViewProvider));
    this.chooseFriendActivityMembersInjector = ChooseFriendActivity_MembersInjector.create(chooseFriendPresenterProvider);
  }

  @Override
  public void inject(ChooseFriendActivity activity) {
    chooseFriendActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChooseFriendModule chooseFriendModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. With neither set, the message names ChooseFriendModule, because it
     * is checked first.
     */
    public ChooseFriendComponent build() {
      if (chooseFriendModule == null) {
        throw new IllegalStateException(ChooseFriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseFriendComponent(this);
    }

    /**
     * checkNotNull rejects null here with a NullPointerException, so build() only ever sees a
     * setter that was never called, never an explicit null.
     */
    public Builder chooseFriendModule(ChooseFriendModule chooseFriendModule) {
      this.chooseFriendModule = Preconditions.checkNotNull(chooseFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
