/*
 * Handles a failed code regeneration on the final reset screen by closing the progress dialog and
 * showing the error.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

class RegenErrorBlock extends CodeBlock<ApplicationError> {

    final ResetPasswordFinalFragment fragment;

    RegenErrorBlock(ResetPasswordFinalFragment f) {
        this.fragment = f;
    }

    @Override
    public void run(ApplicationError error) {
        fragment.dismissProgressDialog();
        fragment.showError(error);
    }
}
