/*
 * Implements Dagger's MembersInjector for GuchachaSearchFragment. Each injection takes one
 * presenter from the Provider and writes it straight into stockPresenter. That works only because
 * the field is package-private and both classes share this package.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import javax.inject.Provider;

import com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha.SearchGuchachaPresenter;

import dagger.MembersInjector;

public final class GuchachaSearchFragmentInjector implements MembersInjector<GuchachaSearchFragment> {
   private final Provider<SearchGuchachaPresenter> presenterProvider;

   public GuchachaSearchFragmentInjector(Provider<SearchGuchachaPresenter> presenterProvider) {
      // The assert checks only when Java assertions are enabled; otherwise a null provider is
      // stored and fails later at get().
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<GuchachaSearchFragment> create(Provider<SearchGuchachaPresenter> presenterProvider) {
      return new GuchachaSearchFragmentInjector(presenterProvider);
   }

   public static void injectPresenter(GuchachaSearchFragment instance, Provider<SearchGuchachaPresenter> presenterProvider) {
      instance.stockPresenter = presenterProvider.get();
   }

   @Override
   public void injectMembers(GuchachaSearchFragment instance) {
      // A null target is rejected at once, while the static injectPresenter makes the same
      // assignment without this check.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.stockPresenter = this.presenterProvider.get();
      }
   }
}
