/*
 * Copies each new phone-number string into the fragment's activation-code prefix label; the
 * accessor throws UninitializedPropertyAccessException if the views were not bound first.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import androidx.lifecycle.Observer;

final class PrefixTextObserver<T> implements Observer<String> {
   final RegistrationPhoneVerificationFragment fragment;

   @Override
   public final void onChanged(String it) {
      RegistrationPhoneVerificationFragment.access$getActivationCodePrefixTextView$p(this.fragment).setText(it);
   }

   PrefixTextObserver(RegistrationPhoneVerificationFragment fragment) {
      this.fragment = fragment;
   }
}
