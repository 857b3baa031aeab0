/*
 * Implements Dagger's MembersInjector for InfoSearchFragment, filling its presenter field with an
 * InfoSearchPresenter from the Provider on each injection. The fragment is used without an import,
 * so it lives in this package.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import javax.inject.Provider;

import com.evratix.thinksnsplus.modules.information.infosearch.InfoSearchPresenter;

import dagger.MembersInjector;

public final class InfoSearchPresenterInjector implements MembersInjector<InfoSearchFragment> {
   private final Provider<InfoSearchPresenter> presenterProvider;

   public InfoSearchPresenterInjector(Provider<InfoSearchPresenter> presenterProvider) {
      // The assert checks only when Java assertions are enabled; otherwise a null provider is kept
      // until get() is called.
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<InfoSearchFragment> create(Provider<InfoSearchPresenter> presenterProvider) {
      return new InfoSearchPresenterInjector(presenterProvider);
   }

   public static void injectPresenter(InfoSearchFragment instance, Provider<InfoSearchPresenter> presenterProvider) {
      instance.presenter = presenterProvider.get();
   }

   @Override
   public void injectMembers(InfoSearchFragment instance) {
      // A null target fails fast here, whereas injectPresenter assigns without checking.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.presenter = this.presenterProvider.get();
      }
   }
}
