/*
 * Builds a MessageRepository by passing the current ServiceManager to its constructor, which hands
 * it on to PresenterDataSource. It then runs the members injector to fill the Application,
 * UserInfoRepository, config source factory and CommentRepository fields.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final MembersInjector<MessageRepository> messageRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public MessageRepository_Factory(
      MembersInjector<MessageRepository> messageRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    assert messageRepositoryMembersInjector != null;
    this.messageRepositoryMembersInjector = messageRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public MessageRepository get() {
    // Each get() returns a fresh instance. The injected fields are null while the superclass
    // constructor runs and are set only after it returns.
    return MembersInjectors.injectMembers(messageRepositoryMembersInjector, new MessageRepository(serviceManagerProvider.get()));
  }

  public static Factory<MessageRepository> create(
      MembersInjector<MessageRepository> messageRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new MessageRepository_Factory(messageRepositoryMembersInjector, serviceManagerProvider);
  }
}
