/*
 * Turns a Boolean into a change of the fragment's progress state: true calls setProgressVisible
 * with false, and false calls hideProgress.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import androidx.lifecycle.Observer;

final class ProgressVisibilityObserver<T> implements Observer<Boolean> {
   final MerchantDetailFragment2 fragment;

   @Override
   public final void onChanged(Boolean value) {
      // A null value is ignored and leaves the progress state unchanged.
      if (value != null) {
         if (value) {
            MerchantDetailFragment2.setProgressVisible(this.fragment, false);
         } else {
            MerchantDetailFragment2.hideProgress(this.fragment);
         }
      }

   }

   ProgressVisibilityObserver(MerchantDetailFragment2 fragment) {
      this.fragment = fragment;
   }
}
