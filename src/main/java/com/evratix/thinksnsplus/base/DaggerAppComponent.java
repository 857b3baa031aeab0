package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.modules.home.curriculum.CurriculumFragment;
import com.evratix.thinksnsplus.modules.home.curriculum.CurriculumFragmentMembersInjector;
import com.evratix.thinksnsplus.modules.home.shouye.ShouYeFragment;
import com.evratix.thinksnsplus.modules.home.shouye.ShouYeFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<ServiceManager> provideServiceManagerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<ShouYeFragment> shouYeFragmentMembersInjector;

  private MembersInjector<CurriculumFragment> curriculumFragmentMembersInjector;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideServiceManagerProvider =
        DoubleCheck.provider(AppModule_ProvideServiceManagerFactory.create(builder.appModule));

    this.provideImageLoaderProvider =
        DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(builder.appModule));

    this.userRepositoryProvider = UserRepository_Factory.create(MembersInjectors.<UserRepository>noOp(), provideServiceManagerProvider);

    this.shouYeFragmentMembersInjector = ShouYeFragment_MembersInjector.create(userRepositoryProvider);

    this.curriculumFragmentMembersInjector = CurriculumFragmentMembersInjector.create(userRepositoryProvider);
  }

  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return provideServiceManagerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return provideImageLoaderProvider.get();
  }

  @Override
  public void inject(ShouYeFragment fragment) {
    shouYeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CurriculumFragment fragment) {
    curriculumFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
