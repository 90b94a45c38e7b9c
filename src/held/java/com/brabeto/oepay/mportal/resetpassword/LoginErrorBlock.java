/*
 * Handles a failed login on the final reset screen by clearing the in-progress flag, closing the
 * progress dialog and showing the error.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class LoginErrorBlock extends CodeBlock<ApplicationError> {

    final ResetPasswordFinalFragment fragment;

    LoginErrorBlock(ResetPasswordFinalFragment f) {
        this.fragment = f;
    }

    @Override
    public void run(ApplicationError error) {
        // Cleared first so a later tap on the submit button can start a new login attempt.
        fragment.loggingIn = false;
        fragment.dismissProgressDialog();
        fragment.showError(error);
    }
}
