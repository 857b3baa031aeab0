/*
 * Fills the fields of an already constructed GalleryPresenter from six providers. injectMembers
 * first sets the application through the base presenter injector and runs its initialize step. It
 * then passes each repository provider to the matching BaseAppComponent inject method. The six
 * providers are fixed at construction and read only inside those inject calls.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.BaseAppComponent;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SettingsLocalSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryPresenter_MembersInjector implements MembersInjector<GalleryPresenter> {
    /**
     * Field names follow the inject methods they feed, not their types. serviceManagerProvider
     * holds UserRepository, userRepositoryProvider holds UserRepository2, and
     * dynamicRepositoryProvider holds ConfigSourceFactory.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<CommentRepository> commentRepositoryProvider;
    private final Provider<ConfigSourceFactory> dynamicRepositoryProvider;
    private final Provider<SettingsLocalSource> settingsRepositoryProvider;
    private final Provider<UserRepository> serviceManagerProvider;
    private final Provider<UserRepository2> userRepositoryProvider;

    /**
     * The parameters come in the order application, UserRepository, UserRepository2, config
     * source, settings, comments. This is not the field order, and create() passes them in this
     * same sequence, so keep both in step when editing.
     */
    public GalleryPresenter_MembersInjector(Provider<Application> application, Provider<UserRepository> serviceManagerProvider, Provider<UserRepository2> userRepository, Provider<ConfigSourceFactory> dynamicRepositoryProvider, Provider<SettingsLocalSource> settingsRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider) {
        assert application != null;
        this.applicationProvider = application;
        assert serviceManagerProvider != null;
        this.serviceManagerProvider = serviceManagerProvider;
        assert userRepository != null;
        this.userRepositoryProvider = userRepository;
        assert dynamicRepositoryProvider != null;
        this.dynamicRepositoryProvider = dynamicRepositoryProvider;
        assert settingsRepositoryProvider != null;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
    }

    public static MembersInjector<GalleryPresenter> create(Provider<Application> application, Provider<UserRepository> serviceManagerProvider, Provider<UserRepository2> userRepository, Provider<ConfigSourceFactory> dynamicRepositoryProvider, Provider<SettingsLocalSource> settingsRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider) {
        return new GalleryPresenter_MembersInjector(application, serviceManagerProvider, userRepository, dynamicRepositoryProvider, settingsRepositoryProvider, commentRepositoryProvider);
    }

    public void injectMembers(GalleryPresenter galleryPresenter) {
        // A null presenter is rejected before any provider is touched, so nothing is partly
        // injected.
        if (galleryPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectApplication(galleryPresenter, this.applicationProvider);
        // initialize runs after the application is injected but before the repository injections
        // below.
        BasePresenter_MembersInjector.initialize(galleryPresenter);
        BaseAppComponent.injectServiceManager(galleryPresenter, this.serviceManagerProvider);
        BaseAppComponent.injectUserRepository(galleryPresenter, this.userRepositoryProvider);
        BaseAppComponent.injectDynamicRepository(galleryPresenter, this.dynamicRepositoryProvider);
        BaseAppComponent.injectSettingsRepository(galleryPresenter, this.settingsRepositoryProvider);
        BaseAppComponent.injectCommentRepository(galleryPresenter, this.commentRepositoryProvider);
    }
}
