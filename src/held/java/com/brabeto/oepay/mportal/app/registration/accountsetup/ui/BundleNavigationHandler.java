/*
 * Advances the account-setup flow by one page when a page hands back its Bundle. The next fragment
 * is chosen from the type of the page this handler was built with, fixed at construction, not the
 * page showing when it runs. Email and phone lead to the password page, then prefix and wait
 * buffer lead to the activation code page, then comes email verification. After that the activity
 * finishes with a result. The Function1 invoke casts its argument to Bundle and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.accountsetup.ui;

import android.os.Bundle;

import com.brabeto.oepay.mportal.app.registration.ui.RegistrationBaseActivity;
import com.brabeto.oepay.mportal.app.registration.ui.RegistrationValidatedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BundleNavigationHandler extends Lambda implements Function1 {
   final RegistrationAccountSetupActivity activity;
   final RegistrationValidatedFragment fragment;

   @Override
   public Object invoke(Object o) {
      invoke((Bundle) o);
      return Unit.INSTANCE;
   }

   public final void invoke(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      RegistrationValidatedFragment current = this.fragment;
      // A page of any type not tested here makes the call do nothing.
      if (current instanceof RegistrationEmailPhoneFragment) {
         String emailValue = bundle.getString(RegistrationEmailPhoneFragment.Companion.getEmailTag());
         // getString yields null for a missing key, and that becomes an empty string, so the
         // password page always gets non-null email and phone values.
         String email = emailValue != null ? emailValue : "";
         String phoneNumber = bundle.getString(RegistrationEmailPhoneFragment.Companion.getPhoneTag());
         String phone = phoneNumber != null ? phoneNumber : "";

         // The mask 6 sets bits 1 and 2, so both boolean flags take their declared defaults rather
         // than the false values written here.
         RegistrationBaseActivity.replaceRegistrationFragment$default(this.activity, RegistrationPasswordFragment.Companion.newInstance(email, phone), false, false, 6, null);
      } else if (current instanceof RegistrationPasswordFragment) {
         bundle.getString(RegistrationPasswordFragment.Companion.getPasswordKey());
         String channelCode = bundle.getString(RegistrationPasswordFragment.Companion.getPrefixKey());
         String prefix = channelCode != null ? channelCode : "";
         // getInt returns 0 when the key is absent, so a missing wait buffer reaches the next page
         // as 0.
         int waitBuffer = bundle.getInt(RegistrationPasswordFragment.Companion.getWaitBufferKey());

         RegistrationBaseActivity.replaceRegistrationFragment$default(this.activity, RegistrationActivationCodeFragment.Companion.newInstance(prefix, waitBuffer), false, false, 6, null);
      } else if (current instanceof RegistrationActivationCodeFragment) {
         RegistrationBaseActivity.replaceRegistrationFragment$default(this.activity, RegistrationEmailVerificationFragment.Companion.newInstance(), false, false, 6, null);
      } else if (current instanceof RegistrationEmailVerificationFragment) {
         // -1 is Activity.RESULT_OK, set before finish so the caller receives it.
         this.activity.setResult(-1);
         this.activity.finish();
      }

   }

   BundleNavigationHandler(RegistrationAccountSetupActivity activity, RegistrationValidatedFragment fragment) {
      super(1);
      this.activity = activity;
      this.fragment = fragment;
   }
}
