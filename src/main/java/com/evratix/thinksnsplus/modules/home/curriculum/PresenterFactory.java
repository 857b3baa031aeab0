/*
 * Builds a new presenter on every get call: it constructs one around the view from viewProvider,
 * then passes it through the members injector so its injected fields are filled before it is
 * returned. Nothing is cached, so two calls yield two presenters.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CurriculumDetailsWebPresenter> {  
  private final MembersInjector<CurriculumDetailsWebPresenter> membersInjector;
  private final Provider<CurriculumDetailsWebContract.View> viewProvider;

  public PresenterFactory(
      MembersInjector<CurriculumDetailsWebPresenter> membersInjector,
      Provider<CurriculumDetailsWebContract.View> viewProvider) {  
    // These asserts run only when assertions are enabled; otherwise null arguments are stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CurriculumDetailsWebPresenter get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new CurriculumDetailsWebPresenter(viewProvider.get()));
  }

  public static Factory<CurriculumDetailsWebPresenter> create(
      MembersInjector<CurriculumDetailsWebPresenter> membersInjector,
      Provider<CurriculumDetailsWebContract.View> viewProvider) {  
    return new PresenterFactory(membersInjector, viewProvider);
  }
}
