package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.karumi.dexter.Dexter;

/**
 * Takes an action and runs it only once RECORD_AUDIO is granted. AudioPermissionListener handles a
 * denial for the tablet side fragment.
 */
final class RequestAudioPermission extends kotlin.e.b.n implements kotlin.e.a.l {

   final CashierTabletSideFragment fragment;


   @Override
   public Object a(Object arg) {
      this.requestPermission((kotlin.e.a.a_2)arg);
      return kotlin.p.a;
   }

   public final void requestPermission(kotlin.e.a.a_2<kotlin.p> it) {
      kotlin.e.b.m.d(it, "it");
      // requireActivity() throws IllegalStateException unless the fragment is attached.
      Dexter.withActivity(this.fragment.requireActivity()).withPermission("android.permission.RECORD_AUDIO").withListener(new AudioPermissionListener(this, it)).check();
   }


   RequestAudioPermission(CashierTabletSideFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
