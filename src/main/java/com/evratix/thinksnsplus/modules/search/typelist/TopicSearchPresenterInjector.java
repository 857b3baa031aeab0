/*
 * Implements Dagger's MembersInjector for TopicSearchFragment, filling its presenter field with a
 * TopicSearchPresenter from the Provider on each injection. The fragment is used without an
 * import, so it lives in this package.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import javax.inject.Provider;

import com.evratix.thinksnsplus.modules.topic.search.TopicSearchPresenter;

import dagger.MembersInjector;

public final class TopicSearchPresenterInjector implements MembersInjector<TopicSearchFragment> {
   private final Provider<TopicSearchPresenter> presenterProvider;

   public TopicSearchPresenterInjector(Provider<TopicSearchPresenter> presenterProvider) {
      // The assert checks only when Java assertions are enabled; otherwise a null provider is kept
      // until get() is called.
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<TopicSearchFragment> create(Provider<TopicSearchPresenter> presenterProvider) {
      return new TopicSearchPresenterInjector(presenterProvider);
   }

   public static void injectPresenter(TopicSearchFragment instance, Provider<TopicSearchPresenter> presenterProvider) {
      instance.presenter = presenterProvider.get();
   }

   @Override
   public void injectMembers(TopicSearchFragment instance) {
      // A null target fails fast here, whereas injectPresenter assigns without checking.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.presenter = this.presenterProvider.get();
      }
   }
}
