/*
 * Handles a tap on the resend button of the final reset screen: it requests a new code and
 * restarts the resend countdown.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.view.View;

class RequestAgainClickListener implements View.OnClickListener {

    final ResetPasswordFinalFragment fragment;

    RequestAgainClickListener(ResetPasswordFinalFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.hideKeyboard();
        fragment.regenerateResetPassword();
        // The countdown reads waitBufferSec at this moment; RegenSuccessBlock overwrites the value
        // when the regeneration succeeds.
        fragment.startCountDown(fragment.waitBufferSec);
    }
}
