/*
 * Handles taps on the resend-email button by building a basic dialog through the fragment's dialog
 * manager, with a message, an OK action and a cancel action.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

final class ResendEmailClickListener implements View.OnClickListener {
    final VerifyEmailFragment fragment;

    public final void onClick(View it) {
        // Asks for confirmation before resending the verification email
        DialogFactory.DefaultArgs.createBasicDialog$default(this.fragment.getDialogManager(), null, null, null, Integer.valueOf(R.string.reset_password_email_page_email_again_dialog_message), null, Integer.valueOf(R.string.general_ok), new ResendEmailDialogConfirmCallback(this), null, Integer.valueOf(R.string.general_cancel), DialogCancelCallback.instance, null, null, null, false, false, false, null, null, true, 261271, null);
    }

    ResendEmailClickListener(VerifyEmailFragment fragment) {
        this.fragment = fragment;
    }
}
