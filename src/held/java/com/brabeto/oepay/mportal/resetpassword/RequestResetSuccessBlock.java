/*
 * Handles a successful reset request from the resend-email screen by hiding that screen's loading
 * dialog.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordPojo;

public final class RequestResetSuccessBlock extends CodeBlock<ResetPasswordPojo> {
    final ResetPasswordResendEmailFragment fragment;

    RequestResetSuccessBlock(ResetPasswordResendEmailFragment resetPasswordResendEmailFragment) {
        this.fragment = resetPasswordResendEmailFragment;
    }

    @Override
    public void run(ResetPasswordPojo resetPasswordPojo) {
        // The response object is not read; success only ends the loading state, and nothing is
        // passed to the listener.
        ResetPasswordResendEmailFragment.hideLoading(this.fragment);
    }
}
