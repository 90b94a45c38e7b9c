/*
 * Handles a failed resend request on the resend-email screen by hiding the loading dialog and then
 * showing the error through the fragment.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ResendErrorBlock extends CodeBlock<ApplicationError> {
    final ResetPasswordResendEmailFragment fragment;

    ResendErrorBlock(ResetPasswordResendEmailFragment resetPasswordResendEmailFragment) {
        this.fragment = resetPasswordResendEmailFragment;
    }

    @Override
    public void run(ApplicationError applicationError) {
        // Loading is hidden before the error is shown so the error is not left under the progress
        // dialog.
        ResetPasswordResendEmailFragment.hideLoading(this.fragment);
        ResetPasswordResendEmailFragment.handleError(this.fragment, applicationError);
    }
}
