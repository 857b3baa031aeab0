/*
 * Fills the field dependencies of a NotificationPresenter after it has been constructed. One
 * Provider per dependency is set once in the constructor. injectMembers then reads from these
 * providers in a fixed order: first the common base presenter's context and listener setup, then
 * the five app-base repositories and sources, and last the two repositories declared on
 * NotificationPresenter itself.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DqSource;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
  /**
   * Supplies the Application that the base presenter uses as its context.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<ConfigSourceFactory> configSourceFactoryProvider;
  private final Provider<DqSource> dqSourceProvider;
  private final Provider<CommentRepository> commentRepositoryProvider;
  /**
   * Feeds the messageRepository field, which requestNetData queries for the notice pages.
   */
  private final Provider<MessageRepository> messageRepositoryProvider;
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationPresenter_MembersInjector(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<DqSource> dqSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    // The providers are stored exactly as given; unlike the factory, this constructor asserts none
    // of them.
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userRepository2Provider = userRepository2Provider;
    this.configSourceFactoryProvider = configSourceFactoryProvider;
    this.dqSourceProvider = dqSourceProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Static entry point; it takes the providers in the same order as the constructor.
   */
  public static MembersInjector<NotificationPresenter> create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ConfigSourceFactory> configSourceFactoryProvider,
      Provider<DqSource> dqSourceProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationPresenter_MembersInjector(applicationProvider, userRepositoryProvider,
        userRepository2Provider, configSourceFactoryProvider, dqSourceProvider,
        commentRepositoryProvider, messageRepositoryProvider, notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationPresenter instance) {
    // A null instance is rejected before any provider is used, so a presenter is never left
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first: the context is set and listener setup runs before any
    // repository below is assigned, so that setup cannot rely on those fields yet.
    BasePresenter_MembersInjector.injectMContext(instance, applicationProvider);
    BasePresenter_MembersInjector.injectSetupListeners(instance);
    // Each app-base field is delegated to that class's own injector, one call per field.
    AppBasePresenter_MembersInjector.injectUserRepository(instance, userRepositoryProvider);
    AppBasePresenter_MembersInjector.injectUserRepository2(instance, userRepository2Provider);
    AppBasePresenter_MembersInjector.injectConfigSourceFactory(instance, configSourceFactoryProvider);
    AppBasePresenter_MembersInjector.injectDqSource(instance, dqSourceProvider);
    AppBasePresenter_MembersInjector.injectCommentRepository(instance, commentRepositoryProvider);
    // The subclass fields are assigned directly. Each provider's get runs once per injection, and
    // the presenter keeps whatever instance it returned at that moment.
    instance.messageRepository = messageRepositoryProvider.get();
    instance.notificationRepository = notificationRepositoryProvider.get();
  }
}
