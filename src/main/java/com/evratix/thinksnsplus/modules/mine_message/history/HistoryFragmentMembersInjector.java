/*
 * Fills a HistoryPresenter's dependencies by hand, in the shape of a Dagger members injector. The
 * constructor captures seven providers. injectMembers first runs the shared base-presenter
 * injectors: the Application, then the setup step, then five app-level sources. After that it
 * calls get() on the PresenterDataSource and UserRepository providers and assigns the results
 * straight to the presenter's own fields. The two static helpers each do one of those last
 * assignments alone, for a caller that holds a presenter and one provider.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import android.app.Application;

import com.evratix.common.mvp.BasePresenterMembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenterMembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.RecommendSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.PresenterDataSource;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragmentMembersInjector implements MembersInjector<HistoryPresenter> {

    /**
     * Read with get() on every injectMembers call, and the result goes into
     * HistoryPresenter.presenterDataSource.
     */
    private final Provider<PresenterDataSource> presenterProvider;

    /**
     * Each provider is stored by its type, not by its parameter name. For example, the
     * UserRepository2 provider arrives as commentRepositoryProvider and lands in
     * commentRepository, and the CommentRepository provider arrives as userRepositoryProvider and
     * lands in userRepository.
     */
    public HistoryFragmentMembersInjector(Provider<Application> application,
                                          Provider<UserRepository> provider,
                                          Provider<UserRepository2> commentRepositoryProvider,
                                          Provider<ConfigSourceFactory> messageDataSourceProvider,
                                          Provider<RecommendSource> historyDataSourceProvider,
                                          Provider<CommentRepository> userRepositoryProvider, Provider<PresenterDataSource> presenterProvider) {
        // Java assertions are off unless the JVM runs with -ea, so a null provider normally gets
        // past these checks and only shows up later, when something uses it.
        assert application != null;
        this.application = application;
        assert provider != null;
        this.repository = provider;
        assert commentRepositoryProvider != null;
        this.commentRepository = commentRepositoryProvider;
        assert messageDataSourceProvider != null;
        this.messageDataSource = messageDataSourceProvider;
        assert historyDataSourceProvider != null;
        this.historyDataSource = historyDataSourceProvider;
        assert userRepositoryProvider != null;
        this.userRepository = userRepositoryProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and simply forwards them.
     */
    public static MembersInjector<HistoryPresenter> create(
            Provider<Application> application,
            Provider<UserRepository> provider,
            Provider<UserRepository2> commentRepositoryProvider, Provider<ConfigSourceFactory> messageDataSourceProvider,
            Provider<RecommendSource> historyDataSourceProvider,
            Provider<CommentRepository> userRepositoryProvider
            , Provider<PresenterDataSource> presenterProvider) {
        return new HistoryFragmentMembersInjector(application, provider,
                commentRepositoryProvider, messageDataSourceProvider, historyDataSourceProvider,
                userRepositoryProvider
                , presenterProvider);
    }

    /**
     * These hold the providers that the shared base injectors receive; repository is also read a
     * second time at the end of injectMembers.
     */
    private final Provider<Application> application;
    private final Provider<UserRepository> repository;
    private final Provider<UserRepository2> commentRepository;
    private final Provider<ConfigSourceFactory> messageDataSource;
    private final Provider<RecommendSource> historyDataSource;
    private final Provider<CommentRepository> userRepository;
    @Override
    public void injectMembers(HistoryPresenter instance) {
        // Rejects null before any base injector runs, so no presenter is ever left partly
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base presenter members are filled first (Application, then setup), and the app-level
        // sources and subclass fields follow.
        BasePresenterMembersInjector.injectApplication(instance, this.application);
        BasePresenterMembersInjector.injectSetup(instance);
        AppBasePresenterMembersInjector.injectUserRepository(instance, this.repository);
        AppBasePresenterMembersInjector.injectUserRepository2(instance, this.commentRepository);
        AppBasePresenterMembersInjector.injectConfigSource(instance, this.messageDataSource);
        AppBasePresenterMembersInjector.injectRecommendSource(instance, this.historyDataSource);
        AppBasePresenterMembersInjector.injectCommentRepository(instance, this.userRepository);
        // The repository provider was already handed to injectUserRepository above. Here get() is
        // called on it again for the presenter's own userRepository field, as is done for
        // presenterDataSource just before it.
        instance.presenterDataSource = presenterProvider.get();
        instance.userRepository = repository.get();
    }

    /**
     * Calls get() once and sets only presenterDataSource; a null instance throws
     * NullPointerException on the field write.
     */
    public static void injectPresenter(HistoryPresenter instance, Provider<PresenterDataSource> chProvider) {
        instance.presenterDataSource = chProvider.get();
    }

    /**
     * Sets only userRepository, with the same single get() call and the same null behaviour as
     * injectPresenter.
     */
    public static void injectRepository(HistoryPresenter instance, Provider<UserRepository> provider) {
        instance.userRepository = provider.get();
    }
}
