/*
 * Dagger members injector that fills the appExecutors field of a CashierTabletSideFragment with a
 * CoroutineContexts value. injectMembers takes a value from the provider on each call and hands it
 * to the static injectField, which can also be called on its own.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class FragmentMembersInjector implements dagger.MembersInjector<CashierTabletSideFragment> {
   private final javax.inject.Provider<CoroutineContexts> appExecutorsProvider;

   public FragmentMembersInjector(javax.inject.Provider<CoroutineContexts> appExecutorsProvider) {
      this.appExecutorsProvider = appExecutorsProvider;
   }

   @Override
   public void injectMembers(CashierTabletSideFragment instance) {
      // Whether each get returns a new instance or a shared one depends on how the provider is
      // scoped.
      injectField(instance, appExecutorsProvider.get());
   }

   public static void injectField(CashierTabletSideFragment fragment, CoroutineContexts appExecutors) {
      fragment.appExecutors = appExecutors;
   }

}
