/*
 * Click handler for the resend button of a RegistrationPhoneVerificationFragment. It first runs
 * the fragment's prepareForRequest, then asks the fragment's view model for a new activation code,
 * in that order.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.view.View;

final class ResendClickListener2 implements View.OnClickListener {
   final RegistrationPhoneVerificationFragment fragment;

   @Override
   public final void onClick(View view) {
      RegistrationPhoneVerificationFragment.access$onResendClicked(this.fragment);
      RegistrationPhoneVerificationFragment.access$getViewModel(this.fragment).refreshActivationCode();
   }

   ResendClickListener2(RegistrationPhoneVerificationFragment fragment) {
      this.fragment = fragment;
   }
}
