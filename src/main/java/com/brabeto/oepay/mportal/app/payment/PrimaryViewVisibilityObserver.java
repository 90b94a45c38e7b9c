package com.brabeto.oepay.mportal.app.payment;

import androidx.lifecycle.Observer;

final class PrimaryViewVisibilityObserver<T> implements Observer<Boolean> {
   final AcceptPaymentFragment2 fragment;

   PrimaryViewVisibilityObserver(AcceptPaymentFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean visible) {
      // A null value leaves the header's visibility unchanged; 0 is VISIBLE and 8 is GONE.
      if (visible != null) {
         this.fragment.headerWithoutAmountViewGroup.setVisibility(visible ? 0 : 8);
      }

   }
}
