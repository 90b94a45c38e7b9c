/*
 * Toggles the header shown without an amount from a Boolean LiveData: true makes it VISIBLE, and
 * false makes it GONE so it takes no layout space.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

import androidx.lifecycle.Observer;

final class PrimaryViewVisibilityObserver<T> implements Observer<Boolean> {
   final AcceptPaymentFragment2 fragment;

   PrimaryViewVisibilityObserver(AcceptPaymentFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Boolean visible) {
      // A null value leaves the header's visibility unchanged.
      if (visible != null) {
         this.fragment.headerWithoutAmountViewGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
      }

   }
}
