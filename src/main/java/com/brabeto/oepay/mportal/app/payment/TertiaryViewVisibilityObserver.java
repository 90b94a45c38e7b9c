/*
 * Shows or hides the NFC status group from a Boolean LiveData: true gives VISIBLE, and false gives
 * GONE, which drops it from the layout.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

import androidx.lifecycle.Observer;

final class TertiaryViewVisibilityObserver<T> implements Observer<Boolean> {
   final AcceptPaymentFragment2 fragment;

   TertiaryViewVisibilityObserver(AcceptPaymentFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean visible) {
      // A null value leaves the NFC status group unchanged.
      if (visible != null) {
         this.fragment.nfcStatusViewGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
      }

   }
}
