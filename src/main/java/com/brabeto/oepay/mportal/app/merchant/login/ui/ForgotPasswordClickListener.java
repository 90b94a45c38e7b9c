/*
 * Click handler that forwards to the listener's onForgetDevice, which in OwnerLoginActivity opens
 * the forget-password screen for a result; with no listener attached, the click does nothing.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.view.View;

final class ForgotPasswordClickListener implements View.OnClickListener {
   final OwnerLoginFragment $fragment;

   ForgotPasswordClickListener(OwnerLoginFragment fragment) {
      this.$fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      OwnerLoginFragment.FragmentListener listener = this.$fragment.getListener();
      if(listener != null) {
         listener.onForgetDevice();
      }

   }
}
