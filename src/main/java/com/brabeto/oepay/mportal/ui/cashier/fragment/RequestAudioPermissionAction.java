/*
 * One-argument function that uses Dexter to check record-audio access for the create-payment
 * fragment's activity. It passes the given function to an AudioPermissionCallback, so the function
 * runs only after the permission is granted.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.karumi.dexter.Dexter;

final class RequestAudioPermissionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   final CashierCreatePaymentFragment fragment;


   @Override
   public Object invoke(Object arg) {
      this.requestPermission((kotlin.jvm.functions.Function0)arg);
      return kotlin.Unit.INSTANCE;
   }

   public final void requestPermission(kotlin.jvm.functions.Function0<kotlin.Unit> it) {
      // Rejects a null function before Dexter is involved.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // requireActivity throws IllegalStateException when the fragment has no activity.
      Dexter.withActivity(this.fragment.requireActivity()).withPermission("android.permission.RECORD_AUDIO").withListener(new AudioPermissionCallback(this, it)).check();
   }


   RequestAudioPermissionAction(CashierCreatePaymentFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
