/*
 * Runs when OK is pressed in the email-again dialog. It shows the fragment's loading state and
 * then asks the fragment to request a password reset for its phone number. The fragment is reached
 * through the click listener that created this action.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailAgainOkAction extends Lambda implements Function1<MaterialDialog, Unit> {
    final EmailAgainClickListener listener;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog dialog) {
        onOkClicked(dialog);
        return Unit.INSTANCE;
    }

    public final void onOkClicked(MaterialDialog dialog) {
        // Loading is turned on before the request starts; ResetPasswordErrorBlock calls
        // hideLoading when it handles an error.
        this.listener.page.showLoading(false);
        ResetPasswordResendEmailFragment resetPasswordResendEmailFragment = this.listener.page;
        // The phone is read from the fragment when OK is pressed, not when the dialog was opened.
        resetPasswordResendEmailFragment.requestResetPasswordFor(resetPasswordResendEmailFragment.getPhone());
    }

    EmailAgainOkAction(EmailAgainClickListener emailAgainClickListener) {
        super(1);
        this.listener = emailAgainClickListener;
    }
}
