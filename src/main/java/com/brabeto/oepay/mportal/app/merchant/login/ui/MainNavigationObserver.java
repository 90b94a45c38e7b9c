/*
 * Forwards each Unit event to the listener's onForgetPassword, which in OwnerLoginActivity clears
 * the stored user and restarts at the main redirection screen; nothing happens without a listener.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import androidx.lifecycle.Observer;

import kotlin.Unit;

final class MainNavigationObserver<T> implements Observer<Unit> {
   final OwnerLoginFragment $fragment;

   MainNavigationObserver(OwnerLoginFragment fragment) {
      this.$fragment = fragment;
   }

   @Override
   public final void onChanged(Unit unit) {
      OwnerLoginFragment.FragmentListener listener = this.$fragment.getListener();
      if(listener != null) {
         listener.onForgetPassword();
      }

   }
}
