/*
 * Turns SurveyModule.provideView into a Factory. Each get asks the module again and throws
 * NullPointerException if the result is null, so a module built with a null view fails here.
 */
package com.evratix.thinksnsplus.modules.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyModuleProvideViewFactory implements Factory<SurveyContract.View> {
  private final SurveyModule module;

  public SurveyModuleProvideViewFactory(SurveyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SurveyContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SurveyContract.View> create(SurveyModule module) {
    return new SurveyModuleProvideViewFactory(module);
  }

  /** Proxies to invoke {@link SurveyModule#provideView()}. */
  public static SurveyContract.View proxyProvideView(SurveyModule instance) {
    return instance.provideView();
  }
}
