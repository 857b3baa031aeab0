/*
 * Builds the object graph that supplies a SendDynamicPresenter to SendDynamicActivity. A Builder
 * collects a SendDynamicModule and an AppComponent, and both are required. build() passes the
 * Builder to the private constructor, which runs initialize() once to assign all the providers and
 * members injectors held in fields. The Application and the ServiceManager come from the
 * AppComponent through null-checking anonymous factories. Local sources and repositories are
 * layered on those two, and the view comes from the module. After construction, inject() is the
 * only entry point: it hands the activity to a members injector that holds the cached presenter
 * provider.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.ApiMembersInjector;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationProviderFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleSourceFactory;
import com.evratix.thinksnsplus.data.source.local.AvatarSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CacheFactory;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_Factory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ListMembersInjector;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.MessageSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.local.RecommendSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.SearchResultSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSendDynamicPresenterComponent implements SendDynamicPresenterComponent {
   /**
    * Each field is assigned once in initialize and afterwards is read only by other providers or
    * by inject. Field names do not track the declared types, so trace a field by the create call
    * that assigns it.
    */
   private Provider<ApplicationFactory> errorHandlerProvider;

   private Provider<DraftLocalSource> imageProvider;

   private Provider<CommentLocalSource> dataProvider;

   private Provider<ReportFactory> cacheProvider;

   private Provider<FeedSourceFactory> settingsProvider;

   private Provider<ChatSourceFactory> tokenProvider;

   private Provider<CommentSourceFactory> gsonProvider;

   private Provider<AppRemoteFactory> commentProvider;

   private Provider<DatabaseLocalSource> databaseProvider;

   private Provider<NotificationLocalSource> followProvider;

   private Provider<ContactFactory> userProvider;

   private Provider<GroupFactory> groupProvider;

   private Provider<ConfigSourceFactory> chatProvider;

   private Provider<NotificationFactory> wallProvider;

   private Provider<ArticleLocalSource> tagProvider;

   private Provider<OperationSourceFactory> topicProvider;

   private Provider<AdLocalSource> dynamicListProvider;

   /**
    * Passed to CacheFactory together with applicationProvider. It is built from
    * dynamicListProvider, which also goes directly into the UserRepository injector.
    */
   private MembersInjector<AdLocalSourceHolder> dynamicListMembersInjector;

   private Provider<AdLocalSourceHolder> dynamicListProviderValue;

   private Provider<ApiFactory> messageProvider;

   private Provider<MessageLocalSource> notificationProvider;

   private Provider<CategorySourceFactory> localProvider;

   private Provider<ConfigLocalSource> shareProvider;

   private MembersInjector<UserRepository> repositoryMembersInjector;

   private Provider<UserRepository> repositoryProvider;

   private Provider<ServiceManager> serviceManagerProvider;

   private Provider<DynamicRepositoryHolderFactory> repositoryAuthProvider;

   private MembersInjector<UserInfoRepository> userInfoRepositoryProvider;

   private Provider<UserInfoRepository> userInfoRepoProvider;

   private MembersInjector<UserRepository2> dynamicRepositoryProvider;

   private Provider<UserRepository2> dynamicRepoProvider;

   private Provider<RecommendSource> uploadProvider;

   private MembersInjector<CommentRepository> fileRepositoryProvider;

   private Provider<CommentRepository> fileRepoProvider;

   private Provider<DynamicCacheSource> photoProvider;

   private MembersInjector<KnowRepository> storageProvider;

   private Provider<KnowRepository> storageRepoProvider;

   private MembersInjector<SendDynamicPresenter> presenterMembersInjector;

   private Provider<SendDynamicContract.View> viewProvider;

   private Provider<SendDynamicPresenter> presenterProvider;

   private MembersInjector<SendDynamicActivity> activityMembersInjector;

   private Provider<Application> applicationProvider;

   /**
    * Private, so instances come only from Builder.build, which has already rejected a missing
    * module or AppComponent. The assert runs only when assertions are enabled.
    */
   private DaggerSendDynamicPresenterComponent(Builder builder) {
      assert builder != null;
      initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   /**
    * Assigns fields in dependency order. Each create call receives the current value of the fields
    * it is given, so a field must be assigned above every line that passes it on; otherwise null
    * is captured in place of the provider.
    */
   private void initialize(final Builder builder) {
      // Reads builder.appComponent once, when initialize runs, so later changes to the Builder
      // never reach this factory. Every get() asks the AppComponent again and throws
      // NullPointerException with the given message if it returns null.
      this.applicationProvider = new Factory<Application>() {
         private final AppComponent appComponent = builder.appComponent;

         @Override
         public Application get() {
            return provideApplication();
         }

         public Application provideApplication() {
            return checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
         }
      };

      // MembersInjectors.noOp() performs no field injection, so this factory and the similar ones
      // below take only the Application provider as input.
      this.errorHandlerProvider = ApplicationProviderFactory
              .create(MembersInjectors.noOp(), applicationProvider);

      this.imageProvider = DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.dataProvider = CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.cacheProvider = GroupSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.settingsProvider = ChatFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.tokenProvider = CommentFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.gsonProvider = LikeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.commentProvider = DynamicListFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.databaseProvider = ArticleSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.followProvider = NotificationLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.userProvider = ContactMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

      this.groupProvider = AvatarSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      // The cast to raw Provider is what allows this result to be assigned to the
      // Provider<ConfigSourceFactory> field; the compiler does not check the generic type at this
      // point. chatProvider is reused by the UserRepository, UserInfoRepository, CommentRepository
      // and presenter injectors.
      this.chatProvider = (Provider) MessageSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.wallProvider = DynamicDetailSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.tagProvider = ArticleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.topicProvider = ShareRecordMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

      this.dynamicListProvider = AdLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.dynamicListMembersInjector = ListMembersInjector.create(dynamicListProvider);

      // Unlike the neighbouring factories, this one receives a real members injector in place of
      // noOp().
      this.dynamicListProviderValue = CacheFactory.create(dynamicListMembersInjector, applicationProvider);

      this.messageProvider = ApiMembersInjector.create(MembersInjectors.noOp(), applicationProvider);

      this.notificationProvider = MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.localProvider = HangYeSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      this.shareProvider = ConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      // Takes twenty-three providers that are matched by position to
      // UserRepository_MembersInjector.create, so every one of them must already be assigned above
      // this line.
      this.repositoryMembersInjector =
              com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector
                      .create(
                              applicationProvider,
                              errorHandlerProvider,
                              imageProvider,
                              dataProvider,
                              cacheProvider,
                              settingsProvider,
                              tokenProvider,
                              gsonProvider,
                              commentProvider,
                              databaseProvider,
                              followProvider,
                              userProvider,
                              groupProvider,
                              chatProvider,
                              wallProvider,
                              tagProvider,
                              topicProvider,
                              dynamicListProviderValue,
                              dynamicListProvider,
                              messageProvider,
                              notificationProvider,
                              localProvider,
                              shareProvider);

      // Same pattern as applicationProvider: the ServiceManager is fetched from the AppComponent
      // on each get(), and a null result raises NullPointerException.
      this.serviceManagerProvider = new Factory<ServiceManager>() {
         private final AppComponent appComponent = builder.appComponent;

         @Override
         public ServiceManager get() {
            return provideServiceManager();
         }

         public ServiceManager provideServiceManager() {
            return checkNotNull(appComponent.serviceManager(),
                    "Cannot return null from a non-@Nullable component method");
         }
      };

      // Base of a chain: this provider feeds the UserInfoRepository injector, whose provider feeds
      // the UserRepository2 injector, whose provider becomes dynamicRepoProvider. All three
      // factories in the chain also take serviceManagerProvider.
      this.repositoryProvider = UserRepository_Factory
              .create(repositoryMembersInjector, serviceManagerProvider);

      // Depends only on the ServiceManager and is passed to both the UserInfoRepository injector
      // and the presenter injector.
      this.repositoryAuthProvider = RemoteRepositoryFactory.create(serviceManagerProvider);

      // Holds the MembersInjector for UserInfoRepository and needs the five providers it is given,
      // all assigned above.
      this.userInfoRepositoryProvider =
              DynamicRepositoryFactory
                      .create(
                              chatProvider,
                              errorHandlerProvider,
                              repositoryProvider,
                              applicationProvider,
                              repositoryAuthProvider);

      this.userInfoRepoProvider =
              UserInfoRepository_Factory.create(userInfoRepositoryProvider, serviceManagerProvider);

      this.dynamicRepositoryProvider =
              UserRepository2MembersInjector.create(userInfoRepoProvider);

      this.dynamicRepoProvider =
              UserRepository2Factory.create(dynamicRepositoryProvider, serviceManagerProvider);

      // Stored through a raw cast, like chatProvider, and used only by the presenter injector.
      this.uploadProvider = (Provider) RecommendSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

      // The CommentRepository injector needs only chatProvider and databaseProvider. The wrapper
      // factory below adds the ServiceManager and the Application.
      this.fileRepositoryProvider =
              DynamicRepositoryHolder
                      .create(
                              chatProvider,
                              databaseProvider);

      this.fileRepoProvider =
              DynamicRepositoryWrapperFactory
                      .create(fileRepositoryProvider, serviceManagerProvider, applicationProvider);

      this.photoProvider = SearchResultSourceFactory.create(MembersInjectors.noOp(),
              applicationProvider);

      // The KnowRepository injector depends on the Application alone.
      this.storageProvider =
              KnowRepository_MembersInjector
                      .create(applicationProvider);

      this.storageRepoProvider =
              KnowRepository_Factory
                      .create(storageProvider, serviceManagerProvider);

      // Ten providers in the order SendDynamicPresenter_MembersInjector.create expects. The
      // injector is passed to SendDynamicPresenter_Factory rather than called here.
      this.presenterMembersInjector = com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicPresenter_MembersInjector.create(
              applicationProvider, 
              repositoryProvider, 
              dynamicRepoProvider, 
              chatProvider, 
              uploadProvider, 
              fileRepoProvider, 
              repositoryAuthProvider, 
              imageProvider, 
              photoProvider, 
              storageRepoProvider);

      // Only the module reference is read here. The view is fetched and null-checked inside
      // viewProvider.get(), so a module built with a null view passes build() and fails later with
      // NullPointerException.
      this.viewProvider = com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicModule_ProvideViewFactory
              .create(builder.sendDynamicModule);

      // The presenter factory is passed through DoubleCheck.provider before use. The activity
      // injector receives that result, not the bare factory.
      this.presenterProvider = dagger.internal.DoubleCheck.provider(com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicPresenter_Factory
              .create(presenterMembersInjector, viewProvider));

      // The presenter provider keeps the first presenter it creates and returns it on later get()
      // calls, so all activities injected through this component share one presenter and therefore
      // one view.
      this.activityMembersInjector = SendDynamicActivity_MembersInjector.create(presenterProvider);
   }

   /**
    * Apart from the constructor, the only method that uses the fields. A null activity makes the
    * injector throw NullPointerException before the presenter provider is handed on.
    */
   @Override
   public void inject(SendDynamicActivity activity) {
      activityMembersInjector.injectMembers(activity);
   }

   /**
    * Both setters reject null at once through checkNotNull, and build() rejects an unset value
    * with IllegalStateException, so a component always starts with both dependencies present.
    */
   public static final class Builder {
      private SendDynamicModule sendDynamicModule;

      private AppComponent appComponent;

      private Builder() {
      }

      /**
       * The module is checked first, so when neither value was set, the exception message names
       * SendDynamicModule.
       */
      public SendDynamicPresenterComponent build() {
         if (sendDynamicModule == null) {
            throw new IllegalStateException(SendDynamicModule.class.getCanonicalName() + " must be set");
         }
         if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
         }
         return new DaggerSendDynamicPresenterComponent(this);
      }

      /**
       * Calling a setter again replaces the earlier value; only the values present when build()
       * runs are used.
       */
      public Builder sendDynamicModule(SendDynamicModule sendDynamicModule) {
         this.sendDynamicModule = checkNotNull(sendDynamicModule);
         return this;
      }

      public Builder appComponent(AppComponent appComponent) {
         this.appComponent = checkNotNull(appComponent);
         return this;
      }
   }
}
