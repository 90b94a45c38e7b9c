/*
 * Turns each owner account status result into one action on the activity. PENDING and
 * SENT_TO_DOC_VER show a basic dialog with the pending message and the general confirm string.
 * NEED_DOC_PROVE opens document upload, and NO_SUBMISSION opens registration review. A null
 * result, a null status or any other status does nothing.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.util.constantsmap.UpdateProfileStatus;
import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.merchant.profile.edit.data.EditMerchantProfileStatusResult;

final class StatusObserver<T> implements Observer<EditMerchantProfileStatusResult> {
    final OwnerAccountActivity activity;

    @Override
    public final void onChanged(EditMerchantProfileStatusResult statusResult) {
        UpdateProfileStatus status;
        if (statusResult != null) {
            status = statusResult.getStatus();
        } else {
            status = null;
        }

        // This guard is needed because a switch on a null enum throws NullPointerException.
        if (status != null) {
            switch (status) {
                case PENDING:
                case SENT_TO_DOC_VER:
                    // 524247 is the mask of arguments left at their default values
                    DialogFactory.DefaultArgs.createBasicDialog$default(this.activity.getDialogManager(), null, null, null, R.string.owner_update_registration_profile_pending_message, null, R.string.general_confirm,
                                                   null, null, null, null, null, null, null, false, false, false, null, null, false,
                                                   524247, null);
                    break;
                case NEED_DOC_PROVE:
                    // The activity's navigation methods are private, so the observer goes through
                    // its static access$ helpers.
                    OwnerAccountActivity.access$openDocumentUpload(this.activity);
                    break;
                case NO_SUBMISSION:
                    OwnerAccountActivity.access$openRegistrationReview(this.activity);
                    break;
                // Any other status is ignored without feedback.
                default:
                    break;
            }
        }

    }

    StatusObserver(OwnerAccountActivity activity) {
       this.activity = activity;
    }
}
