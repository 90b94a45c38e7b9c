package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;

/**
 * Shows each non-null auth code prefix emitted by a LiveData in the prefix text view of the
 * verify-new-mobile fragment.
 */
final class AuthCodePrefixObserver implements Observer<String> {
   final UpdateContactInfoVerifyNewMobileFragment fragment;

   @Override
   public final void onChanged(String prefix) {
      // A null emission leaves the text view showing its previous prefix.
      if(prefix != null) {
         this.fragment.getAuthCodePrefixTextView().setText(prefix);
      }

   }

   AuthCodePrefixObserver(UpdateContactInfoVerifyNewMobileFragment fragment) {
      this.fragment = fragment;
   }
}
