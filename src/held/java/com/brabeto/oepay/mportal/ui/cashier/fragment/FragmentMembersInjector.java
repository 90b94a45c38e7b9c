package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;

public final class FragmentMembersInjector implements dagger.MembersInjector<CashierTabletSideFragment> {

   /**
    * Writes the field directly, so appExecutors must stay visible to this class. This must run
    * before the fragment uses it.
    */
   public static void injectField(CashierTabletSideFragment fragment, CoroutineContexts appExecutors) {
      fragment.appExecutors = appExecutors;
   }

}
