/*
 * On each Unit event, shows a basic dialog with the discard-success message and an OK button, and
 * finishes the hosting activity when the dialog is dismissed.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import androidx.lifecycle.Observer;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import kotlin.Unit;

final class DiscardSuccessObserver implements Observer<Unit> {
    final UpdateContactInfoResumeFragment owner;

    /**
     * FinishActivityOnDismiss gets this observer so it can reach the fragment. Its slot in the
     * argument list below decides when it fires.
     */
    @Override
    public final void onChanged(Unit it) {
        // 524183 marks the arguments left at their default values
        DialogFactory.DefaultArgs.createBasicDialog$default(this.owner.getDialogManager(), null, null, null, Integer.valueOf(R.string.owner_update_contact_info_resume_discard_success_message), null, Integer.valueOf(R.string.general_ok), new FinishActivityOnDismiss(this), null, null, null, null, null, null, false, false, false, null, null, false, 524183, null);
    }

    DiscardSuccessObserver(UpdateContactInfoResumeFragment $receiver) {
        this.owner = $receiver;
    }
}
