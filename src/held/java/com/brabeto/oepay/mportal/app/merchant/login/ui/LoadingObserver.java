package com.brabeto.oepay.mportal.app.merchant.login.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class LoadingObserver<T> implements Observer<Boolean> {
   final OwnerLoginFragment $fragment;

   LoadingObserver(OwnerLoginFragment fragment) {
      this.$fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean loading) {
      // Only an explicit true takes the first branch. Both false and null lead to refreshDevice.
      if(Intrinsics.areEqual(loading, Boolean.valueOf(true))) {
         OwnerLoginFragment.access$setLoading(this.$fragment, false);
      } else {
         OwnerLoginFragment.access$refreshDevice(this.$fragment);
      }

   }
}
