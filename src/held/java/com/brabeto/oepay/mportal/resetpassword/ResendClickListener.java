/*
 * Handles a tap by showing the fragment's loading state and asking it to regenerate a code for its
 * phone number. Unlike the email-again button, no confirmation dialog is shown first.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.view.View;

final class ResendClickListener implements View.OnClickListener {
    final ResetPasswordResendEmailFragment page;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Loading comes on before the regenerate request starts.
        this.page.showLoading(false);
        ResetPasswordResendEmailFragment resetPasswordResendEmailFragment = this.page;
        resetPasswordResendEmailFragment.regenerateCodeFor(resetPasswordResendEmailFragment.getPhone());
    }

    ResendClickListener(ResetPasswordResendEmailFragment resetPasswordResendEmailFragment) {
        this.page = resetPasswordResendEmailFragment;
    }
}
