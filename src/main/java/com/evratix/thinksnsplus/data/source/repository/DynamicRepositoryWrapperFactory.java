/*
 * Produces a new CommentRepository on each get(). The constructor receives a ServiceManager and
 * the Application, then the members injector sets the remaining fields and the same instance is
 * returned.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicRepositoryWrapperFactory implements Factory<CommentRepository> {
  private final MembersInjector<CommentRepository> commentRepositoryMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  /**
   * Supplies the Application passed as the second constructor argument of CommentRepository.
   */
  private final Provider<Application> contextProvider;

  public DynamicRepositoryWrapperFactory(
      MembersInjector<CommentRepository> commentRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> contextProvider) {
    assert commentRepositoryMembersInjector != null;
    this.commentRepositoryMembersInjector = commentRepositoryMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentRepository get() {
    // Both providers are read before construction, ServiceManager first and then the Application.
    // Injection follows only once the constructor has returned, so the injected fields are null
    // inside it.
    return MembersInjectors.injectMembers(commentRepositoryMembersInjector, new CommentRepository(serviceManagerProvider.get(), contextProvider.get()));
  }

  public static Factory<CommentRepository> create(
      MembersInjector<CommentRepository> commentRepositoryMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<Application> contextProvider) {
    return new DynamicRepositoryWrapperFactory(commentRepositoryMembersInjector, serviceManagerProvider, contextProvider);
  }
}
