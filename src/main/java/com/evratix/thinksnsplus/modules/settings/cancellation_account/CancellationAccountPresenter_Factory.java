package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates the presenter with the provided view, then injects its annotated fields through the
 * members injector.
 */
public final class CancellationAccountPresenter_Factory implements Factory<CancellationAccountPresenter> {
  private final MembersInjector<CancellationAccountPresenter> membersInjector;

  private final Provider<CancellationAccountContract.View> viewProvider;

  public CancellationAccountPresenter_Factory(MembersInjector<CancellationAccountPresenter> membersInjector, Provider<CancellationAccountContract.View> viewProvider) {  
      // These asserts only run when assertions are enabled.
      assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CancellationAccountPresenter get() {  
      // The constructor runs before field injection, so the repositories are still null inside the
      // constructor and become usable only after injectMembers.
      return MembersInjectors.injectMembers(
        membersInjector, new CancellationAccountPresenter(viewProvider.get()));
  }

  /**
   * Static creation point that takes the same two dependencies as the constructor.
   */
  public static Factory<CancellationAccountPresenter> create(MembersInjector<CancellationAccountPresenter> membersInjector, Provider<CancellationAccountContract.View> viewProvider) {  
      return new CancellationAccountPresenter_Factory(membersInjector, viewProvider);
  }
}
