/*
 * Handles a tap by opening a confirmation dialog through the fragment's dialog manager, with the
 * email-again message, an OK button and a Cancel button. OK runs a new EmailAgainOkAction, which
 * reaches the fragment again through this listener's page field. Cancel runs the shared
 * EmailAgainCancelAction.
 */
package com.brabeto.oepay.mportal.resetpassword;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

final class EmailAgainClickListener implements View.OnClickListener {
    /**
     * The fragment whose dialog manager shows the dialog; EmailAgainOkAction also reads it later.
     */
    final ResetPasswordResendEmailFragment page;

    /**
     * Each tap builds a new dialog and a new OK action.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // 261271 is the mask of the arguments left at their default values
        DialogFactory.DefaultArgs.createBasicDialog$default(this.page.getDialogManager(), null, null, null,
                Integer.valueOf(R.string.reset_password_email_page_email_again_dialog_message), null,
                Integer.valueOf(R.string.general_ok), new EmailAgainOkAction(this), null,
                Integer.valueOf(R.string.general_cancel), EmailAgainCancelAction.INSTANCE,
                null, null, null, false, false, false, null, null, true, 261271, null);
    }

    EmailAgainClickListener(ResetPasswordResendEmailFragment resetPasswordResendEmailFragment) {
        this.page = resetPasswordResendEmailFragment;
    }
}
