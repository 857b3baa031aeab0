/*
 * Sets the injected fields of a CollectListPresenter after it is built. It first sets the
 * inherited fields through static helpers of BasePresenter_MembersInjector and BaseAppComponent,
 * then the presenter's own dynamicRepository and authRepository. The seven providers are kept from
 * construction and read again on every injectMembers call. The static injectDynamicRepository and
 * injectAuthRepository each set a single field from a provider.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectListPresenter_MembersInjector
        implements MembersInjector<CollectListPresenter> {
    private final Provider<Application> applicationProvider;
    /**
     * Serves twice in injectMembers, once for the inherited user repository and once for the
     * presenter's own authRepository field, with a separate get each time.
     */
    private final Provider<UserRepository> authRepositoryProvider;
    private final Provider<UserRepository2> feedRepositoryProvider;
    private final Provider<ConfigSourceFactory> messageDataSourceProvider;
    private final Provider<NotificationLocalSource> notificationDataSourceProvider;
    private final Provider<CommentRepository> commentRepositoryProvider;
    private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

    /**
     * Each assert checks only when Java assertions are enabled; otherwise a null provider is
     * stored and fails at its first get.
     */
    public CollectListPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<UserRepository> authRepositoryProvider,
            Provider<UserRepository2> feedRepositoryProvider,
            Provider<ConfigSourceFactory> messageDataSourceProvider,
            Provider<NotificationLocalSource> notificationDataSourceProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<BaseDynamicRepository>  dynamicRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert authRepositoryProvider != null;
        this.authRepositoryProvider = authRepositoryProvider;
        assert feedRepositoryProvider != null;
        this.feedRepositoryProvider = feedRepositoryProvider;
        assert messageDataSourceProvider != null;
        this.messageDataSourceProvider = messageDataSourceProvider;
        assert notificationDataSourceProvider != null;
        this.notificationDataSourceProvider = notificationDataSourceProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert dynamicRepositoryProvider != null;
        this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    }

    /**
     * Takes the same providers in the same positional order as the constructor, so callers must
     * keep that order.
     */
    public static MembersInjector<CollectListPresenter> create(
            Provider<Application> applicationProvider,
            Provider<UserRepository> authRepositoryProvider,
            Provider<UserRepository2> feedRepositoryProvider,
            Provider<ConfigSourceFactory> messageDataSourceProvider,
            Provider<NotificationLocalSource> notificationDataSourceProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
        return new CollectListPresenter_MembersInjector(applicationProvider, authRepositoryProvider, feedRepositoryProvider, messageDataSourceProvider, notificationDataSourceProvider, commentRepositoryProvider, dynamicRepositoryProvider);
    }

    /**
     * Inherited fields are set before the subclass fields. Each call asks every provider again, so
     * injecting the same presenter twice reassigns all of its fields.
     */
    @Override
    public void injectMembers(CollectListPresenter instance) {
        // A null instance fails at once with a clear message rather than deep inside a helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
        // injectSetup takes no provider and works on the instance alone.
        BasePresenter_MembersInjector.injectSetup(instance);
        BaseAppComponent.injectUserRepository(instance, authRepositoryProvider);
        BaseAppComponent.injectUserRepository2(instance, feedRepositoryProvider);
        BaseAppComponent.injectConfigSourceFactory(instance, messageDataSourceProvider);
        BaseAppComponent.injectNotificationLocalSource(instance, notificationDataSourceProvider);
        BaseAppComponent.injectCommentRepository(instance, commentRepositoryProvider);
        // The presenter's own fields are written directly, so they must stay non-private and in
        // this package.
        instance.dynamicRepository = dynamicRepositoryProvider.get();
        instance.authRepository = authRepositoryProvider.get();
    }

    /**
     * Sets dynamicRepository alone, with the same direct field write as injectMembers.
     */
    public static void injectDynamicRepository(
            CollectListPresenter instance,
            Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
        instance.dynamicRepository = dynamicRepositoryProvider.get();
    }

    /**
     * Sets authRepository alone and leaves the inherited fields as they are.
     */
    public static void injectAuthRepository(
            CollectListPresenter instance,
            Provider<UserRepository> authRepositoryProvider) {
        instance.authRepository = authRepositoryProvider.get();
    }
}
