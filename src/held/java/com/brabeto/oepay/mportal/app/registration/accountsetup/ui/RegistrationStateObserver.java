/*
 * Routes the account-setup activity to the page that matches each RegistrationStage it receives.
 * VERIFY_PHONE and VERIFY_EMAIL replace the current page with their verification fragments, and
 * SET_QA_INFO leaves the page as it is. Null, NONE, CANCELLED and DECLINED restart at the email
 * and phone page, and any other stage throws IllegalArgumentException.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseActivity;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

final class RegistrationStateObserver<T> implements Observer<RegistrationStage> {
   final RegistrationAccountSetupActivity activity;

   @Override
   public final void onChanged(RegistrationStage state) {
      // A null stage skips the switch, which would throw on null, and falls through to the restart
      // below.
      if (state != null) {
         switch (state) {
         case NONE:
         case CANCELLED:
         case DECLINED:
            break;
         case VERIFY_PHONE:
            RegistrationBaseActivity.replaceRegistrationFragment$default(this.activity, RegistrationPhoneVerificationFragment.Companion.newInstance(), false, false, 6, null);
            return;
         case VERIFY_EMAIL:
            RegistrationBaseActivity.replaceRegistrationFragment$default(this.activity, RegistrationEmailVerificationFragment.Companion.newInstance(), false, false, 6, null);
            return;
         case SET_QA_INFO:
            return;
         default:
            throw new IllegalArgumentException("The RegistrationState " + state + " should not reach here");
         }
      }

      // No state yet, or a cancelled/declined one: start again from the first page.
      RegistrationBaseActivity.replaceRegistrationFragment$default(this.activity, RegistrationEmailPhoneFragment.Companion.newInstance(), false, false, 6, null);
   }

   RegistrationStateObserver(RegistrationAccountSetupActivity activity) {
      this.activity = activity;
   }
}
