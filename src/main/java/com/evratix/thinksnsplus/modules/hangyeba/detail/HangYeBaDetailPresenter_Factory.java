/*
 * Builds a new HangYeBaDetailPresenter on every get call. The view and the dynamic repository go
 * into the constructor, and then the members injector fills the injected fields of that instance
 * before it is returned. Nothing is cached, so each call yields a separate presenter.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HangYeBaDetailPresenter_Factory implements Factory<HangYeBaDetailPresenter> {
  private final MembersInjector<HangYeBaDetailPresenter> membersInjector;
  private final Provider<HangYeBaDetailContract.View> viewProvider;
  private final Provider<BaseDynamicRepository> repositoryProvider;

  public HangYeBaDetailPresenter_Factory(
      MembersInjector<HangYeBaDetailPresenter> membersInjector,
      Provider<HangYeBaDetailContract.View> viewProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HangYeBaDetailPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector,
        new HangYeBaDetailPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<HangYeBaDetailPresenter> create(
      MembersInjector<HangYeBaDetailPresenter> membersInjector,
      Provider<HangYeBaDetailContract.View> viewProvider,
      Provider<BaseDynamicRepository> repositoryProvider) {  
    return new HangYeBaDetailPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
