/*
 * Implements AppComponent by wiring providers at construction. initialize builds the three
 * module-backed singletons, a UserRepository provider and the fragment injectors. initialize2 then
 * uses those same providers to build a tree of local sources and repositories that goes only to
 * the background task handler's injector. The component stores providers, and objects come from
 * their get calls made by injectors or getters. Only the Application, ServiceManager and
 * ImageLoader providers are cached with DoubleCheck; every other provider is passed on as it is.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicSourceProvider;
import com.evratix.thinksnsplus.data.source.local.HotDynamicSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HotListSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SearchResultSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SettingLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.CommonRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.CommonRepositoryMembersInjector;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory2;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryModule;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.modules.home.curriculum.CurriculumFragment;
import com.evratix.thinksnsplus.modules.home.curriculum.CurriculumFragmentMembersInjector;
import com.evratix.thinksnsplus.modules.home.shouye.ShouYeFragment;
import com.evratix.thinksnsplus.modules.home.shouye.ShouYeFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.q_a.QAFragment_MembersInjector;
import com.evratix.thinksnsplus.modules.q_a.QA_Fragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached by DoubleCheck in initialize, so getter calls and injections share one instance.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<ServiceManager> provideServiceManagerProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Not wrapped in DoubleCheck, so this component adds no caching for UserRepository. It is shared
   * as a provider by the three fragment injectors and by the background task handler's tree.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private MembersInjector<ShouYeFragment> shouYeFragmentMembersInjector;

  private MembersInjector<CurriculumFragment> curriculumFragmentMembersInjector;

  private MembersInjector<QA_Fragment> qA_FragmentMembersInjector;

  private MembersInjector<BackgroundTaskHandler> backgroundTaskHandlerMembersInjector;

  /**
   * initialize must run first. initialize2 reads provideApplicationProvider,
   * provideServiceManagerProvider and userRepositoryProvider, which would still be null if the
   * order were swapped and would be handed on as null.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider calls the wrapped factory once, under a lock, and returns that same
    // result on every later get.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideServiceManagerProvider =
        DoubleCheck.provider(AppModule_ProvideServiceManagerFactory.create(builder.appModule));

    this.provideImageLoaderProvider =
        DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(builder.appModule));

    // The no-op members injector means nothing is field-injected into a UserRepository after it is
    // built. The ServiceManager singleton provider is its only dependency here.
    this.userRepositoryProvider = UserRepository_Factory.create(MembersInjectors.<UserRepository>noOp(), provideServiceManagerProvider);

    // The three fragment injectors all get the same UserRepository provider and nothing else.
    this.shouYeFragmentMembersInjector = ShouYeFragment_MembersInjector.create(userRepositoryProvider);

    this.curriculumFragmentMembersInjector = CurriculumFragmentMembersInjector.create(userRepositoryProvider);

    this.qA_FragmentMembersInjector = QAFragment_MembersInjector.create(userRepositoryProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Short aliases for the singleton providers. The sources below are built from them and live
    // only in this method's locals and in the injector made at the end.
    Provider<Application> app = provideApplicationProvider;
    Provider<ServiceManager> sm = provideServiceManagerProvider;
    // Each of these local source providers pairs a no-op members injector with the Application
    // provider. The declared type is what matters: for example, CommentFactory gives the
    // ChatSourceFactory provider and MessageSourceFactory gives the ConfigSourceFactory one.
    Provider<ApplicationFactory> applicationFactoryProvider =
        ApplicationProviderFactory.create(MembersInjectors.noOp(), app);
    Provider<DraftLocalSource> draftLocalSourceProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), app);
    Provider<CommentLocalSource> commentLocalSourceProvider =
        CommentLocalSourceFactory.create(MembersInjectors.noOp(), app);
    Provider<ChatSourceFactory> chatSourceFactoryProvider = CommentFactory.create(MembersInjectors.noOp(), app);
    Provider<DatabaseLocalSource> databaseLocalSourceProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), app);
    Provider<ConfigSourceFactory> configSourceFactoryProvider = MessageSourceFactory.create(MembersInjectors.noOp(), app);
    Provider<AdLocalSource> adLocalSourceProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), app);
    // A raw Provider, so the compiler does not check what CacheFactory yields. Its members
    // injector comes from ListMembersInjector over the ad source provider, so that provider feeds
    // both this holder and the handler directly.
    Provider adLocalSourceHolderProvider = CacheFactory.create(ListMembersInjector.create(adLocalSourceProvider), app);
    Provider<DynamicRepositoryHolderFactory> dynamicRepositoryHolderFactoryProvider = RemoteRepositoryFactory.create(sm);
    // Built from the config factory, application factory, UserRepository, Application and remote
    // holder providers. It is then reused by DynamicRepositoryModule,
    // CommonRepositoryMembersInjector, UserRepository2MembersInjector and the handler itself.
    Provider<UserInfoRepository> userInfoRepositoryProvider =
        UserInfoRepository_Factory.create(
            DynamicRepositoryFactory.create(
                configSourceFactoryProvider,
                applicationFactoryProvider,
                userRepositoryProvider,
                app,
                dynamicRepositoryHolderFactoryProvider),
            sm);
    // configSourceFactoryProvider feeds this holder as well as the user-info tree, the common
    // repository and the handler. With no DoubleCheck around it, this component does not itself
    // make them share one instance.
    Provider<CommentRepository> commentRepositoryProvider =
        DynamicRepositoryWrapperFactory.create(
            DynamicRepositoryHolder.create(configSourceFactoryProvider, databaseLocalSourceProvider), sm, app);
    // A raw provider that is passed twice to the handler's injector, at two different parameter
    // positions.
    Provider recommendLocalSourceProvider = RecommendSourceFactory.create(MembersInjectors.noOp(), app);
    Provider<HotDynamicSourceFactory> hotDynamicSourceFactoryProvider =
        HotListSourceFactory.create(MembersInjectors.noOp(), app);
    // Arguments are matched to BackgroundTaskHandler_MembersInjector.create by position only. The
    // raw (Provider) casts turn off generic checks, so swapping two of them would still compile
    // but give fields the wrong source.
    this.backgroundTaskHandlerMembersInjector =
        BackgroundTaskHandler_MembersInjector.create(
            app,
            sm,
            (Provider) configSourceFactoryProvider,
            userRepositoryProvider,
            commentRepositoryProvider,
            userInfoRepositoryProvider,
            DynamicRepositoryFactory2.create(
                DynamicRepositoryModule.create(
                    userInfoRepositoryProvider,
                    app,
                    chatSourceFactoryProvider,
                    draftLocalSourceProvider,
                    commentLocalSourceProvider),
                sm),
            dynamicRepositoryHolderFactoryProvider,
            CommonRepositoryFactory.create(
                CommonRepositoryMembersInjector.create(
                    app,
                    userInfoRepositoryProvider,
                    configSourceFactoryProvider,
                    commentRepositoryProvider,
                    SettingLocalSourceFactory.create(MembersInjectors.noOp(), app)),
                sm),
            chatSourceFactoryProvider,
            (Provider) ChatFactory.create(MembersInjectors.noOp(), app),
            adLocalSourceHolderProvider,
            adLocalSourceProvider,
            recommendLocalSourceProvider,
            draftLocalSourceProvider,
            SearchResultSourceFactory.create(MembersInjectors.noOp(), app),
            recommendLocalSourceProvider,
            DynamicCommentSourceFactory.create(DynamicSourceProvider.create(hotDynamicSourceFactoryProvider), app),
            hotDynamicSourceFactoryProvider,
            (Provider) UserRepository2Factory.create(UserRepository2MembersInjector.create(userInfoRepositoryProvider), sm),
            BaseCurriculumRepositoryFactory.create(BaseCurriculumRepositoryMembersInjector.create(app), sm));
  }

  /**
   * The three getters hand out the DoubleCheck-cached instances, so repeated calls return the same
   * object.
   */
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

  /**
   * Each inject method forwards to the matching members injector built at construction.
   */
  @Override
  public void inject(ShouYeFragment fragment) {
    shouYeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CurriculumFragment fragment) {
    curriculumFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(QA_Fragment fragment) {
    qA_FragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BackgroundTaskHandler backgroundTaskHandler) {
    backgroundTaskHandlerMembersInjector.injectMembers(backgroundTaskHandler);
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * AppModule has no default, so build fails with IllegalStateException naming the module's
     * class when appModule was never called. AppApplication.onCreate always supplies it.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is refused at once with NullPointerException rather than failing later in
      // build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
