package com.brabeto.oepay.mportal.app.payment;

import androidx.lifecycle.Observer;

final class SecondaryViewVisibilityObserver<T> implements Observer<Boolean> {
   final AcceptPaymentFragment2 fragment;

   SecondaryViewVisibilityObserver(AcceptPaymentFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean visible) {
      // A null value leaves the reader status group unchanged; 0 is VISIBLE and 8 is GONE.
      if (visible != null) {
         this.fragment.readerStatusViewGroup.setVisibility(visible ? 0 : 8);
      }

   }
}
