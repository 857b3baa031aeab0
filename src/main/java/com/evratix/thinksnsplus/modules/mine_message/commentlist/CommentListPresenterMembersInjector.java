/*
 * Fills in the field-injected dependencies of a CommentListPresenter after it has been
 * constructed. The constructor stores one Provider per dependency, and injectPresenter pulls from
 * them in a fixed order. First come the Application and method injection from the common base
 * presenter. Next come five repositories and sources set through the app base presenter's
 * injectors. Last come this class's own chatRepository and userRepository fields. The two static
 * helpers each set one field from a provider the caller passes in.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoAwareRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentListPresenterMembersInjector implements MembersInjector<CommentListPresenter>
{
    /**
     * injectPresenter queries each provider on every call, so whether presenters share an instance
     * depends on each provider's own scoping.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<UserInfoAwareRepository> userInfoAwareRepositoryProvider;

    private final Provider<ConfigSourceFactory> configSourceFactoryProvider;

    private final Provider<RecommendSource> recommendSourceProvider;

    private final Provider<CommentRepository> commentRepositoryProvider;

    private final Provider<ChatRepository> chatRepositoryProvider;

    public CommentListPresenterMembersInjector(Provider<Application> applicationProvider,
                                               Provider<UserRepository> userRepositoryProvider,
                                               Provider<UserInfoAwareRepository> userInfoAwareRepositoryProvider,
                                               Provider<ConfigSourceFactory> configSourceFactoryProvider,
                                               Provider<RecommendSource> recommendSourceProvider,
                                               Provider<CommentRepository> commentRepositoryProvider,
                                               Provider<ChatRepository> chatRepositoryProvider)
    {
        // The null checks are asserts and only take effect when assertions are enabled. Without
        // them, a null provider fails later inside injectPresenter.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert userInfoAwareRepositoryProvider != null;
        this.userInfoAwareRepositoryProvider = userInfoAwareRepositoryProvider;
        assert configSourceFactoryProvider != null;
        this.configSourceFactoryProvider = configSourceFactoryProvider;
        assert recommendSourceProvider != null;
        this.recommendSourceProvider = recommendSourceProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }

    @Override
    public void injectMembers(CommentListPresenter instance)
    {
        // Delegates to injectPresenter, so calling either method gives the same null check and the
        // same injection order.
        injectPresenter(instance);
    }

    /**
     * The parameter order matches the constructor, and DaggerCommentListComponent passes its seven
     * providers in this same order.
     */
    public static MembersInjector<CommentListPresenter> create(
            Provider<Application> applicationProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserInfoAwareRepository> userInfoAwareRepositoryProvider,
            Provider<ConfigSourceFactory> configSourceFactoryProvider,
            Provider<RecommendSource> recommendSourceProvider,
            Provider<CommentRepository> commentRepositoryProvider,
            Provider<ChatRepository> chatRepositoryProvider)
    {
        return new CommentListPresenterMembersInjector(
                applicationProvider,
                userRepositoryProvider,
                userInfoAwareRepositoryProvider,
                configSourceFactoryProvider,
                recommendSourceProvider,
                commentRepositoryProvider,
                chatRepositoryProvider);
    }

    public void injectPresenter(CommentListPresenter instance)
    {
        // A null instance throws before any provider is queried, so a failed call never leaves
        // some fields set and others not.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else
        {
            // Base-class members are injected before this class's own fields, so the base fields
            // are already in place when chatRepository and userRepository are assigned.
            com.evratix.common.mvp.BasePresenterMembersInjector.injectApplication(instance, applicationProvider);
            com.evratix.common.mvp.BasePresenterMembersInjector.injectMethods(instance);
            com.evratix.thinksnsplus.base.AppBasePresenterMembersInjector.injectUserRepository(instance, userRepositoryProvider);
            com.evratix.thinksnsplus.base.AppBasePresenterMembersInjector.injectUserInfoAwareRepository(instance, userInfoAwareRepositoryProvider);
            com.evratix.thinksnsplus.base.AppBasePresenterMembersInjector.injectConfigSourceFactory(instance, configSourceFactoryProvider);
            com.evratix.thinksnsplus.base.AppBasePresenterMembersInjector.injectRecommendSource(instance, recommendSourceProvider);
            com.evratix.thinksnsplus.base.AppBasePresenterMembersInjector.injectCommentRepository(instance, commentRepositoryProvider);
            // userRepositoryProvider is asked once here and once in the base injector above. The
            // two fields share an instance only if the provider returns the same object each time.
            instance.chatRepository = chatRepositoryProvider.get();
            instance.userRepository = userRepositoryProvider.get();
            return;
        }
    }

    /**
     * Sets only chatRepository with a single get() call. A null instance makes the assignment
     * throw NullPointerException, because there is no explicit check.
     */
    public static void injectChatRepository(CommentListPresenter instance, Provider<ChatRepository> chatRepositoryProvider)
    {
        instance.chatRepository = chatRepositoryProvider.get();
    }

    /**
     * Sets only this class's userRepository field and leaves the base presenter's fields
     * untouched.
     */
    public static void injectUserRepository(CommentListPresenter instance, Provider<UserRepository> userRepositoryProvider)
    {
        instance.userRepository = userRepositoryProvider.get();
    }
}
