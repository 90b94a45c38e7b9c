package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.karumi.dexter.Dexter;

/**
 * Create payment counterpart of RequestAudioPermission. The given action runs only after
 * RECORD_AUDIO is granted, and AudioPermissionCallback handles a denial.
 */
final class RequestAudioPermissionAction extends kotlin.e.b.n implements kotlin.e.a.l {

   final CashierCreatePaymentFragment fragment;


   @Override
   public Object a(Object arg) {
      this.requestPermission((kotlin.e.a.a_2)arg);
      return kotlin.p.a;
   }

   public final void requestPermission(kotlin.e.a.a_2<kotlin.p> it) {
      kotlin.e.b.m.d(it, "it");
      // requireActivity() throws unless the fragment is attached.
      Dexter.withActivity(this.fragment.requireActivity()).withPermission("android.permission.RECORD_AUDIO").withListener(new AudioPermissionCallback(this, it)).check();
   }


   RequestAudioPermissionAction(CashierCreatePaymentFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
