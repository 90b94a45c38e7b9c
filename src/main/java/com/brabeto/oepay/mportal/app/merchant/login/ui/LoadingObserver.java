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
      // Only an explicit true shows the progress dialog. Both false and null dismiss it.
      if(Intrinsics.areEqual(loading, Boolean.valueOf(true))) {
         this.$fragment.showProgressDialog(false);
      } else {
         this.$fragment.dismissProgressDialog();
      }

   }
}
