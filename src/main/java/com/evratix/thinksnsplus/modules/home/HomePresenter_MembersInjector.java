/*
 * Fills the injectable fields of a HomePresenter from ten providers. injectMembers delegates to
 * injectFields, which first sets the fields declared by the base presenter classes through their
 * own injector helpers and then assigns HomePresenter's four own fields directly. Each provider is
 * asked once per injection, so whether an object is shared between presenters is decided by the
 * provider, not here. The providers are fixed at construction, so one injector can serve many
 * presenters.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.GroupDao;
import com.evratix.thinksnsplus.data.source.local.MessageDao;
import com.evratix.thinksnsplus.data.source.local.TopicDao;
import com.evratix.thinksnsplus.data.source.repository.AppRepository;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NoticeRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    /**
     * Providers are stored rather than their values, and nothing is fetched until injectFields
     * runs, so construction only keeps references.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<AppRepository> repositoryProvider;
    private final Provider<SystemRepository> systemRepositoryProvider;
    private final Provider<TopicDao> topicDaoProvider;
    private final Provider<GroupDao> groupDaoProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<MessageRepository> messageRepositoryProvider;
    private final Provider<ChatRepository> chatRepositoryProvider;
    private final Provider<NoticeRepository> noticeRepositoryProvider;
    private final Provider<MessageDao> messageDaoProvider;

    /**
     * Every provider type is distinct, so a swapped argument fails to compile rather than
     * injecting the wrong object.
     */
    public HomePresenter_MembersInjector(Provider<Application> applicationProvider, Provider<AppRepository> repositoryProvider, Provider<SystemRepository> systemRepositoryProvider,
            Provider<TopicDao> topicDaoProvider, Provider<GroupDao> groupDaoProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<NoticeRepository> noticeRepositoryProvider,
            Provider<MessageDao> messageDaoProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert systemRepositoryProvider != null;
        this.systemRepositoryProvider = systemRepositoryProvider;
        assert topicDaoProvider != null;
        this.topicDaoProvider = topicDaoProvider;
        assert groupDaoProvider != null;
        this.groupDaoProvider = groupDaoProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert messageRepositoryProvider != null;
        this.messageRepositoryProvider = messageRepositoryProvider;
        assert chatRepositoryProvider != null;
        this.chatRepositoryProvider = chatRepositoryProvider;
        assert noticeRepositoryProvider != null;
        this.noticeRepositoryProvider = noticeRepositoryProvider;
        assert messageDaoProvider != null;
        this.messageDaoProvider = messageDaoProvider;
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        injectFields(instance);
    }

    /**
     * Static entry point that only forwards to the constructor, keeping the same parameter order.
     */
    public static MembersInjector<HomePresenter> create(Provider<Application> applicationProvider, Provider<AppRepository> repositoryProvider,
            Provider<SystemRepository> systemRepositoryProvider,
            Provider<TopicDao> topicDaoProvider,
            Provider<GroupDao> groupDaoProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<MessageRepository> messageRepositoryProvider,
            Provider<ChatRepository> chatRepositoryProvider,
            Provider<NoticeRepository> noticeRepositoryProvider,
            Provider<MessageDao> messageDaoProvider) {
        return new HomePresenter_MembersInjector(applicationProvider, repositoryProvider,
                systemRepositoryProvider, topicDaoProvider, groupDaoProvider, userInfoRepositoryProvider, messageRepositoryProvider, chatRepositoryProvider, noticeRepositoryProvider,
                messageDaoProvider);
    }

    /**
     * BasePresenter fields are set first, then AppBasePresenter fields, then HomePresenter's own,
     * so superclass state is in place before subclass fields are set. A provider that throws
     * leaves the instance partly injected, with earlier fields set and later ones not.
     */
    public void injectFields(HomePresenter instance) {
        // Fails before any provider is called, so a null target triggers no provider side effects.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenter_MembersInjector.injectMApplication(instance, applicationProvider);
        // This step takes no provider, so whatever it sets does not depend on this injector's
        // arguments.
        BasePresenter_MembersInjector.injectMLoadingMore(instance);
        AppBasePresenter_MembersInjector.injectMRepository(instance, repositoryProvider);
        AppBasePresenter_MembersInjector.injectMSystemRepository(instance, systemRepositoryProvider);
        AppBasePresenter_MembersInjector.injectMTopicRepository(instance, topicDaoProvider);
        AppBasePresenter_MembersInjector.injectMGroupRepository(instance, groupDaoProvider);
        AppBasePresenter_MembersInjector.injectMUserInfoRepository(instance, userInfoRepositoryProvider);
        // These four fields are written directly, which requires them to be non-private and
        // visible from this package.
        instance.mMessageRepository = messageRepositoryProvider.get();
        instance.mChatRepository = chatRepositoryProvider.get();
        instance.mNoticeRepository = noticeRepositoryProvider.get();
        instance.mMessageDao = messageDaoProvider.get();
    }

    /**
     * Sets a single field with one provider.get() call, for callers that inject fields one at a
     * time. injectFields does the same assignment inline.
     */
    public static void injectMMessageRepository(HomePresenter instance, Provider<MessageRepository> provider) {
        instance.mMessageRepository = provider.get();
    }

    public static void injectMChatRepository(HomePresenter instance, Provider<ChatRepository> provider) {
        instance.mChatRepository = provider.get();
    }

    public static void injectMNoticeRepository(HomePresenter instance, Provider<NoticeRepository> provider) {
        instance.mNoticeRepository = provider.get();
    }

    public static void injectMMessageDao(HomePresenter instance, Provider<MessageDao> provider) {
        instance.mMessageDao = provider.get();
    }
}
