/*
 * Wires the gallery screen. The builder takes an app-level component and a gallery module.
 * initialize turns them into a chain of providers that runs from the application and service
 * manager, through repositories and local sources, to one presenter, which is then placed into the
 * activity. The presenter provider is wrapped in DoubleCheck, so every injection through one
 * component instance gets the same presenter. inject is the only entry point, and instances come
 * only from Builder.build.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGalleryComponent implements GalleryComponent {
  private Provider<Application> applicationProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<UserRepository2> userRepository2Provider;
  private Provider<ConfigSourceFactory> configSourceFactoryProvider;
  private Provider<SettingsLocalSource> settingsLocalSourceProvider;
  private Provider<CommentRepository> commentRepositoryProvider;
  private MembersInjector<GalleryPresenter> galleryPresenterMembersInjector;
  private Provider<GalleryConstract.View> provideViewProvider;
  private Provider<DraftLocalSource> draftLocalSourceProvider;
  private Provider<GalleryPresenter> galleryPresenterProvider;
  private MembersInjector<GalleryActivity> galleryActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both inputs are
   * set.
   */
  private DaggerGalleryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fetches the application from the app component on each get. The app component is copied from
    // the builder when this factory is created, and a null return fails here with this message
    // instead of flowing into the repositories.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same pattern for the service manager, which the remote repositories below depend on.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each create call captures a provider field's value at that moment. A provider must therefore
    // be assigned before any line that passes it on: moving this line above the service manager
    // assignment would hand in null.
    this.userRepositoryProvider =
        UserRepository_Factory.create(MembersInjectors.<UserRepository>noOp(), serviceManagerProvider);
    this.userRepository2Provider =
        UserRepository2Factory.create(MembersInjectors.<UserRepository2>noOp(), serviceManagerProvider);
    this.configSourceFactoryProvider =
        MessageSourceFactory.create(MembersInjectors.<ConfigSourceFactory>noOp(), applicationProvider);
    this.settingsLocalSourceProvider =
        (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
    this.commentRepositoryProvider = DynamicRepositoryWrapperFactory.create(
        MembersInjectors.<CommentRepository>noOp(), serviceManagerProvider, applicationProvider);
    // The base presenter field providers go into the members injector, which runs after the
    // presenter has been constructed.
    this.galleryPresenterMembersInjector = GalleryPresenter_MembersInjector.create(applicationProvider,
        userRepositoryProvider, userRepository2Provider, configSourceFactoryProvider,
        settingsLocalSourceProvider, commentRepositoryProvider);
    // The view comes from the module, that is, whatever view the activity passed to GalleryModule.
    this.provideViewProvider = GalleryModule_ProvideViewFactory.create(builder.galleryModule);
    this.draftLocalSourceProvider =
        DraftLocalSourceFactory.create(MembersInjectors.<DraftLocalSource>noOp(), applicationProvider);
    // DoubleCheck keeps the first presenter built, using double-checked locking, and returns it on
    // every later get. The draft source goes into the presenter's constructor rather than into a
    // field.
    this.galleryPresenterProvider = DoubleCheck.provider(GalleryPresenter_Factory.create(
        galleryPresenterMembersInjector, provideViewProvider, draftLocalSourceProvider));
    // Assigned last because it needs the memoized presenter provider above.
    this.galleryActivityMembersInjector = GalleryActivity_MembersInjector.create(galleryPresenterProvider);
  }

  @Override
  public void inject(GalleryActivity activity) {
    // Runs activity injection, which asks galleryPresenterProvider for the presenter.
    galleryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. The setters reject null at once, and build rejects a missing
   * input with an IllegalStateException naming its class, so a half-filled builder never reaches
   * initialize.
   */
  public static final class Builder {
    private GalleryModule galleryModule;
    private AppComponent appComponent;

    private Builder() {}

    public GalleryComponent build() {
      if (galleryModule == null) {
        throw new IllegalStateException(GalleryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGalleryComponent(this);
    }

    public Builder galleryModule(GalleryModule galleryModule) {
      this.galleryModule = Preconditions.checkNotNull(galleryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
