/*
 * Builds the guide screen's providers from an app component and a guide module, then injects a
 * presenter into GuideActivity. The chain runs from the application, to the presenter members
 * injector, the view from the module, the presenter factory and the activity injector. Each link
 * is assigned before the next one reads it.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuideComponent implements GuideComponent {
  private Provider<Application> ApplicationProvider;

  private MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private Provider<GuideContract.View> provideGuideContractViewProvider;

  private Provider<GuidePresenter> guidePresenterProvider;

  private MembersInjector<GuideActivity> guideActivityMembersInjector;

  private DaggerGuideComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Fetches the application from the app component on each get; a null return fails here with
    // this message.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.guidePresenterMembersInjector = GuidePresenter_MembersInjector.create(ApplicationProvider);

    this.provideGuideContractViewProvider =
        GuideModule_ProvideGuideContractViewFactory.create(builder.guideModule);

    // Not wrapped in DoubleCheck, so nothing in this component keeps a presenter between calls.
    this.guidePresenterProvider =
        GuidePresenter_Factory.create(
            guidePresenterMembersInjector, provideGuideContractViewProvider);

    this.guideActivityMembersInjector = GuideActivity_MembersInjector.create(guidePresenterProvider);
  }

  @Override
  public void inject(GuideActivity arg0) {
    // Each call runs activity injection once, asking the presenter provider at that time.
    guideActivityMembersInjector.injectMembers(arg0);
  }

  /**
   * Both setters reject null immediately. build throws an IllegalStateException naming whichever
   * input is still unset, checking the module first.
   */
  public static final class Builder {
    private GuideModule guideModule;

    private AppComponent appComponent;

    private Builder() {}

    public GuideComponent build() {
      if (guideModule == null) {
        throw new IllegalStateException(GuideModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuideComponent(this);
    }

    public Builder guideModule(GuideModule guideModule) {
      this.guideModule = Preconditions.checkNotNull(guideModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
