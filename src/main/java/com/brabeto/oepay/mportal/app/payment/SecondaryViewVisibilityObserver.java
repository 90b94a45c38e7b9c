/*
 * Shows or hides the reader status group from a Boolean LiveData: true gives VISIBLE, and false
 * gives GONE, which removes it from the layout.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

import androidx.lifecycle.Observer;

final class SecondaryViewVisibilityObserver<T> implements Observer<Boolean> {
   final AcceptPaymentFragment2 fragment;

   SecondaryViewVisibilityObserver(AcceptPaymentFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean visible) {
      // A null value leaves the reader status group unchanged.
      if (visible != null) {
         this.fragment.readerStatusViewGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
      }

   }
}
