/*
 * Builds a new AnswerDetailsPresenter on every get call. It asks the view provider for a view,
 * passes that view to the constructor, and then runs the members injector on the new object to
 * fill its remaining fields.
 */
package com.evratix.thinksnsplus.modules.know.answer_details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnswerDetailsPresenter_Factory implements Factory<AnswerDetailsPresenter> {
  private final MembersInjector<AnswerDetailsPresenter> membersInjector;

  private final Provider<AnswerDetailsContract.View> viewProvider;

  public AnswerDetailsPresenter_Factory(
      MembersInjector<AnswerDetailsPresenter> membersInjector,
      Provider<AnswerDetailsContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AnswerDetailsPresenter get() {
    // Construction comes before field injection, so the presenter's constructor cannot rely on any
    // injected field.
    return MembersInjectors.injectMembers(membersInjector, new AnswerDetailsPresenter(viewProvider.get()));
  }

  public static Factory<AnswerDetailsPresenter> create(
      MembersInjector<AnswerDetailsPresenter> membersInjector,
      Provider<AnswerDetailsContract.View> viewProvider) {
    return new AnswerDetailsPresenter_Factory(membersInjector, viewProvider);
  }

}
