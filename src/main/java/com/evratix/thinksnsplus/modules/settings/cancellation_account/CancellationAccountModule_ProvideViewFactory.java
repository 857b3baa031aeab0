package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CancellationAccountContract.View by asking the module, and refuses a null result.
 */
public final class CancellationAccountModule_ProvideViewFactory implements Factory<CancellationAccountContract.View> {
  private final CancellationAccountModule module;

  public CancellationAccountModule_ProvideViewFactory(CancellationAccountModule module) {  
      assert module != null;
    this.module = module;
  }

  @Override
  public CancellationAccountContract.View get() {  
      return provideView();
  }

  public CancellationAccountContract.View provideView() {  
      // Throws a NullPointerException with this message if the module's view was null.
      return Preconditions.checkNotNull(
        module.provideView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancellationAccountContract.View> create(CancellationAccountModule module) {  
      return new CancellationAccountModule_ProvideViewFactory(module);
  }

  /** Proxies to {@link CancellationAccountModule#provideView()}. */
  public static CancellationAccountContract.View proxyProvideView(CancellationAccountModule instance) {  
      // Calls the module directly without the null check done in provideView.
      return instance.provideView();
  }
}
