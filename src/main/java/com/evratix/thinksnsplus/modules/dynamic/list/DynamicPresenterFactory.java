/*
 * Creates a new DynamicPresenter on every get. It reads each constructor dependency from its
 * provider, calls the constructor, and then applies the members injector for the @Inject fields.
 * It does no caching itself; the component wraps it in DoubleCheck to share one presenter.
 * Providers are stored and read in the constructor's parameter order.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicPresenterFactory implements Factory<DynamicPresenter> {
  /**
   * Applied after construction to fill the presenter's injected fields, which the constructor
   * cannot see.
   */
  private final MembersInjector<DynamicPresenter> presenterMembers;

  private final Provider<DynamicContract.View> viewProvider;

  private final Provider<com.evratix.thinksnsplus.data.source.local.DataSourceBase> resourcesProvider;

  private final Provider<DraftLocalSource> userProvider;

  private final Provider<ChatSourceFactory> reportProvider;

  private final Provider<com.evratix.thinksnsplus.data.source.local.DynamicCacheSource> repositoryProvider;

  private final Provider<CommentLocalSource> forwardProvider;

  private final Provider<BaseDynamicRepository> baseRepositoryProvider;

  /**
   * Delegates to newPresenter, so each call yields a fresh instance.
   */
  @Override
  public DynamicPresenter get() {
    return newPresenter();
  }
  
  /**
   * The asserts reject null providers only when assertions are enabled. Otherwise a null is stored
   * and fails on the first get.
   */
  public DynamicPresenterFactory(MembersInjector<DynamicPresenter> presenterMembers, Provider<DynamicContract.View> viewProvider, Provider<com.evratix.thinksnsplus.data.source.local.DataSourceBase> resourcesProvider, Provider<DraftLocalSource> userProvider, Provider<ChatSourceFactory> reportProvider, Provider<com.evratix.thinksnsplus.data.source.local.DynamicCacheSource> repositoryProvider, Provider<CommentLocalSource> forwardProvider, Provider<BaseDynamicRepository> baseRepositoryProvider) {  
    assert presenterMembers != null;
    this.presenterMembers = presenterMembers;  
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;  
    assert userProvider != null;
    this.userProvider = userProvider;  
    assert reportProvider != null;
    this.reportProvider = reportProvider;  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;  
    assert forwardProvider != null;
    this.forwardProvider = forwardProvider;  
    assert baseRepositoryProvider != null;
    this.baseRepositoryProvider = baseRepositoryProvider;
  }

  public DynamicPresenter newPresenter() {
    // Each provider's get runs in argument order. MembersInjectors.injectMembers then injects the
    // fields and returns the same instance.
    return MembersInjectors.injectMembers(presenterMembers, new DynamicPresenter(viewProvider.get(), resourcesProvider.get(), userProvider.get(), reportProvider.get(), repositoryProvider.get(), forwardProvider.get(), baseRepositoryProvider.get()));
  }

  /**
   * Static entry used by the component; equivalent to calling the constructor.
   */
  public static Factory<DynamicPresenter> create(MembersInjector<DynamicPresenter> presenterMembers, Provider<DynamicContract.View> viewProvider, Provider<com.evratix.thinksnsplus.data.source.local.DataSourceBase> resourcesProvider, Provider<DraftLocalSource> userProvider, Provider<ChatSourceFactory> reportProvider, Provider<com.evratix.thinksnsplus.data.source.local.DynamicCacheSource> repositoryProvider, Provider<CommentLocalSource> forwardProvider, Provider<BaseDynamicRepository> baseRepositoryProvider) {  
    return new DynamicPresenterFactory(presenterMembers, viewProvider, resourcesProvider, userProvider, reportProvider, repositoryProvider, forwardProvider, baseRepositoryProvider);
  }
}
