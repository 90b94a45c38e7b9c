package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

/**
 * Copies each non-null emitted email into the email LiveData of the verify-new-mobile fragment's
 * view model.
 */
final class EmailObserver implements Observer<String> {
   final UpdateContactInfoVerifyNewMobileFragment fragment;

   @Override
   public final void onChanged(String email) {
      // Null emissions are dropped, so the view model keeps its last email.
      if(email != null) {
         this.fragment.getViewModel().getEmail().setValue(email);
      }

   }

   EmailObserver(UpdateContactInfoVerifyNewMobileFragment fragment) {
      this.fragment = fragment;
   }
}
