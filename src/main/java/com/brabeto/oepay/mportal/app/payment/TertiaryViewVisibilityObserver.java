package com.brabeto.oepay.mportal.app.payment;

import androidx.lifecycle.Observer;

final class TertiaryViewVisibilityObserver<T> implements Observer<Boolean> {
   final AcceptPaymentFragment2 fragment;

   TertiaryViewVisibilityObserver(AcceptPaymentFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean visible) {
      // A null value leaves the NFC status group unchanged; 0 is VISIBLE and 8 is GONE.
      if (visible != null) {
         this.fragment.nfcStatusViewGroup.setVisibility(visible ? 0 : 8);
      }

   }
}
