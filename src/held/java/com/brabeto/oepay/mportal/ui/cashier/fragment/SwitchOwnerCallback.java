package com.brabeto.oepay.mportal.ui.cashier.fragment;

/**
 * Confirm handler that sends the user through the terms acceptance step. It passes onSuccess on
 * through ReloadAction2 instead of calling it directly.
 */
final class SwitchOwnerCallback extends kotlin.e.b.n implements kotlin.e.a.l {

   final CashierInformationFragment fragment;
   final kotlin.e.a.a_2 onSuccess;


   @Override
   public Object a(Object arg) {
      this.onConfirmed((c.a.a.c_2)arg);
      return kotlin.p.a;
   }

   public final void onConfirmed(c.a.a.c_2 it) {
      kotlin.e.b.m.d(it, "it");
      CashierInformationFragment.acceptTncFor(this.fragment, new ReloadAction2(this));
   }


   SwitchOwnerCallback(CashierInformationFragment fragment, kotlin.e.a.a_2 onSuccess) {
      super(1);
      this.fragment = fragment;
      this.onSuccess = onSuccess;
   }
}
