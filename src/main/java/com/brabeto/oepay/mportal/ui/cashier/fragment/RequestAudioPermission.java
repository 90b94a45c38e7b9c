/*
 * One-argument function that uses Dexter to check the record-audio permission against the tablet
 * side fragment's activity. It hands the given function to an AudioPermissionListener, which runs
 * it only once the permission is granted.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.karumi.dexter.Dexter;

final class RequestAudioPermission extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

   final CashierTabletSideFragment fragment;


   @Override
   public Object invoke(Object arg) {
      this.requestPermission((kotlin.jvm.functions.Function0)arg);
      return kotlin.Unit.INSTANCE;
   }

   public final void requestPermission(kotlin.jvm.functions.Function0<kotlin.Unit> it) {
      // A null function throws here, before any permission check starts.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      // requireActivity throws if the fragment is detached from its activity.
      Dexter.withActivity(this.fragment.requireActivity()).withPermission("android.permission.RECORD_AUDIO").withListener(new AudioPermissionListener(this, it)).check();
   }


   RequestAudioPermission(CashierTabletSideFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
