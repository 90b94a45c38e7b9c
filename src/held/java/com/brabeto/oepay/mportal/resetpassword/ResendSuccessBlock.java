/*
 * Handles a successful code regeneration on the resend-email screen. It hides loading and reports
 * the phone number and the server's next wait time to the host listener.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.ResetPasswordActivationCodePojo;

public final class ResendSuccessBlock extends CodeBlock<ResetPasswordActivationCodePojo> {
    final ResetPasswordResendEmailFragment fragment;
    /**
     * The phone number the regeneration was requested for, captured when the block is created.
     */
    final String mobile;

    ResendSuccessBlock(ResetPasswordResendEmailFragment resetPasswordResendEmailFragment, String mobile) {
        this.fragment = resetPasswordResendEmailFragment;
        this.mobile = mobile;
    }

    @Override
    public void run(ResetPasswordActivationCodePojo resetPasswordActivationCodePojo) {
        ResetPasswordResendEmailFragment.hideLoading(this.fragment);
        // This fragment's onAttach does not require a listener, so it can be null here, and then
        // the result is dropped after loading is hidden.
        ResetPasswordResendEmailFragment.ResendListener listener = ResetPasswordResendEmailFragment.getListener(this.fragment);
        if (listener != null) {
            listener.onResendCodeSent(this.mobile, resetPasswordActivationCodePojo.getNextRequestWaitSec());
        }
    }
}
