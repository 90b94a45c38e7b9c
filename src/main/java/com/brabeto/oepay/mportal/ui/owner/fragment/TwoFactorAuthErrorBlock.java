/*
 * Failure callback that separates a two-factor requirement from other errors. After closing the
 * progress dialog, an OwletError with the code TwoFactorAuthRequiredError has its JSON params
 * copied into a TwoFactorAuthRequiredErrorPayload, and that payload is handed to the listener.
 * Every other error goes to showError.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.base.error.OwletError;
import com.brabeto.mpcore.base.error.payload.TwoFactorAuthRequiredErrorPayload;
import com.brabeto.mpcore.base.helper.JsonHelper;

import org.json.JSONObject;

class TwoFactorAuthErrorBlock extends CodeBlock<ApplicationError> {
    final OwnerSignInAuthenticationCodeFragment owner;
    TwoFactorAuthErrorBlock(OwnerSignInAuthenticationCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run(ApplicationError error) {
        owner.dismissProgressDialog();
        if (error instanceof OwletError) {
            OwletError owletError = (OwletError) error;
            if (owletError.getErrorCode() == OwletError.ErrorCode.TwoFactorAuthRequiredError) {
                JSONObject params = owletError.getErrorParams();
                TwoFactorAuthRequiredErrorPayload pojo = new TwoFactorAuthRequiredErrorPayload();
                JsonHelper helper = new JsonHelper();
                helper.copyJsonToBean(params, pojo);

                // This call has no null check, so the listener must already be set when this error
                // arrives.
                owner.listener.onTwoFactorRequired(pojo);
                // Returning here keeps the two-factor case from also showing an error.
                return;
            }
        }
        owner.showError(error);
    }
}
