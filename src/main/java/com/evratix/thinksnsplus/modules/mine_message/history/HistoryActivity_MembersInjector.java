/*
 * Gives a HistoryActivity its presenter by passing the activity and the presenter provider to
 * BaseActivityInjector. DaggerHistoryComponent creates this injector through create, using its
 * shared presenter provider.
 */
package com.evratix.thinksnsplus.modules.mine_message.history;

import com.evratix.common.base.BaseActivityInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<HistoryPresenter> activityPresenterProvider;

  public HistoryActivity_MembersInjector(Provider<HistoryPresenter> activityPresenterProvider) {
    assert activityPresenterProvider != null;
    this.activityPresenterProvider = activityPresenterProvider;
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // The null check comes before delegation, so a null activity fails here with an explicit
    // NullPointerException instead of inside BaseActivityInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, activityPresenterProvider);
  }

  public static MembersInjector<HistoryActivity> create(
      Provider<HistoryPresenter> activityPresenterProvider) {
    return new HistoryActivity_MembersInjector(activityPresenterProvider);
  }
}
