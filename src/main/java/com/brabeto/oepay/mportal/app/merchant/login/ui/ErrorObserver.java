package com.brabeto.oepay.mportal.app.merchant.login.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload;
import com.brabeto.mpcore.base.helper.JsonHelper;

import org.json.JSONObject;

final class ErrorObserver<T> implements Observer<ApplicationError> {
   final OwnerLoginFragment $fragment;

   ErrorObserver(OwnerLoginFragment fragment) {
      this.$fragment = fragment;
   }

   @Override
   public final void onChanged(ApplicationError error) {
      // Only an OwletError with code TwoFactorAuthRequiredError is routed to the listener. Every
      // other error, including a null one, goes to showError.
      if(error instanceof OwletError && ((OwletError)error).getErrorCode() == OwletError.ErrorCode.TwoFactorAuthRequiredError) {
         JSONObject errorParams = ((OwletError)error).getErrorParams();
         TwoFactorAuthRequiredErrorPayload payload = new TwoFactorAuthRequiredErrorPayload();
         (new JsonHelper()).copyJsonToBean(errorParams, payload);
         OwnerLoginFragment.FragmentListener listener = this.$fragment.getListener();
         // With no listener attached, the two-factor error is dropped and showError is not
         // called either.
         if(listener != null) {
            listener.onTwoFactorAuthRequired(payload);
         }

      } else {
         this.$fragment.showError(error);
      }
   }
}
