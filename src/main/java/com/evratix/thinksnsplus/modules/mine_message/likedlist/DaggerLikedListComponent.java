/*
 * Builds the object graph for the liked-list screen. A Builder collects a LikedListModule and an
 * AppComponent, and initialize wires a chain of providers from them. The Application and
 * ServiceManager are read from the AppComponent on demand. A long series of local sources is built
 * from the Application, and these, together with the ServiceManager, feed the user, user-info,
 * comment and presenter-data repositories. Those repositories and the module's view then feed a
 * memoized LikedListPresenter, which the fragment and activity injectors share within one
 * component instance.
 */
package com.evratix.thinksnsplus.modules.mine_message.likedlist;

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
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentFactory;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.ContactMembersInjector;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DynamicListFactory;
import com.evratix.thinksnsplus.data.source.local.GroupSourceFactory;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.HangYeSourceFactory;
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
import com.evratix.thinksnsplus.data.source.local.LikeSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ShareRecordMembersInjector;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolder;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryHolderFactory;
import com.evratix.thinksnsplus.data.source.repository.DynamicRepositoryWrapperFactory;
import com.evratix.thinksnsplus.data.source.repository.PresenterDataSource;
import com.evratix.thinksnsplus.data.source.repository.PresenterDataSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.RemoteRepositoryFactory;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_Factory;
import com.evratix.thinksnsplus.data.source.repository.UserRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLikedListComponent implements LikedListComponent {

	/**
	 * Both setters must be called before build; they can be called in either order, and calling
	 * one again replaces the earlier value.
	 */
	public static final class Builder {
		private LikedListModule module;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * The checks run in field order, so if neither value is set, the module's message is the
		 * one thrown.
		 */
		public LikedListComponent build() {
			if (module == null) {
				throw new IllegalStateException(
						LikedListModule.class.getCanonicalName()
								+ " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class
						.getCanonicalName() + " must be set");
			}
			return new DaggerLikedListComponent(this);
		}

		public Builder setModule(LikedListModule module) {
			// Preconditions.checkNotNull throws NullPointerException right away, so a null never
			// reaches build's missing-value checks.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder setAppComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}

	private Provider<ServiceManager> serviceManager;

	private MembersInjector<UserRepository> repositoryMembers;

	private Provider<UserRepository> repository;

	private Provider<DynamicRepositoryHolderFactory> serviceProvider;

	private MembersInjector<UserInfoRepository> dbMembers;

	private Provider<UserInfoRepository> dbRepository;

	private MembersInjector<UserRepository2> userInfoMembers;

	private Provider<UserRepository2> userInfoRepository;

	/**
	 * Despite its name, this holds the RecommendSource provider that is passed to the presenter
	 * injector, not a members injector.
	 */
	private Provider<RecommendSource> presenterMembers;

	private MembersInjector<CommentRepository> cwMembers;

	private Provider<CommentRepository> cwRepository;

	private Provider<PresenterDataSource> chSource;

	private MembersInjector<LikedListPresenter> listPresenterMembers;

	/**
	 * Wrapped in DoubleCheck inside initialize, so every get() returns the same presenter for this
	 * component.
	 */
	private Provider<LikedListPresenter> listPresenter;

	private MembersInjector<LikedListFragment> fragmentMembers;

	private MembersInjector<LikedListActivity> activityMembers;

	private Provider<Application> application;

	private Provider<ApplicationFactory> localSource;

	private Provider<DraftLocalSource> userInfoSource;

	private Provider<CommentLocalSource> fileSource;

	private Provider<ReportFactory> feedSource;

	private Provider<FeedSourceFactory> likeSource;

	private Provider<ChatSourceFactory> commentSource;

	private Provider<CommentSourceFactory> groupSource;

	private Provider<AppRemoteFactory> dynamicSource;

	private Provider<DatabaseLocalSource> dbSource;

	private Provider<NotificationLocalSource> cacheSource;

	private Provider<ContactFactory> tagSource;

	private Provider<GroupFactory> pointSource;

	private Provider<ConfigSourceFactory> messageSource;

	private Provider<NotificationFactory> walletSource;

	private Provider<ArticleLocalSource> hSource;

	private Provider<OperationSourceFactory> dataSource;

	private Provider<AdLocalSource> userSource;

	private MembersInjector<AdLocalSourceHolder> zSource;

	private Provider<AdLocalSourceHolder> zProvider;

	private Provider<ApiFactory> vSource;

	private Provider<MessageLocalSource> wSource;

	private Provider<CategorySourceFactory> xSource;

	private Provider<ConfigLocalSource> ySource;

	private DaggerLikedListComponent(Builder builder) {
		// The assertion is inert without -ea; a null builder would instead fail in initialize,
		// when the first anonymous factory reads builder.appComponent.
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The raw Provider casts below need this suppression. Assignment order follows dependencies: a
	 * factory is given a field's current value, so a field that is still null would be captured as
	 * null.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		// Reads the Application from the AppComponent on every get(), not once, and turns a null
		// result into a NullPointerException with the message below.
		this.application = new Factory<Application>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Application get() {
				return Preconditions.checkNotNull(appComponent.Application(),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		// Each local source gets a no-op members injector, so nothing is field-injected after
		// construction, plus the shared Application provider.
		this.localSource = ApplicationProviderFactory.create(
				MembersInjectors.<ApplicationFactory> noOp(), application);

		this.userInfoSource = DraftLocalSourceFactory.create(
				MembersInjectors.<DraftLocalSource> noOp(), application);

		this.fileSource = CommentLocalSourceFactory.create(
				MembersInjectors.<CommentLocalSource> noOp(), application);

		this.feedSource = GroupSourceFactory.create(
				MembersInjectors.noOp(), application);

		this.likeSource = ChatFactory.create(
				MembersInjectors.noOp(), application);

		this.commentSource = CommentFactory.create(
				MembersInjectors.noOp(), application);

		this.groupSource = LikeSourceFactory.create(
				MembersInjectors.noOp(), application);

		this.dynamicSource = DynamicListFactory.create(
				MembersInjectors.<AppRemoteFactory> noOp(), application);

		this.dbSource = ArticleSourceFactory.create(
				MembersInjectors.<DatabaseLocalSource> noOp(), application);

		this.cacheSource = NotificationLocalSourceFactory.create(
				MembersInjectors.<NotificationLocalSource> noOp(), application);

		this.tagSource = ContactMembersInjector.create(
				MembersInjectors.<ContactFactory> noOp(), application);

		this.pointSource = AvatarSourceFactory.create(
				MembersInjectors.<GroupFactory> noOp(), application);

		// The raw cast lets the factory's result be stored in the ConfigSourceFactory-typed field
		// without a generic type check; messageSource is used by three later factories.
		this.messageSource = (Provider) MessageSourceFactory
				.create(MembersInjectors
						.<ConfigSourceFactory> noOp(), application);

		this.walletSource = DynamicDetailSourceFactory.create(
				MembersInjectors.<NotificationFactory> noOp(), application);

		this.hSource = ArticleLocalSourceFactory.create(
				MembersInjectors.<ArticleLocalSource> noOp(), application);

		this.dataSource = ShareRecordMembersInjector.create(
				MembersInjectors.<OperationSourceFactory> noOp(), application);

		this.userSource = AdLocalSourceFactory.create(
				MembersInjectors.<AdLocalSource> noOp(), application);

		// Unlike the sources above, zSource is built from another source, userSource, so it must
		// come after it, and zProvider must come after zSource.
		this.zSource = ListMembersInjector.create(userSource);

		this.zProvider = CacheFactory.create(zSource, application);

		this.vSource = ApiMembersInjector.create(
				MembersInjectors.<ApiFactory> noOp(), application);

		this.wSource = MessageLocalSourceFactory.create(
				MembersInjectors.<MessageLocalSource> noOp(), application);

		this.xSource = HangYeSourceFactory.create(
				MembersInjectors.<CategorySourceFactory> noOp(), application);

		this.ySource = ConfigLocalSourceFactory.create(
				MembersInjectors.<ConfigLocalSource> noOp(), application);

		// Takes every source built so far, so it has to follow all of them; the arguments are
		// positional, and swapping two with compatible types would not be caught.
		this.repositoryMembers = UserRepository_MembersInjector.create(application,
				localSource, userInfoSource, fileSource, feedSource,
				likeSource, commentSource, groupSource, dynamicSource, dbSource,
				cacheSource, tagSource, pointSource, messageSource,
				walletSource, hSource, dataSource, zProvider, userSource,
				vSource, wSource, xSource, ySource);

		// Created after the local sources and before the first factory that takes it; like
		// application, it asks the AppComponent again on each get().
		this.serviceManager = new Factory<ServiceManager>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public ServiceManager get() {
				return Preconditions.checkNotNull(appComponent.serviceManager(),
						"Cannot return null from a non-@Nullable component method");
			}
		};

		// Combines the members injector above with the ServiceManager; repository is later reused
		// by dbMembers and by the presenter injector.
		this.repository = UserRepository_Factory.create(repositoryMembers,
				serviceManager);

		this.serviceProvider = RemoteRepositoryFactory.create(serviceManager);

		// Depends on repository, so the user repository must exist first. dbRepository,
		// userInfoMembers and userInfoRepository then form a chain that has to be built in that
		// order.
		this.dbMembers = DynamicRepositoryFactory.create(messageSource,
				localSource, repository, application, serviceProvider);

		this.dbRepository = UserInfoRepository_Factory.create(dbMembers,
				serviceManager);

		this.userInfoMembers = UserRepository2MembersInjector
				.create(dbRepository);

		this.userInfoRepository = UserRepository2Factory.create(
				userInfoMembers, serviceManager);

		this.presenterMembers = (Provider) RecommendSourceFactory
				.create(MembersInjectors.noOp(), application);

		// cwMembers needs messageSource and dbSource; cwRepository adds the ServiceManager and the
		// Application to it.
		this.cwMembers = DynamicRepositoryHolder.create(messageSource,
				dbSource);

		this.cwRepository = DynamicRepositoryWrapperFactory
				.create(cwMembers, serviceManager, application);

		this.chSource = (Provider) PresenterDataSourceFactory
				.create(serviceManager);

		// Passes, in order, providers of Application, UserRepository, UserRepository2,
		// ConfigSourceFactory, RecommendSource, CommentRepository and PresenterDataSource.
		this.listPresenterMembers = LikedListPresenterMembersInjector
				.create(application, repository, userInfoRepository, messageSource,
						presenterMembers, cwRepository, chSource);

		// The View provider is the only thing taken from builder.module.
		this.view = LikedListModule_ProvideViewFactory.create(builder.module);

		// DoubleCheck.provider memoizes the first presenter it builds, so both injectors below
		// receive the same instance for this component.
		this.listPresenter = dagger.internal.DoubleCheck.provider(LikedListPresenter_Factory
				.create(listPresenterMembers, view));

		this.fragmentMembers = LikedListFragment_MembersInjector.create(listPresenter);

		this.activityMembers = LikedListActivityMembersInjector.create(listPresenter);
	}

    /**
     * Declared after initialize but assigned inside it; where a field is declared in Java has no
     * effect on when it is assigned.
     */
    private Provider<LikedListContract.View> view;

	@Override
	public void inject(LikedListFragment fragment) {
		// Reuses the injector built in initialize, so nothing is rebuilt per call.
		fragmentMembers.injectMembers(fragment);
	}

	@Override
	public void inject(LikedListActivity activity) {
		activityMembers.injectMembers(activity);
	}
}
