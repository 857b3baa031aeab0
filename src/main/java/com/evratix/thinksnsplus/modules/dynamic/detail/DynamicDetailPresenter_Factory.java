/*
 * Builds a DynamicDetailPresenter for dependency injection. get() asks the view provider for the
 * detail view and passes it to the constructor. It then hands the new object to the members
 * injector, so its field dependencies are filled before it is returned. The constructor checks
 * both collaborators for null only when Java assertions are enabled.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  private final MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector;
  private final Provider<DynamicDetailContract.View> rootViewProvider;

  public DynamicDetailPresenter_Factory(
      MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector,
      Provider<DynamicDetailContract.View> rootViewProvider) {
    assert dynamicDetailPresenterMembersInjector != null;
    this.dynamicDetailPresenterMembersInjector = dynamicDetailPresenterMembersInjector;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    // Each call makes a new presenter, so a caller that needs one shared instance must keep it
    // itself. Members are injected after construction, so the constructor cannot rely on injected
    // fields.
    return MembersInjectors.injectMembers(
        dynamicDetailPresenterMembersInjector, new DynamicDetailPresenter(rootViewProvider.get()));
  }

  public static Factory<DynamicDetailPresenter> create(
      MembersInjector<DynamicDetailPresenter> dynamicDetailPresenterMembersInjector,
      Provider<DynamicDetailContract.View> rootViewProvider) {
    return new DynamicDetailPresenter_Factory(dynamicDetailPresenterMembersInjector, rootViewProvider);
  }
}
