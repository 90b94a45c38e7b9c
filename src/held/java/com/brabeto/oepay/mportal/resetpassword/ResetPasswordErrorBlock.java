/*
 * Handles an ApplicationError for the resend-email fragment by clearing the loading state and then
 * showing the error.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

public final class ResetPasswordErrorBlock extends CodeBlock<ApplicationError> {

    final ResetPasswordResendEmailFragment page;

    @Override
    public void run(ApplicationError error) {
        // Hiding first ends the loading state that the click handlers turn on.
        page.hideLoading();
        page.showError(error);
    }

    ResetPasswordErrorBlock(ResetPasswordResendEmailFragment page) {
        super();
        this.page = page;
    }
}
