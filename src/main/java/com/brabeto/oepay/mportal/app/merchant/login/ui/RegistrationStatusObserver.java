/*
 * Routes each login response by registration stage. APPROVED tells the listener that sign-in
 * succeeded, while any other stage sends the user to the registration preparation screen.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.registration.preparation.ui.RegistrationPreparationActivityV2;
import com.brabeto.oepay.mportal.app.callback.LoginOwnerResponse;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

final class RegistrationStatusObserver<T> implements Observer<LoginOwnerResponse> {
   final OwnerLoginFragment $fragment;

   RegistrationStatusObserver(OwnerLoginFragment fragment) {
      this.$fragment = fragment;
   }

   @Override
   public final void onChanged(LoginOwnerResponse response) {
      // A null response or a null stage does nothing, so no navigation happens at all.
      if(response != null) {
         RegistrationStage stage = response.getRegistrationState();
         if(stage != null) {
            if(stage == RegistrationStage.APPROVED) {
               // With no listener attached, an approved login is dropped.
               OwnerLoginFragment.FragmentListener listener = this.$fragment.getListener();
               if(listener != null) {
                  listener.onSignInSuccess();
               }
            } else {
               RegistrationPreparationActivityV2.Companion companion = RegistrationPreparationActivityV2.Companion;
               FragmentActivity activity = this.$fragment.requireActivity();
               // The preparation screen is started over this fragment's activity without finishing
               // it, using the two flags as given.
               Intent intent = companion.createIntent(activity, false, true);
               this.$fragment.startActivity(intent);
            }
         }
      }

   }
}
