package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;
import com.evratix.thinksnsplus.modules.home.curriculum.CurriculumFragment;
import com.evratix.thinksnsplus.modules.home.curriculum.CurriculumFragmentMembersInjector;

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

    Provider<AdLocalSource> adLocalSourceProvider =
        AdLocalSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider);
    MembersInjector<AdLocalSourceHolder> adLocalSourceHolderMembersInjector =
        ListMembersInjector.create(adLocalSourceProvider);
    MembersInjector<UserRepository> userRepositoryMembersInjector =
        UserRepository_MembersInjector.create(
            provideApplicationProvider,
            ApplicationProviderFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            DraftLocalSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            CommentLocalSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            GroupSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            ChatFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            CommentFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            LikeSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            DynamicListFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            ArticleSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            NotificationLocalSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            ContactMembersInjector.create(MembersInjectors.noOp(), provideApplicationProvider),
            AvatarSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            MessageSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            DynamicDetailSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            ArticleLocalSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            ShareRecordMembersInjector.create(MembersInjectors.noOp(), provideApplicationProvider),
            CacheFactory.create(adLocalSourceHolderMembersInjector, provideApplicationProvider),
            adLocalSourceProvider,
            ApiMembersInjector.create(MembersInjectors.noOp(), provideApplicationProvider),
            MessageLocalSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            HangYeSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider),
            ConfigLocalSourceFactory.create(MembersInjectors.noOp(), provideApplicationProvider));

    this.userRepositoryProvider =
        UserRepository_Factory.create(userRepositoryMembersInjector, provideServiceManagerProvider);

    this.curriculumFragmentMembersInjector =
        CurriculumFragmentMembersInjector.create(userRepositoryProvider);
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
